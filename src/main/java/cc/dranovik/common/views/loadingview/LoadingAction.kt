/*
 * Declares the state and commands of a loading block. Observable fields for data binding cover the
 * block's visibility, progress, info text, action text and text color. The methods switch the
 * block between progress, message and error-with-action states, and onActionClicked forwards
 * clicks to action.
 */
package cc.dranovik.common.views.loadingview

import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cc.dranovik.common.architecture.Attachable

/**
 * Интерфейс [LoadingViewViewModel]
 */
interface LoadingAction : Observable, Attachable {

    var action: View.OnClickListener?

    val visibility: ObservableInt

    val progressVisibility: ObservableInt

    val infoText: ObservableField<CharSequence?>

    val infoTextVisibility: ObservableInt

    val actionText: ObservableField<String>

    val actionVisibility: ObservableInt

    val infoTextColor: ObservableInt

    fun showProgress()

    fun hideProgress()

    fun showInfoText(text: CharSequence)

    fun showError(message: String, actionText: String, action: View.OnClickListener)

    fun onActionClicked(view: View)

    fun show()

    fun hide()
}
