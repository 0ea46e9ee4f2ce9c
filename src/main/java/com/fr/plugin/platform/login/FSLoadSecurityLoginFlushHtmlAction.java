/*
 * Serves the page for the "fs_signin_security" command. It builds a template model from the login
 * title, the FS support flag, the background image id and the request's session-id parameters,
 * then picks what to send. If no system password has been set, the setup page is shown. Otherwise
 * the user is redirected to a configured login URL, or the security-code login template is
 * rendered.
 */
package com.fr.plugin.platform.login;

import com.fr.fs.FSConfig;
import com.fr.fs.FSRegisterForBI;
import com.fr.privilege.PrivilegeManager;
import com.fr.stable.StringUtils;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.utils.WebUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FSLoadSecurityLoginFlushHtmlAction extends ActionNoSessionCMD {
    @Override
    public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {
        Map<String, Object> map =  new HashMap<String, Object>();
        map.put("company", FSConfig.getProviderInstance().getSystemAttr().getLoginTitle4FS());
        Map<String, String> paraMap = WebUtils.parameters4SessionIDInfor(req);
        map.put("isSupportFS", FSRegisterForBI.isSupportFS());
        map.put("backgroundImageID", FSConfig.getProviderInstance().getSystemAttr().getBgImageID4FS());
        // The session-id parameters are added last, so they replace any earlier entry with the
        // same key.
        map.putAll(paraMap);
        if (!PrivilegeManager.getProviderInstance().hasSetFSSystemPW()) {
            WebUtils.writeOutTemplate("/com/fr/plugin/platform/login/web/init/system_manager_set.html", res, map);
        } else {
            String loginUrl = FSConfig.getProviderInstance().getSystemAttr().getLoginUrl4FS();
            // A null, empty or whitespace URL falls through to the built-in template.
            if (StringUtils.isNotBlank(loginUrl)) {
                res.sendRedirect(loginUrl);
            } else {
                WebUtils.writeOutTemplate("/com/fr/plugin/platform/login/web/fs_security_login.html", res, map);
            }
        }
    }

    @Override
    public String getCMD() {
        return "fs_signin_security";
    }
}
