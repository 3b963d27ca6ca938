/*
 * Starts hidden. A click splits the view's tag at "/" into an email and a password for the
 * subclass's onQuickLoginClick.
 */
package cc.dranovik.common.viewmodels

import android.view.View

import androidx.databinding.ObservableInt

abstract class QuickLoginViewModel : BaseViewModel() {

    val visibility: ObservableInt = ObservableInt(View.GONE)

    fun onLoginClick(view: View) {
        onQuickLoginClick(QuickLoginData(getEmail(view), getPassword(view)))
    }

    abstract fun onQuickLoginClick(data: QuickLoginData)

    private fun getEmail(view: View) = view.tag.toString().split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

    /**
     * Throws if the tag has no second part. Trailing empty parts are dropped, so "a@b/" also has
     * no second part.
     */
    private fun getPassword(view: View) = view.tag.toString().split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]

}
