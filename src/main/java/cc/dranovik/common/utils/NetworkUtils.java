/*
 * Classifies network failures and turns them into ApiError objects with readable messages.
 * fromRetrofitError is the main path: it passes an ApiError through, parses the error body for 400
 * and 410, maps 502 and 503 to a server message, connection failures to the network error with
 * code 701, and anything else to a generic error. getString supplies the texts from a
 * StringsResource, or fixed English strings when none is given.
 */
package cc.dranovik.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cc.dranovik.common.R;
import cc.dranovik.common.architecture.StringsResource;
import cc.dranovik.common.exceptions.ApiError;

import java.lang.annotation.Annotation;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

public class NetworkUtils {

    public static boolean isNoInternetException(Throwable e) {
        // True for host lookup, connection, TLS and socket timeout failures; other errors,
        // HttpException included, give false.
        return e instanceof UnknownHostException ||
                e instanceof ConnectException ||
                e instanceof SSLHandshakeException ||
                e instanceof SSLException ||
                e instanceof SocketTimeoutException;
    }

    public static boolean isNoInternetExceptionOrTimeout(Throwable e) {
        // Also counts a plain TimeoutException and an ApiError with code 701, the code
        // getNetworkError assigns.
        return isNoInternetException(e) || e instanceof TimeoutException || (e instanceof ApiError && ((ApiError) e).getCode() == 701);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as
        // disconnected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static String getString(StringsResource stringsResource, int id) {
        if (stringsResource != null) {
            return stringsResource.getString(id);
        } else {
            // Without a StringsResource, five known ids map to fixed English text and any other id
            // yields an empty string.
            if (id == R.string.error) {
                return "Error";
            } else if (id == R.string.unexpected_error) {
                return "Something went wrong!";
            } else if (id == R.string.internet_connection_error) {
                return "Internet Connection Error";
            } else if (id == R.string.Something_went_wrong) {
                return "Something went wrong!";
            } else if (id == R.string.server_error_message) {
                return "Server error";
            } else {
                return "";
            }
        }

    }

    public static ApiError getNetworkError(StringsResource stringsResource) {
        return new ApiError(getString(stringsResource, R.string.error), new ApiError.Cause(getString(stringsResource, R.string.internet_connection_error)), 701);
    }

    public static ApiError fromGraphError(StringsResource stringsResource) {
        return new ApiError(getString(stringsResource, R.string.error), new ApiError.Cause(getString(stringsResource, R.string.unexpected_error)));
    }

    public static ApiError fromRetrofitError(StringsResource stringsResource, Retrofit retrofit, Throwable e) {
        if (e instanceof ApiError) {
            return (ApiError) e;
        }
        ApiError apiError;
        try {
            Converter<ResponseBody, ApiError> responseBodyConverter = retrofit.responseBodyConverter(ApiError.class, new Annotation[0]);
            if (isHttpStatusCode(e, 400)) {
                apiError = responseBodyConverter.convert(((HttpException) e).response().errorBody());
                // The parsed body's own code is overwritten with the HTTP status.
                apiError.code = 400;
            } else if (isHttpStatusCode(e, 410)) {
                apiError = responseBodyConverter.convert(((HttpException) e).response().errorBody());
                apiError.code = 410;
            } else if (isHttpStatusCode(e, 502) || isHttpStatusCode(e, 503)) {
                apiError = new ApiError(NetworkUtils.getString(stringsResource, R.string.server_error_message), ((HttpException) e).code());
            } else {
                // Reached for non-HTTP errors and for HTTP codes other than 400, 410, 502 and 503.
                if (NetworkUtils.isNoInternetException(e)) {
                    apiError = getNetworkError(stringsResource);
                } else {
                    apiError = null;
                }
            }
            if (apiError == null) {
                // The fallback keeps the original throwable; an HttpException with code 404 lands
                // here, and the resulting ApiError gets code 404.
                apiError = new ApiError(NetworkUtils.getString(stringsResource, R.string.error), new ApiError.Cause(NetworkUtils.getString(stringsResource, R.string.unexpected_error)), e);
                if (e instanceof HttpException) {
                    apiError.code = ((HttpException) e).code();
                }
            }
        } catch (Exception ex) {
            // Any exception thrown in the try block, such as one raised while converting the error
            // body, yields the generic error wrapping that exception instead of e.
            apiError = new ApiError(NetworkUtils.getString(stringsResource, R.string.error), new ApiError.Cause(NetworkUtils.getString(stringsResource, R.string.unexpected_error)), ex);
        }
        return apiError;
    }

    public static boolean isHttpStatusCode(Throwable throwable, int statusCode) {
        return throwable instanceof HttpException && ((HttpException) throwable).code() == statusCode;
    }

}
