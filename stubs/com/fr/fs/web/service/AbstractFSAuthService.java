// Report server stand-in: reads fs.user.NAME.
package com.fr.fs.web.service;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class AbstractFSAuthService {
    public static boolean dealLoginInfo(HttpServletRequest req, HttpServletResponse res, String userName, String password, boolean isTemplate) {
        boolean valid = password != null && password.equals(System.getProperty("fs.user." + userName));
        if (valid) {
            req.getSession().setAttribute("fr_username", userName);
        }
        return valid;
    }
}
