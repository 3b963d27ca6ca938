/*
 * Zoom bounds and step for the agenda grid, plus small model helpers.
 */
package cc.dranovik.app.ultimateagenda

import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.schedule.compose.schedule.RangeItemImpl

const val BASE_SCALE = 3f

const val MIN_SCALE = 2f

const val MAX_SCALE = 5f

const val SCALE_STEP = .5f

/**
 * True when the event has exactly two mobile agenda types, or has none listed (null counts as
 * two).
 */
fun Event.displayMultipleAgendaTypes() =
    (mobileAgendaTypes?.size ?: 2) == 2

fun RangeItemImpl.toTrackItem() = TrackItem(id = id)
