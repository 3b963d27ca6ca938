/*
 * Gson body holding a device type, serialized as device_type, and a version.
 */
package cc.dranovik.common.architecture

import com.google.gson.annotations.SerializedName

data class ApiVersionRequest(
        @SerializedName("device_type")
        var deviceType: String? = null,
        var version: String? = null
)
