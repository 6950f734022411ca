/*
 * Loads the properties file named by remote.config.file afresh on every getInstance, unlike
 * Firebase, which returns one shared instance.
 */
package com.google.firebase.remoteconfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for Firebase Remote Config, which no registry here serves. It holds only the members the
 * app calls. The values come from the properties file that the system property
 * remote.config.file names, read on each {@link #getInstance()}. With no file, or no
 * such key, it answers "" and false, as the real one does before its first fetch.
 */
public class FirebaseRemoteConfig {
    private static final String CONFIG_FILE_PROPERTY = "remote.config.file";

    private final Properties values = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        FirebaseRemoteConfig config = new FirebaseRemoteConfig();
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                config.values.load(in);
            } catch (IOException e) {
                System.err.println("remote config not read: " + e);
            }
        }
        return config;
    }

    public String getString(String key) {
        return values.getProperty(key, "").trim();
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}
