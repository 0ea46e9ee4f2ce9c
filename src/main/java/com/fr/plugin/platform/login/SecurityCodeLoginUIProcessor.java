/*
 * Points the platform's login entry at the security-code page. loginFace supplies the query that
 * selects the "fs_signin_security" command, and process redirects there with an "_" timestamp
 * parameter, so each redirect URL differs.
 */
package com.fr.plugin.platform.login;

import com.fr.base.TemplateUtils;
import com.fr.fs.fun.impl.AbstractLoginUIProcessor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SecurityCodeLoginUIProcessor extends AbstractLoginUIProcessor {

    @Override
    public String loginFace() throws Exception {
        return "op=fs_load&cmd=fs_signin_security";
    }

    @Override
    public void process(HttpServletRequest req, HttpServletResponse res) throws Exception {
        res.sendRedirect(TemplateUtils.render("${servletURL}?" + loginFace() + "&_=" + System.currentTimeMillis()));
    }
}
