/*
 * Gson model of editable profile fields, each a nullable string defaulting to null.
 */
package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are the property names verbatim, except yearBirth, which maps to year_birth and is
 * held as a string rather than a number.
 */
data class ProfileUpdate(
        var first_name: String? = null,
        var last_name: String? = null,
        var location: String? = null,
        var current_company: String? = null,
        var current_position: String? = null,
        var description: String? = null,
        var country: String? = null,
        var gender: String? = null,
        @SerializedName("year_birth")
        var yearBirth: String? = null,
        var kanji: String? = null
)
