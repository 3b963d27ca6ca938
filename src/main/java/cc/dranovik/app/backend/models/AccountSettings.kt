/*
 * Mutable holder for an account's email and notification on/off flag.
 */
package cc.dranovik.app.backend.models

data class AccountSettings(
    var email: String,
    var enable_notifications: Boolean,
)
