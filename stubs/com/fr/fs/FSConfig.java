// Report server stand-in: reads fs.loginTitle, fs.bgImageID, fs.loginUrl.
package com.fr.fs;

public class FSConfig {
    public static FSConfig getProviderInstance() {
        return new FSConfig();
    }

    public FSConfig getSystemAttr() {
        return this;
    }

    public String getLoginTitle4FS() {
        return System.getProperty("fs.loginTitle", "");
    }

    public String getBgImageID4FS() {
        return System.getProperty("fs.bgImageID", "");
    }

    public String getLoginUrl4FS() {
        return System.getProperty("fs.loginUrl");
    }
}
