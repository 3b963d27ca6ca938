/*
 * A shared view click handler that ignores the clicked view and does nothing.
 */
package cc.dranovik.app.ui.fragments

import android.view.View

internal object NoOpViewClick : Function1<View, Unit> {
    override fun invoke(view: View) {
        // nop
    }
}
