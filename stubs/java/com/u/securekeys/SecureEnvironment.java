/*
 * Stand-in for the SecureKeys library, which cannot be had here. It holds no secrets and decodes
 * nothing: every key is handed back as its own value.
 */
package com.u.securekeys;

public final class SecureEnvironment {

    private SecureEnvironment() {
    }

    public static String getString(String key) {
        return key;
    }
}
