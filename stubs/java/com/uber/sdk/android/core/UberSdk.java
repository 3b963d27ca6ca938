// A stand-in for the Uber rides SDK's UberSdk (not served): keeps the session configuration.
package com.uber.sdk.android.core;

import com.uber.sdk.core.client.SessionConfiguration;

public final class UberSdk {
    private static SessionConfiguration sessionConfiguration;

    private UberSdk() {
    }

    public static void initialize(SessionConfiguration configuration) {
        sessionConfiguration = configuration;
    }

    public static boolean isInitialized() {
        return sessionConfiguration != null;
    }

    public static SessionConfiguration getDefaultSessionConfiguration() {
        return sessionConfiguration;
    }
}
