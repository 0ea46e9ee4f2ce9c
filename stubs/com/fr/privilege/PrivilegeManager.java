// Report server stand-in: reads fs.user.admin.
package com.fr.privilege;

public class PrivilegeManager {
    public static PrivilegeManager getProviderInstance() {
        return new PrivilegeManager();
    }

    public boolean hasSetFSSystemPW() {
        return System.getProperty("fs.user.admin") != null;
    }
}
