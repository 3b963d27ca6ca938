/*
 * Holds an optional phone number, serialized under its field name phone.
 */
package cc.dranovik.app.backend.models

data class ProfileSettingsPhone(
        var phone: String? = null
)
