/*
 * Singleton reached through INSTANCE, since the constructor is private; resolve returns the code
 * it is given unchanged, null included.
 */
package com.app.client.main.lookup;

public final class StringResolver {
    public static final StringResolver INSTANCE = new StringResolver();

    private StringResolver() {
    }

    public final String resolve(String code) {
        return code;
    }
}
