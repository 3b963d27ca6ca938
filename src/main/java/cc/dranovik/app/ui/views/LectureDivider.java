/*
 * A FrameLayout that inflates the altagenda_divider layout into itself. It has only the Context
 * constructor, so it is created from code.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cc.dranovik.app.R;

public class LectureDivider extends FrameLayout {


    public LectureDivider(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.altagenda_divider, this, true);
    }
}
