/*
 * Implements the loading block as three exclusive contents: progress, info text, and info text
 * with an action button. Each is chosen through the visibility fields, while show and hide toggle
 * the whole block. showError builds on showInfoText and then reveals the action, and clicks go to
 * the stored listener.
 */
package cc.dranovik.common.views.loadingview

import android.graphics.Color
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cc.dranovik.common.viewmodels.BaseViewModel

/**
 * Вью-модель для [LoadingView]
 */
open class LoadingViewViewModel : BaseViewModel(), LoadingAction {

    /**
     * Set only by showError, so until then onActionClicked does nothing.
     */
    override var action: View.OnClickListener? = null

    override val visibility = ObservableInt(VISIBLE)

    /**
     * Initial state is progress: the block and the spinner are visible, while the text and the
     * action are hidden.
     */
    override val progressVisibility = ObservableInt(VISIBLE)

    override val infoText = ObservableField<CharSequence?>("")

    override val infoTextVisibility = ObservableInt(GONE)

    override val actionText = ObservableField<String>("")

    override val actionVisibility = ObservableInt(GONE)

    override val infoTextColor = ObservableInt(Color.WHITE)

    /** Показать только текст, а не индикатор загрузки */
    override fun showInfoText(text: CharSequence) {
        progressVisibility.set(GONE)
        infoTextVisibility.set(VISIBLE)
        // Hides the action, so a message left over from showError loses its button.
        actionVisibility.set(GONE)

        this.infoText.set(text)
        this.show()
    }

    /** Показать индикатор загрузки вместо текста */
    override fun showProgress() {
        this.show()
        progressVisibility.set(VISIBLE)
        infoTextVisibility.set(GONE)
        actionVisibility.set(GONE)
    }

    /** Спрятать индикатор загрузки, иногда вместо показать нужно его спрятать */
    override fun hideProgress() {
        progressVisibility.set(GONE)
    }

    override fun show() {
        visibility.set(VISIBLE)
        // Notifies even when visibility was already VISIBLE, a case in which ObservableInt.set
        // sends no change for an equal value.
        visibility.notifyChange()
    }

    override fun hide() {
        visibility.set(GONE)
    }

    /** Показать как ошибки */
    override fun showError(message: String,
                           actionText: String,
                           action: View.OnClickListener) {
        showInfoText(message)

        this.actionVisibility.set(VISIBLE)
        this.actionText.set(actionText)
        this.action = action

        // Notifying the whole view model makes bound views re-read every property, including the
        // plain action field.
        notifyChange()
    }

    /**
     * Нажатие на действие, которое указано во [actionText]
     */
    override fun onActionClicked(view: View) {
        action?.onClick(view)
    }

}
