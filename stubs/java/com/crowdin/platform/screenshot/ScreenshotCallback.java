// A stand-in for the Crowdin SDK's ScreenshotCallback (not served).
package com.crowdin.platform.screenshot;

public interface ScreenshotCallback {
    void onSuccess();

    void onFailure(Throwable throwable);
}
