/*
 * Contract for a rating view: an observable rate plus labels for its worst and best ends.
 */
package cc.dranovik.app.ui.views

import androidx.databinding.ObservableInt

interface RatingBarWithIndicator {
    var rate: ObservableInt

    fun getLabelWorst(): String

    fun getLabelBest(): String
}
