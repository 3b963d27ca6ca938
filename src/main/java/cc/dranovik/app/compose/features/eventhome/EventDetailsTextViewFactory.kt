/*
 * Factory passed as createView that builds a plain TextView from the given Context.
 */
package cc.dranovik.app.compose.features.eventhome

import android.content.Context
import android.widget.TextView

internal object EventDetailsTextViewFactory: (Context) -> TextView {
    override fun invoke(context: Context) = TextView(context)
}
