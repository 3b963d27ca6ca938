/*
 * Holds the state that the tickets screen binds to: item counts for each tab, a buy-more
 * visibility that follows the event, the tab titles and the buy-more action.
 */
package cc.dranovik.app.ui.activities.mytickets

import android.view.View

import androidx.databinding.ObservableInt

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.webview.WebViewScreen

import javax.inject.Inject

class MyTicketsActivityViewModel @Inject constructor(
    val dataManager: DataManager
) : BaseViewModel() {

    val currentItemsCount = ObservableInt(0)
    val pastItemsCount = ObservableInt(0)
    val buyMoreTicketsVisibility = ObservableInt(View.GONE)

    var event: Event? = null
        set(value) {
            field = value
            // The button is shown only when an event is set and its ticketed flag is true.
            buyMoreTicketsVisibility.set((event != null && event?.ticketed == true).mapToVisibility())
        }

    /**
     * Returns silently when no system interactor is available. Otherwise it opens the web view
     * screen with a bundle built from the current event, which may be null.
     */
    fun onBuyMoreTickets() {
        (getSystemInteractor() ?: return)
            .startActivity(
                WebViewScreen::class.java,
                dataManager.createBuyTicketBundle(event),
            )
    }

    /**
     * A counter of 0 or below gives the plain label; for example, a counter of 3 selects the
     * counter string formatted with 3.
     */
    fun getTabName(ticketTab: TicketTab, counter: Int): String = ticketTab.run {
        when (ticketTab) {
            TicketTab.CURRENT -> if (counter <= 0)
                dataManager.getString(R.string.current) else
                dataManager.getString(R.string.current_counter, counter)
            TicketTab.PAST -> if (counter <= 0)
                dataManager.getString(R.string.past) else
                dataManager.getString(R.string.past_counter, counter)
        }
    }
}
