package com.microsoft.identity.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.microsoft.identity.client.exception.MsalServiceException;
import java.lang.reflect.Proxy;
import java.util.function.BiFunction;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Microsoft's sign-in (MSAL's authorization page and broker, which this host lacks): a Robolectric shadow
 * of MSAL's PublicClientApplication. Creating a single-account client hands the app a client whose signIn answers its
 * callback with an access token of the Microsoft account that the system property {@link #ACCOUNT} names, or with
 * MSAL's access_denied error when none is named; the signed-in account is the client's current one until signOut.
 */
@Implements(value = PublicClientApplication.class, isInAndroidSdk = false)
public class ShadowPublicClientApplication {
    public static final String ACCOUNT = "dranovik.microsoft.account";

    @Implementation
    protected static void createSingleAccountPublicClientApplication(Context context, int configFileResourceId,
            IPublicClientApplication.ISingleAccountApplicationCreatedListener listener) {
        IAccount[] current = {null};
        listener.onCreated(stand(ISingleAccountPublicClientApplication.class, (name, args) -> {
            switch (name) {
                case "signIn":
                    signIn((AuthenticationCallback) args[args.length - 1], current);
                    return null;
                case "getCurrentAccount":
                    IAccount account = current[0];
                    return stand(ICurrentAccountResult.class, (n, a) -> n.equals("getCurrentAccount") ? account : null);
                case "signOut":
                    boolean signedIn = current[0] != null;
                    current[0] = null;
                    return signedIn;
                default:
                    return null;
            }
        }));
    }

    private static void signIn(AuthenticationCallback callback, IAccount[] current) {
        String account = System.getProperty(ACCOUNT);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account == null) {
                callback.onError(new MsalServiceException(MsalServiceException.ACCESS_DENIED,
                        "The user has denied access to the scope requested by the client application.", null));
                return;
            }
            IAccount signedIn = stand(IAccount.class, (n, a) -> n.equals("getId") || n.equals("getUsername") ? account : null);
            current[0] = signedIn;
            callback.onSuccess(stand(IAuthenticationResult.class,
                    (n, a) -> n.equals("getAccessToken") ? account : n.equals("getAccount") ? signedIn : null));
        });
    }

    private static <T> T stand(Class<T> type, BiFunction<String, Object[], Object> answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer.apply(method.getName(), args)));
    }
}
