/*
 * Request body with the app version, device type and system version; the last two go under
 * snake_case JSON keys through SerializedName.
 */
package cc.dranovik.app.backend.models.version;

import com.google.gson.annotations.SerializedName;

public class ApiVersionRequest {
    public String version;

    @SerializedName("device_type")
    public String deviceType;

    @SerializedName("system_version")
    public String systemVersion;
}
