/*
 * Gson maps oldPassword to the JSON key old_password, while password keeps its own name.
 */
package cc.dranovik.app.backend.models.auth

import com.google.gson.annotations.SerializedName

data class ChangePassword(
        @SerializedName("old_password") val oldPassword: String,
        val password: String
)
