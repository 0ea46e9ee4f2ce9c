// Report server stand-in.
package com.fr.web.utils;

import com.fr.base.TemplateUtils;

import java.io.PrintWriter;
import java.util.Collections;
import java.util.Map;
import java.util.Scanner;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WebUtils {
    public static String getHTTPRequestParameter(HttpServletRequest req, String name) {
        return req.getParameter(name);
    }

    public static PrintWriter createPrintWriter(HttpServletResponse res) throws Exception {
        res.setContentType("text/html;charset=UTF-8");
        return res.getWriter();
    }

    public static Map<String, String> parameters4SessionIDInfor(HttpServletRequest req) {
        return Collections.emptyMap();
    }

    public static void writeOutTemplate(String path, HttpServletResponse res, Map<String, Object> map) throws Exception {
        String text = new Scanner(WebUtils.class.getResourceAsStream(path), "UTF-8").useDelimiter("\\A").next();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            text = text.replace("${" + e.getKey() + "}", String.valueOf(e.getValue()));
        }
        createPrintWriter(res).print(TemplateUtils.render(text));
    }
}
