/*
 * Connects a live chat's incognito state to an options menu item. inflateMenu adds and caches the
 * item, and onMenuItemClicked forwards taps to the chat. subscribeToIncognitoMode keeps the item's
 * icon in step with the user's choice until unsubscribeFromIncognitoMode disposes the listener.
 */
package cc.dranovik.app.ui.activities.liveqa

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import cc.dranovik.app.R
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.safeDispose

import io.reactivex.rxjava3.disposables.Disposable

class IncognitoDecorator {
    var viewModel: LiveChat? = null
    private var menuItem: MenuItem? = null
    private var incognitoSubscription: Disposable? = null

    /**
     * Does nothing until inflateMenu has cached the item.
     */
    private fun invalidateIcon(liveChat: LiveChat) {
        menuItem?.setIcon(liveChat.incognitoButtonIcon)
    }

    /**
     * Returns false and adds nothing when no viewModel is set or the chat does not allow the
     * incognito menu.
     */
    fun inflateMenu(
        menuInflater: MenuInflater,
        menu: Menu?,
    ) = viewModel?.let {
        if (!it.shouldCreateIncognitoMenu()) {
            return@let false
        }
        menuInflater.inflate(R.menu.menu_incognito, menu)
        menuItem = menu?.findItem(R.id.action_incognito_switch)
        invalidateIcon(it)
        true
    } ?: false

    fun onMenuItemClicked(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_incognito_switch) {
            viewModel?.onIncognitoClicked()
            return true
        }
        return false
    }

    fun subscribeToIncognitoMode() {
        viewModel?.also { liveChat ->
            invalidateIcon(liveChat)
            // Refreshes the icon on each change of the user's choice. The icon is also set once
            // just above, so it is correct before any change arrives.
            incognitoSubscription = viewModel
                ?.incognitoModeEnabledByUser
                ?.addOnPropertyChanged {
                    invalidateIcon(liveChat)
                }
        }
    }

    fun unsubscribeFromIncognitoMode() {
        incognitoSubscription.safeDispose()
    }
}
