/*
 * Handles the "login" command for a form that carries a security code along with the username and
 * password. The submitted code must match the one SecurityCodeGetService stored in the session,
 * and only then are the credentials passed to the platform's auth check. A successful login writes
 * the browser cookies and sends the user either to the stored original URL or to the rendered
 * platform page, by redirect or as a JSON "url" field. Every failure writes {"fail":true}, and
 * each step sits in a protected method that a subclass can override.
 */
package com.fr.plugin.platform.login;

import com.fr.base.TemplateUtils;
import com.fr.fs.base.entity.UserInfo;
import com.fr.fs.web.service.AbstractFSAuthService;
import com.fr.general.ComparatorUtils;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.utils.WebUtils;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class FSLoadSecurityLoginAction extends ActionNoSessionCMD {
    @Override
    public String getCMD() {
        return "login";
    }

    @Override
    public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {
        String userName = WebUtils.getHTTPRequestParameter(req, "fr_username");
        String password = WebUtils.getHTTPRequestParameter(req, "fr_password");
        String loginSecurityCode = WebUtils.getHTTPRequestParameter(req, "fr_security_code");
        HttpSession session = req.getSession(true);
        // The flag is true only when the session attribute equals Boolean true. It chooses which
        // stored URL key is read and is also passed to the auth check.
        boolean isTemplate = ComparatorUtils.equals(true, session.getAttribute("isTemplate"));
        PrintWriter pw = createWriter(res);

        // The code is checked before the credentials, so a missing or wrong code never reaches the
        // auth service.
        if (!isLegalCode(loginSecurityCode, session)) {
            signOnFailure(req, pw);
            return;
        }

        if (dealLoginInfo(req, res, userName, password, isTemplate)) {
            UserInfo fsUserInfo = new UserInfo(userName, password, Boolean.valueOf(WebUtils.getHTTPRequestParameter(req, "fr_remember")));
            fsUserInfo.dealBrowserCookies(res);
            // Return to the page the user originally requested, if any
            Object url = session.getAttribute(isTemplate ? "fr_template_originalUrl" : "originalURL");
            // A stored URL gets "&_=" plus the current milliseconds, so each success yields a
            // distinct URL. The rendered default gets no suffix.
            signOnSuccess(req, res, pw, url == null ? getRenderedUrl() : url.toString() + "&_=" + System.currentTimeMillis());
        } else {
            signOnFailure(req, pw);
        }
        pw.flush();
        pw.close();
    }

    protected boolean isLegalCode(String loginSecurityCode, HttpSession session) {
        // A null submitted code fails. A session with no stored code also fails, because equals
        // against null is false.
        return loginSecurityCode != null && loginSecurityCode.equals(session.getAttribute(SecurityCodeGetService.SECURITY_CODE));
    }

    protected PrintWriter createWriter(HttpServletResponse res) throws Exception {
        return WebUtils.createPrintWriter(res);
    }

    protected boolean dealLoginInfo(HttpServletRequest req, HttpServletResponse res, String userName, String password, boolean isTemplate) throws Exception {
        return AbstractFSAuthService.dealLoginInfo(req, res, userName, password, isTemplate);
    }

    protected void signOnSuccess(HttpServletRequest req, HttpServletResponse res, PrintWriter pw, String url) throws IOException, JSONException {
        // Only the exact string "true" in __redirect__ selects an HTTP redirect. Any other value,
        // or none, prints {"url": ...} for a script caller to follow.
        if ("true".equals(WebUtils.getHTTPRequestParameter(req, "__redirect__"))) {
            res.sendRedirect(url);
        } else {
            pw.print(new JSONObject().put("url", url));
        }
    }

    protected void signOnFailure(HttpServletRequest req, PrintWriter pw) throws JSONException {
        pw.print(new JSONObject().put("fail", true));
    }

    /**
     * 获取返回的URL.
     */
    protected String getRenderedUrl() throws Exception {
        return TemplateUtils.render("${serverURL}${servletURL}?op=fs");
    }
}
