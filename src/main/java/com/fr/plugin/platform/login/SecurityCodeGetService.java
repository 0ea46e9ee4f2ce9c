/*
 * Answers op "fs_security_code_get" by creating a numeric code, storing it in the session under
 * SECURITY_CODE for the login action to compare, and printing it as the response body.
 */
package com.fr.plugin.platform.login;

import com.fr.stable.fun.Service;

import java.security.SecureRandom;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SecurityCodeGetService implements Service {
    public static final String SECURITY_CODE = "fr_security_code";

    @Override
    public String actionOP() {
        return "fs_security_code_get";
    }

    @Override
    public void process(HttpServletRequest req, HttpServletResponse res, String path, String op) throws Exception {
        // nextInt(90000) gives 0 to 89999, and adding 10000 gives 10000 to 99999, so the code
        // always has five digits.
        String code = String.valueOf(10000 + new SecureRandom().nextInt(90000));
        req.getSession(true).setAttribute(SECURITY_CODE, code);
        res.getWriter().print(code);
    }
}
