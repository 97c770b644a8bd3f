// Declaration of Firebase Performance's ConfigResolver for app/di/SharedInstanceProvider.java (library-internal).
package com.google.firebase.perf.config;

public class ConfigResolver {

    private static final ConfigResolver INSTANCE = new ConfigResolver();

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }
}
