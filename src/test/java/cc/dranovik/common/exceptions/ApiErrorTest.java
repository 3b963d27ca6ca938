/*
 * Checks how NetworkUtils.fromRetrofitError turns failures into ApiError values. Each test either
 * builds an HttpException from a status code and JSON body through fromHttp, or passes a network
 * exception directly, and then asserts on the code, message, causes and cause codes that result.
 * The fake StringsResource renders every plain string lookup as "string-" plus the resource id, so
 * each expected fallback message is computed from the same R id rather than from real text. No
 * service is ever created from the Retrofit instance; it is only handed to fromRetrofitError
 * together with its Gson converter.
 */
package cc.dranovik.common.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.UnknownHostException;

import cc.dranovik.common.R;
import cc.dranovik.common.architecture.StringsResource;
import cc.dranovik.common.utils.NetworkUtils;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiErrorTest {

    private final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Lookups with format arguments ignore those arguments, and array and plural lookups return
     * empty values, so only getString(int) output can be matched in assertions.
     */
    private final StringsResource strings = new StringsResource() {
        @Override
        public String getString(int id) {
            return "string-" + id;
        }

        @Override
        public String[] getStringArray(int id) {
            return new String[0];
        }

        @Override
        public String getQuantityString(int idRes, int quantity) {
            return "";
        }

        @Override
        public String getQuantityString(int idRes, int quantity, Object... args) {
            return "";
        }

        @Override
        public String getString(int id, Object... args) {
            return getString(id);
        }
    };

    /**
     * Response.error rejects codes below 400, so every status passed here must be 400 or more. The
     * body is sent as application/json so that it can be read as an error body.
     */
    private ApiError fromHttp(int code, String body) {
        Response<Object> response = Response.error(code, ResponseBody.create(body, MediaType.get("application/json")));
        return NetworkUtils.fromRetrofitError(strings, retrofit, new HttpException(response));
    }

    @Test
    public void badRequestBodyGivesFieldCauses() {
        // Two field causes: the test expects the first one, email, to become the primary cause,
        // and a lookup by a name that is not in the list to miss.
        ApiError error = fromHttp(400, "{\"status\":\"error\",\"message\":\"Invalid data\","
                + "\"errors\":[{\"name\":\"email\",\"description\":\"Email is taken\"},"
                + "{\"name\":\"password\",\"description\":\"Too short\"}]}");

        assertEquals(400, error.getCode());
        assertTrue(error.isBadRequest());
        assertEquals("Invalid data", error.getMessage());
        assertTrue(error.hasCause("password"));
        assertFalse(error.hasCause("phone"));
        assertEquals("Email is taken", error.getCause("email").description);
        assertEquals("Email is taken", error.getPrimaryCause());
    }

    @Test
    public void loginFailureCarriesEmailReasonAndCode() {
        // Besides the top-level email, the body has one cause. expired_magic_link appears only as
        // that cause's code, not as its name, so the hasCode assertions show that codes are
        // matched separately from names.
        ApiError error = fromHttp(400, "{\"status\":\"error\",\"email\":\"ann@example.com\","
                + "\"errors\":[{\"name\":\"blocked_account\",\"description\":\"Blocked\",\"code\":\"expired_magic_link\"}]}");

        assertEquals("ann@example.com", error.getEmail());
        assertTrue(error.hasCause("blocked_account"));
        assertTrue(error.hasCode("expired_magic_link"));
        assertFalse(error.hasCode("magic_link_limit_exceeded"));
    }

    @Test
    public void goneEventKeepsItsStatusAndOfflineReason() {
        // With no errors array, the top-level message is expected to become the primary cause, and
        // a 410 is not expected to count as a bad request.
        ApiError gone = fromHttp(410, "{\"status\":\"error\",\"message\":\"Event deleted\"}");
        assertEquals(410, gone.getCode());
        assertFalse(gone.isBadRequest());
        assertEquals("Event deleted", gone.getPrimaryCause());

        // The offline flag is expected to come from a cause named event_offline. The 410 body has
        // no such cause, so the same check on it is false.
        ApiError offline = fromHttp(400, "{\"errors\":[{\"name\":\"event_offline\",\"description\":\"Offline\"}]}");
        assertTrue(offline.isEventOfflineError());
        assertFalse(gone.isEventOfflineError());
    }

    @Test
    public void otherStatusesAreNotParsed() {
        // For a 404, the expected primary cause is the generic unexpected_error string, so the
        // body's message is expected to be ignored.
        ApiError notFound = fromHttp(404, "{\"message\":\"ignored\"}");
        assertEquals(404, notFound.getCode());
        assertEquals(strings.getString(R.string.unexpected_error), notFound.getPrimaryCause());

        // An empty 503 body is expected to yield the server_error_message string as the message.
        ApiError unavailable = fromHttp(503, "");
        assertEquals(503, unavailable.getCode());
        assertEquals(strings.getString(R.string.server_error_message), unavailable.getMessage());
    }

    @Test
    public void unreachableServerIsANetworkError() {
        // No HTTP response is involved here: an unknown host is expected to map to code 701, with
        // the internet-connection string as its cause, and to count as a no-internet error.
        ApiError error = NetworkUtils.fromRetrofitError(strings, retrofit, new UnknownHostException("dranovik.cc"));

        assertEquals(701, error.getCode());
        assertEquals(strings.getString(R.string.internet_connection_error), error.getPrimaryCause());
        assertTrue(NetworkUtils.isNoInternetExceptionOrTimeout(error));
    }
}
