/*
 * Plain holder for an optional phone number and comment, both null by default.
 */
package cc.dranovik.app.model

data class MeetingData(
        var phone: String? = null,
        var comment: String? = null) {
}
