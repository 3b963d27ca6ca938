/*
 * Wraps one asynchronous Facebook Graph POST in a Flowable that emits the response JSON once and
 * completes, or fails with an ApiError. Nothing is sent until the Flowable is subscribed, and each
 * subscription builds and fires a new request with the current access token.
 */
package cc.dranovik.app.backend.graph;

import android.os.Bundle;

import cc.dranovik.common.architecture.StringsResource;
import cc.dranovik.common.exceptions.ApiError;
import cc.dranovik.common.utils.NetworkUtils;

import com.facebook.AccessToken;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import java.net.HttpURLConnection;

import org.json.JSONObject;

public class GraphService {
    public static Flowable<JSONObject> sendFacebookStory(StringsResource strings, Bundle params, String graphPath) {
        return Flowable.create(emitter -> {
            GraphRequest request = new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    graphPath,
                    params,
                    HttpMethod.POST,
                    response -> {
                        try {
                            HttpURLConnection connection = response.getConnection();
                            // Success needs both a connection and HTTP 200. Any other status,
                            // including other 2xx codes, goes to the error branch.
                            if(connection != null && connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                emitter.onNext(response.getJSONObject());
                                emitter.onComplete();
                            } else {
                                FacebookRequestError error = response.getError();
                                // The status code and the SDK's error text are kept only when both
                                // exist. Otherwise a generic error built from strings is used.
                                if(connection != null && error != null) {
                                    emitter.onError(new ApiError(String.valueOf(connection.getResponseCode()), new ApiError.Cause(error.toString())));
                                } else {
                                    emitter.onError(NetworkUtils.fromGraphError(strings));
                                }
                            }
                        } catch (Exception ex) {
                            // Any exception thrown while reading the response, such as an
                            // IOException from getResponseCode, is reported as the same generic
                            // error.
                            emitter.onError(NetworkUtils.fromGraphError(strings));
                        }
                    });
            request.executeAsync();
        }, BackpressureStrategy.BUFFER);
    }
}
