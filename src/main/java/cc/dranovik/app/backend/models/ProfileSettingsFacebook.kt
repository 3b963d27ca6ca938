/*
 * Holds an optional Facebook profile URL that is mutable and null by default.
 */
package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName

data class ProfileSettingsFacebook(
        @SerializedName("facebook_profile_url") var facebookProfileUrl: String? = null
)
