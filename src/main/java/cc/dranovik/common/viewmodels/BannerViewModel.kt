/*
 * Holds bindable banner state for data binding: a message, two button labels, an optional icon and
 * two click listeners.
 */
package cc.dranovik.common.viewmodels

import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.ObservableField

class BannerViewModel : BaseViewModel() {

    val message: ObservableField<String> = ObservableField()
    val positiveText: ObservableField<String> = ObservableField()
    val negativeText: ObservableField<String> = ObservableField()
    /**
     * Declared with a nullable type, so a cleared icon is a valid state.
     */
    val icon: ObservableField<Drawable?> = ObservableField()
    val onPositiveButtonClickListener: ObservableField<View.OnClickListener> = ObservableField()
    val onNegativeButtonClickListener: ObservableField<View.OnClickListener> = ObservableField()

}
