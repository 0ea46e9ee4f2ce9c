// Report server stand-in: never registered.
package com.fr.fs;

public class FSRegisterForBI {
    public static boolean isSupportFS() {
        return false;
    }
}
