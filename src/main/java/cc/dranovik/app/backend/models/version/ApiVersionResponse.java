/*
 * Compatibility result; systemCompatible is a boxed Boolean, so it stays null when
 * system_compatible is absent.
 */
package cc.dranovik.app.backend.models.version;

import com.google.gson.annotations.SerializedName;

public class ApiVersionResponse {
    public boolean compatible;

    @SerializedName("system_compatible")
    public Boolean systemCompatible;
}
