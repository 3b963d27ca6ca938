/*
 * Holds an optional phone and comment for a meeting, both null by default.
 */
package cc.dranovik.app.model.remote

data class MeetingDataRemote(
        val phone: String? = null,
        val comment: String? = null
)
