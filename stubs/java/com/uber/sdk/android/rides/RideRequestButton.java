// A stand-in for the Uber rides SDK's RideRequestButton (not served): a frame whose first child is an
// UberButton; it holds the ride parameters it is given.
package com.uber.sdk.android.rides;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.uber.sdk.android.core.UberButton;

public class RideRequestButton extends FrameLayout {
    private RideParameters rideParameters;

    public RideRequestButton(Context context) {
        super(context);
        addView(new UberButton(context));
    }

    public RideRequestButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new UberButton(context));
    }

    public RideRequestButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(new UberButton(context));
    }

    public RideRequestButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        addView(new UberButton(context));
    }

    public void setRideParameters(RideParameters rideParameters) {
        this.rideParameters = rideParameters;
    }

    public RideParameters getRideParameters() {
        return rideParameters;
    }
}
