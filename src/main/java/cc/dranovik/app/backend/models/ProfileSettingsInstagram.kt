/*
 * Holds an optional profile URL serialized under the key instagram_profile_url.
 */
package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName

data class ProfileSettingsInstagram(
        @SerializedName("instagram_profile_url") var linkedinProfileUrl: String? = null
)
