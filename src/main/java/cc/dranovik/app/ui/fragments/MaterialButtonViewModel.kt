/*
 * Holds observable button state for data binding: stroke width, tint, stroke color, enabled flag,
 * text color, text and visibility, so bound views update when values change.
 */
package cc.dranovik.app.ui.fragments

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cc.dranovik.common.viewmodels.BaseViewModel

class MaterialButtonViewModel : BaseViewModel() {

    val strokeWidth = ObservableInt()

    val tintColor = ObservableInt()

    val strokeColor = ObservableInt()

    val enabled = ObservableBoolean(true)

    val textColor = ObservableInt()

    val text = ObservableField<String>()

    /**
     * Starts invisible, so a bound button stays hidden until visibility is set.
     */
    val visibility = ObservableInt(View.INVISIBLE)
}
