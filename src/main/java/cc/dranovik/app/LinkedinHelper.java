/*
 * Starts LinkedIn authorization for a result, building the auth form URL from the client id and
 * redirect URI.
 */
package cc.dranovik.app;

import android.app.Activity;

import cc.dranovik.common.loginhelper.LinkedinLoginHelper;

@Deprecated
public class LinkedinHelper {

    public static void openAuthForm(Activity activity, int requestCode, String clientId, String redirectUri) {
        activity.startActivityForResult(Routing.getLinkedInAuth(activity, new LinkedinLoginHelper().getAuthFormUrl(clientId, redirectUri)), requestCode);
    }
}
