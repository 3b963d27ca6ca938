// A stand-in for the Uber rides SDK's UberButton (not served): a plain Button.
package com.uber.sdk.android.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class UberButton extends Button {
    public UberButton(Context context) {
        super(context);
    }

    public UberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
