/*
 * Response body carrying a single Meeting, read from its "meeting" field.
 */
package cc.dranovik.app.model

data class MeetingStatusResponse(val meeting: Meeting)
