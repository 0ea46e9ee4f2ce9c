// Report server stand-in.
package com.fr.fs.fun.impl;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class AbstractLoginUIProcessor {
    public abstract String loginFace() throws Exception;

    public abstract void process(HttpServletRequest req, HttpServletResponse res) throws Exception;
}
