/*
 * Contract for a screen that blocks guests: a loading action that also exposes a bindable icon,
 * title and title visibility.
 */
package cc.dranovik.app.ui.activities

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.common.views.loadingview.LoadingAction

interface GuestBlockedScreen: LoadingAction {
    val icon: ObservableField<Drawable>
    val title: ObservableField<String>
    val titleVisibility: ObservableInt

}
