package com.fr.plugin.platform.login;

import com.fr.stable.fun.Service;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SecurityCodeGetService implements Service {

    @Override
    public String actionOP() {
        return "fs_security_code_get";
    }

    @Override
    public void process(HttpServletRequest req, HttpServletResponse res, String path, String op) throws Exception {
    }
}
