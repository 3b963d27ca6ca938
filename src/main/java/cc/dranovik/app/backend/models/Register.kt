/*
 * Registration request that Gson serializes under snake_case keys; device type defaults to
 * android, and the recaptcha token and push id default to empty. Status and messages sit outside
 * the constructor, so equals, hashCode and copy ignore them.
 */
package cc.dranovik.app.backend.models

import cc.dranovik.app.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Register(
    @SerializedName("first_name") var firstName: String,
    @SerializedName("last_name") var lastName: String,
    var email: String,
    var password: String,
    @SerializedName("device_id") var deviceId: String,
    @SerializedName("g_recaptcha_response") val recaptchaToken: String = "",
    @SerializedName("device_type") var deviceType: String = "android",
    @SerializedName("push_rid") var pushRid: String = ""
) : BaseModel() {
    var status: String? = null
    var messages: List<String> = ArrayList()
}
