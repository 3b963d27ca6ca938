/*
 * Immutable record of one exhibitor's booth at one event, with its time span.
 */
package cc.dranovik.app.model

import java.util.Date

data class Booth(
    val exhibitorId: Long,
    val eventId: Long,
    val url: String,
    val isActive: Boolean,
    val startDate: Date,
    val endDate: Date,
)
