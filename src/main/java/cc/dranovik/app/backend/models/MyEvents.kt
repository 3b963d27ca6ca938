/*
 * Wraps a list of Event records read from the JSON key items.
 */
package cc.dranovik.app.backend.models

data class MyEvents(
        val items: List<Event>
)
