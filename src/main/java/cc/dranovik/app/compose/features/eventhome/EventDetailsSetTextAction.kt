/*
 * Update callback that writes the captured description into the given TextView each time it is
 * invoked.
 */
package cc.dranovik.app.compose.features.eventhome

import android.widget.TextView

internal class EventDetailsSetTextAction(
    private val description: String
) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.text = description
    }
}
