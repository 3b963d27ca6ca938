/*
 * Declares the toast, app-restart, autofill and credential operations that ResourcesManager
 * implements on top of Resource.
 */
package cc.dranovik.common.managers;

import androidx.annotation.StringRes;

public interface System extends Resource {

    void showToast(String message);

    void showToast(String message, int duration);

    void showToast(@StringRes int messageId, int duration);

    void restartApp();

    boolean isAutoFillEnabled();

    void clearCredentials();

}
