/*
 * Carries a failed request as an unchecked exception that Gson can build straight from an error
 * body. The nested Deserializer reads message, status, email and the errors array into a new
 * instance, and code stays 0 until a constructor or the caller sets it. The query methods search
 * the errors list by cause name, by cause code, or for the first non-empty description.
 * isEventOfflineError runs both the name search and the code search for one reason string.
 */
package cc.dranovik.common.exceptions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * An error from the server or the network. code is the HTTP status, set by the client after the
 * body is parsed; errors are the server's causes, each naming a field or a reason.
 */
@JsonAdapter(ApiError.Deserializer.class)
public class ApiError extends RuntimeException {
    /**
     * Only compared against code, so a parsed error answers false here until code is assigned.
     */
    private static final int HTTP_BAD_REQUEST = 400;
    /**
     * The server's reason for a request to an event that is no longer public.
     */
    private static final String EVENT_OFFLINE = "event_offline";

    public int code;
    public String status;
    public String email;
    /**
     * Starts empty so the search methods below never meet a null list; every constructor that
     * takes a Cause appends it here.
     */
    public List<Cause> errors = new ArrayList<>();

    public ApiError(String message) {
        super(message);
    }

    public ApiError(String message, int code) {
        super(message);
        this.code = code;
    }

    /**
     * The cause's description becomes the exception message, so getPrimaryCause and getMessage
     * agree for a single cause.
     */
    public ApiError(String status, Cause cause) {
        super(cause.description);
        this.status = status;
        errors.add(cause);
    }

    public ApiError(String status, Cause cause, Throwable throwable) {
        super(cause.description, throwable);
        this.status = status;
        errors.add(cause);
    }

    public ApiError(String status, Cause cause, int code) {
        this(status, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public List<Cause> getErrors() {
        return errors;
    }

    public boolean isBadRequest() {
        return code == HTTP_BAD_REQUEST;
    }

    public boolean hasCause(String name) {
        return getCause(name) != null;
    }

    /**
     * Returns the first cause whose name matches, or null when none does; name must not be null
     * because equals is called on it.
     */
    public Cause getCause(String name) {
        for (Cause cause : errors) {
            if (name.equals(cause.name)) {
                return cause;
            }
        }
        return null;
    }

    /**
     * Matches a cause's code string, not the HTTP code field: a cause with code event_offline
     * makes hasCode("event_offline") true.
     */
    public boolean hasCode(String code) {
        for (Cause cause : errors) {
            if (code.equals(cause.code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first cause's text, else the message.
     */
    public String getPrimaryCause() {
        // Skips null and empty descriptions: with causes "" and "Too long" the result is "Too
        // long". With no usable cause it falls back to getMessage, which is null when the body had
        // no message.
        for (Cause cause : errors) {
            if (cause.description != null && !cause.description.isEmpty()) {
                return cause.description;
            }
        }
        return getMessage();
    }

    public boolean isEventOfflineError() {
        // The reason may arrive as either a cause name or a cause code, so both are checked.
        return hasCause(EVENT_OFFLINE) || hasCode(EVENT_OFFLINE);
    }

    public static class Cause {
        public String name;
        public String description;
        public String code;

        public Cause(String description) {
            this.description = description;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Builds the error through its constructor: a Throwable's own fields are not bound from JSON.
     */
    static class Deserializer implements JsonDeserializer<ApiError> {
        @Override
        public ApiError deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // getAsJsonObject throws when the body is not a JSON object, such as an array or a
            // bare string.
            JsonObject body = json.getAsJsonObject();
            ApiError error = new ApiError(getString(body, "message"));
            error.status = getString(body, "status");
            error.email = getString(body, "email");
            JsonElement errors = body.get("errors");
            // A missing or non-array errors value leaves the list empty instead of failing the
            // parse.
            if (errors != null && errors.isJsonArray()) {
                // The TypeToken keeps the element type, so each entry is bound as a Cause and not
                // as a generic map.
                List<Cause> causes = context.deserialize(errors, new TypeToken<List<Cause>>() {}.getType());
                error.errors.addAll(causes);
            }
            return error;
        }

        private static String getString(JsonObject body, String key) {
            JsonElement value = body.get(key);
            // An absent key and a JSON null both give null; getAsString also turns a number or
            // boolean into text.
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }
}
