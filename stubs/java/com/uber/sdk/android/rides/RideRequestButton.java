// A stand-in for the Uber rides SDK's RideRequestButton (not served): a frame whose first child is an
// UberButton; it holds the ride parameters it is given, and a tap on it or its UberButton requests the ride
// as the SDK's deep link does: a view of m.uber.com's universal link with the client id and the drop-off.
package com.uber.sdk.android.rides;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.uber.sdk.android.core.UberButton;
import com.uber.sdk.android.core.UberSdk;

public class RideRequestButton extends FrameLayout {
    private RideParameters rideParameters;

    public RideRequestButton(Context context) {
        super(context);
        init(context);
    }

    public RideRequestButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RideRequestButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RideRequestButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        UberButton button = new UberButton(context);
        button.setOnClickListener(v -> requestRide());
        addView(button);
        setOnClickListener(v -> requestRide());
    }

    private void requestRide() {
        Uri.Builder link = Uri.parse("https://m.uber.com/ul/").buildUpon()
                .appendQueryParameter("client_id", UberSdk.getDefaultSessionConfiguration().getClientId())
                .appendQueryParameter("action", "setPickup")
                .appendQueryParameter("pickup", "my_location");
        if (rideParameters != null) {
            link.appendQueryParameter("dropoff[latitude]", String.valueOf(rideParameters.getDropoffLatitude()))
                    .appendQueryParameter("dropoff[longitude]", String.valueOf(rideParameters.getDropoffLongitude()))
                    .appendQueryParameter("dropoff[nickname]", rideParameters.getDropoffNickname())
                    .appendQueryParameter("dropoff[formatted_address]", rideParameters.getDropoffAddress());
        }
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, link.build()));
    }

    public void setRideParameters(RideParameters rideParameters) {
        this.rideParameters = rideParameters;
    }

    public RideParameters getRideParameters() {
        return rideParameters;
    }
}
