// A stand-in for the Crowdin SDK's LoadingStateListener (not served).
package com.crowdin.platform;

public interface LoadingStateListener {
    void onDataChanged();

    void onFailure(Throwable throwable);
}
