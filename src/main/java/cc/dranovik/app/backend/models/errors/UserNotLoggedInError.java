/*
 * Deprecated subclass that only forwards a message with either a numeric status or an ApiError
 * cause to the common UserNotLoggedInError it extends.
 */
package cc.dranovik.app.backend.models.errors;

import cc.dranovik.common.exceptions.ApiError;

@Deprecated
public class UserNotLoggedInError extends cc.dranovik.common.exceptions.UserNotLoggedInError {


    public UserNotLoggedInError(String message, int status) {
        super(message, status);
    }

    public UserNotLoggedInError(String message, ApiError.Cause cause) {
        super(message, cause);
    }

}
