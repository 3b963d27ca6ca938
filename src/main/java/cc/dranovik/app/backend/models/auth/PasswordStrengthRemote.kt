/*
 * Gson fills message and strong from the JSON keys msg and is_strong.
 */
package cc.dranovik.app.backend.models.auth

import com.google.gson.annotations.SerializedName

data class PasswordStrengthRemote(
        @SerializedName("msg") val message: String,
        @SerializedName("is_strong") val strong: Boolean
)
