// A stand-in for the Crowdin SDK's com.crowdin.platform.Crowdin (not served): keeps the config it is
// given and the contexts registered for screenshots; it fetches no translations.
package com.crowdin.platform;

import android.content.Context;

public final class Crowdin {
    private static CrowdinConfig config;
    private static Context screenshotContext;

    private Crowdin() {
    }

    public static void init(Context context, CrowdinConfig config) {
        Crowdin.config = config;
    }

    public static void registerScreenShotContentObserver(Context context) {
        screenshotContext = context;
    }
}
