/*
 * Click listener whose plain onClick does nothing; subclasses implement the variant that also
 * receives the Dialog.
 */
package cc.dranovik.app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

public abstract class OnClickDialog implements View.OnClickListener {

    @Override
    public void onClick(View v) {}
    public abstract void onClick(View v, Dialog d);
}
