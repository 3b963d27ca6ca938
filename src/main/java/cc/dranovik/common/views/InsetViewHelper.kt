/*
 * Lets several inset listeners share one container: attach installs one listener that calls each
 * registered listener in order and hands back the original insets, ignoring their results.
 */
package cc.dranovik.common.views

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

class InsetViewHelper {
    val listeners = mutableListOf<OnApplyWindowInsetsListener>()

    fun attach(container: View) {
        ViewCompat.setOnApplyWindowInsetsListener(container) { view, windowInsetsCompat ->
            listeners.forEach {
                it.onApplyWindowInsets(view, windowInsetsCompat)
            }

            windowInsetsCompat
        }
    }

    fun detach(container: View) {
        ViewCompat.setOnApplyWindowInsetsListener(container, null)
    }

    /**
     * The list is read on each dispatch, so listeners may be added before or after attach.
     */
    fun addListener(listener: OnApplyWindowInsetsListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: OnApplyWindowInsetsListener) {
        listeners.remove(listener)
    }
}
