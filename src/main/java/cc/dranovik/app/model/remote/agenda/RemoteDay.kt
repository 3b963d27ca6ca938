/*
 * Agenda day with a name and time span; dates default to construction time.
 */
package cc.dranovik.app.model.remote.agenda

import java.util.Date

class RemoteDay(
        var id: Long = 0,
        var start: Date = Date(),
        var end: Date = Date(),
        var name: String? = null,
        var show_date: Boolean = false
)
