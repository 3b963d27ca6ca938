/*
 * Bundle extensions that pass an event by id only: putEvent caches the event in the DataManager
 * and stores its id, and getEvent reads that id back to fetch the event from the cache.
 */
package cc.dranovik.app.ui.activities

import android.os.Bundle
import cc.dranovik.app.DataManager
import cc.dranovik.app.backend.models.Event

fun Bundle.getEvent(dataManager: DataManager) = getEvent(true, dataManager) ?: throw
RuntimeException(
        "Default value should be presented and should be taken from bundle.")

fun Bundle.getEvent(defaultValue: Boolean, dataManager: DataManager) =
        getLong("EVENT_ID").let {
            dataManager.getEventMemoryCache(it, defaultValue)
        }

fun Bundle.putEvent(event: Event, dataManager: DataManager) {
    dataManager.setEvent(event.id, event)

    putLong("EVENT_ID", event.id)
}

fun Bundle.hasEvent() = containsKey("EVENT_ID")

fun Bundle.putEventId(eventId: Long) = putLong("EVENT_ID", eventId)

/**
 * Yields -1 when the key is absent.
 */
fun Bundle.getEventId() = getLong("EVENT_ID", -1)
