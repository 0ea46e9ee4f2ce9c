// Report server stand-in.
package com.fr.fs.base.entity;

import javax.servlet.http.HttpServletResponse;

public class UserInfo {
    public UserInfo(String userName, String password, boolean remember) {
    }

    public void dealBrowserCookies(HttpServletResponse res) {
    }
}
