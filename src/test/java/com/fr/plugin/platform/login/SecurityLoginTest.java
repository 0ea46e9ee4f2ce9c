/*
 * Starts the plug-in host in-process and drives a login over HTTP: the page shows the configured
 * title, logins without the issued code, with a wrong code or with a wrong password fail, and the
 * right pair signs admin in.
 */
package com.fr.plugin.platform.login;

import host.PluginHost;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SecurityLoginTest {
    private static final String FAIL = "{\"fail\":true}";

    private static String get(String op) throws Exception {
        // The \A delimiter makes next() return the whole response body as one token; an empty body
        // throws instead.
        return new Scanner(new URL("http://localhost:8075/WebReport/ReportServer?op=" + op).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void logsInWithTheSessionsSecurityCode() throws Exception {
        System.setProperty("fs.loginTitle", "Reports");
        System.setProperty("fs.user.admin", "secret");
        // Set before the first request so that every later connection sends back the same session
        // cookie.
        CookieHandler.setDefault(new CookieManager());
        PluginHost.main(new String[0]);
        assertTrue(get("fs").contains("<title>Reports</title>"));
        String login = "fs_load&cmd=login&fr_username=admin&fr_password=";
        assertEquals(FAIL, get(login + "secret"));
        String code = get("fs_security_code_get");
        assertTrue(code.matches("\\d{5}"));
        // Appending 0 turns the five-digit code into a six-digit one, which must be refused.
        assertEquals(FAIL, get(login + "secret&fr_security_code=" + code + "0"));
        assertEquals(FAIL, get(login + "wrong&fr_security_code=" + code));
        assertEquals("{\"url\":\"http://localhost:8075/WebReport/ReportServer?op=fs\"}", get(login + "secret&fr_security_code=" + code));
        assertEquals("Signed in as admin", get("fs"));
    }
}
