/*
 * A two-button info dialog, each label followed by its click listener; Navigator extends it.
 */
package cc.dranovik.common.architecture;

import android.content.DialogInterface;

public interface NavigatorDialog {

    void showInfo(String title, String message, String buttonText, DialogInterface.OnClickListener positiveButtonListener, String cancelText, DialogInterface.OnClickListener negativeButtonListener);

}
