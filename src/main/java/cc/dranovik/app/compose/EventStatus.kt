/*
 * Pairs a status label with a color held as an Int.
 */
package cc.dranovik.app.compose

class EventStatus(
    val text: String,
    val color: Int
)
