// Report server stand-in.
package com.fr.base;

public class TemplateUtils {
    public static String render(String text) {
        return text.replace("${serverURL}", "http://localhost:8075").replace("${servletURL}", "/WebReport/ReportServer");
    }
}
