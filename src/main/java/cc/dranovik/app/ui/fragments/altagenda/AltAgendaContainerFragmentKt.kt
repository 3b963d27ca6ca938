/*
 * Writes, checks and reads a target day id in a Bundle, under a key that includes the event id so
 * each event keeps its own entry.
 */
@file:JvmName("AltAgendaContainerFragmentKt")

package cc.dranovik.app.ui.fragments.altagenda

import android.os.Bundle

fun Bundle.setTargetDayId(eventId: Long, targetDayId: Long) =
    putLong("AltAgendaContainerFragment.targetPage_event_id_" + eventId, targetDayId)

fun Bundle.hasTargetDayId(eventId: Long) =
    containsKey("AltAgendaContainerFragment.targetPage_event_id_" + eventId)

/**
 * Returns -1 when no entry exists for this event.
 */
fun Bundle.getTargetDayId(eventId: Long) =
    getLong("AltAgendaContainerFragment.targetPage_event_id_" + eventId, -1)
