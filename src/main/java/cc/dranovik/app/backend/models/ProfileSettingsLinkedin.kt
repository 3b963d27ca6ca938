/*
 * Holds an optional LinkedIn profile URL that is mutable and null by default.
 */
package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName

data class ProfileSettingsLinkedin(
        @SerializedName("linkedin_profile_url") var linkedinProfileUrl: String? = null
)
