/*
 * Gson model pairing a required current position with a company.
 */
package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName

/**
 * The annotations target the backing fields, giving JSON keys current_position and
 * current_company.
 */
data class ProfileUpdateWizard(@field:SerializedName("current_position") val currentPosition: String,
                               @field:SerializedName("current_company") val currentCompany: String)
