/*
 * Turns throwables from Retrofit calls into ApiError values for the app. fromRetrofitError handles
 * HTTP 400 and 410 by decoding the error body with Retrofit's own converter, maps 502 and 503 to a
 * server-error message and no-internet errors to a network error, and falls back to a generic
 * error otherwise. getErrorModel instead parses the error body directly with Gson. Message text
 * comes from the application's resources, either through a Hilt entry point or through getString.
 */
package cc.dranovik.app;

import cc.dranovik.common.exceptions.ApiError;
import cc.dranovik.common.utils.NetworkUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

public class NetworkUtilRxJava1 {

    /**
     * Looks up the Hilt entry point on the application instance on every call; nothing is cached.
     */
    private static cc.dranovik.common.architecture.StringsResource strings() {
        return dagger.hilt.EntryPoints.get(ApplicationController.getInstance(), cc.dranovik.app.di.ApplicationEntryPoint.class).resourceManager();
    }

    public static boolean isHttpStatusCode(Throwable throwable, int statusCode) {
        return throwable instanceof HttpException && ((HttpException) throwable).code() == statusCode;
    }


    public static ApiError fromRetrofitError(Retrofit retrofit, Throwable e){
        // An ApiError that was already mapped is returned unchanged, so mapping the same error
        // twice does not wrap it again.
        if(e instanceof ApiError)
            return (ApiError)e;
        ApiError apiError = null;
        try
        {
            Converter<ResponseBody, ApiError> errorConverter = retrofit.responseBodyConverter(ApiError.class, new Annotation[0]);
            if (isHttpStatusCode(e, 400))
            {
                apiError = errorConverter.convert(((HttpException)e).response().errorBody());
                // The HTTP status is stamped onto the decoded body. If decoding throws, or returns
                // null so this assignment throws, the catch below builds the generic error
                // instead.
                apiError.code = 400;
            } else if (isHttpStatusCode(e, 410))
            {
                apiError = errorConverter.convert(((HttpException)e).response().errorBody());
                apiError.code = 410;
            } else if (isHttpStatusCode(e, 502) || isHttpStatusCode(e, 503))
            {
                apiError = new ApiError(ApplicationController.getInstance().getString(R.string.server_error_message), ((HttpException)e).code());
            } else if (NetworkUtils.isNoInternetException(e))
            {
                apiError = NetworkUtils.getNetworkError(strings());
            }
            // Anything not matched above ends here. For example, a 404 HttpException yields the
            // generic error with code 404, and a non-HTTP exception keeps the default code.
            if (apiError == null)
            {
                apiError = new ApiError(NetworkUtils.getString(strings(), R.string.error), new ApiError.Cause(NetworkUtils.getString(strings(), R.string.unexpected_error)), e);
                if (e instanceof HttpException) {
                    apiError.code = ((HttpException) e).code();
                }
            }
        }catch (Exception e1){
            // Here the code is left unset, and the exception raised while mapping becomes the
            // cause rather than the original one.
            apiError = new ApiError(NetworkUtils.getString(strings(), R.string.error), new ApiError.Cause(NetworkUtils.getString(strings(), R.string.unexpected_error)), e1);
        }
        return apiError;
    }

    /**
     * Expects an HttpException. Any other throwable fails the cast, lands in the second catch, and
     * gets that exception's message.
     */
    public static ApiError getErrorModel(Throwable exception){
        try{
            HttpException httpException = (HttpException)exception;
            String json = httpException.response().errorBody().string();
            return new Gson().fromJson(json, ApiError.class);
        }catch (IOException e){
            return new ApiError(e.getMessage(), new ApiError.Cause(e.getMessage()));
        }catch (Exception e1){
            return new ApiError(e1.getMessage(), new ApiError.Cause(e1.getMessage()));
        }
    }
}
