package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import java.util.Collection;
import java.util.HashSet;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Facebook's sign-in (the Facebook app or login page, which this host lacks): a Robolectric shadow of the
 * SDK's LoginManager. A read-permission login answers the callback the app registered, as the SDK does once its login
 * activity returns: with an access token of the Facebook account that the system property {@link #ACCOUNT} names, or
 * with the SDK's login error when none is named.
 */
@Implements(value = LoginManager.class, isInAndroidSdk = false)
public class ShadowLoginManager {
    public static final String ACCOUNT = "dranovik.facebook.account";

    private FacebookCallback<LoginResult> callback;

    @Implementation
    protected void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Implementation
    protected void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String account = System.getProperty(ACCOUNT);
        FacebookCallback<LoginResult> callback = this.callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account == null) {
                callback.onError(new FacebookAuthorizationException("Login attempt failed."));
                return;
            }
            AccessToken token = new AccessToken(account, FacebookSdk.getApplicationId(), account, permissions, null, null,
                    AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
            callback.onSuccess(new LoginResult(token, new HashSet<>(permissions), new HashSet<>()));
        });
    }
}
