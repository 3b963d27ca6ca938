/*
 * Paged friend list for starting a conversation. loadData() fetches friends from DataManager 20
 * per page and turns each into a NewConversationRowViewModel for handleResponse().
 * createItemView() builds clickable rows that share one click listener. That listener sends the
 * create request and starts the conversation screen with the result. Errors from either request
 * are reported through doOnError and then absorbed by empty subscribe handlers.
 */
package cc.dranovik.app.ui.activities.newconversation

import android.content.Context
import android.view.View
import android.widget.Toast
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ui.views.LogoDoubleTextItemRow
import cc.dranovik.app.backend.models.ConversationCreate
import cc.dranovik.common.lists.BaseItemView
import javax.inject.Inject

/**
 * The user's friends to start a conversation with; a tap creates (or reopens) the conversation
 * and opens it.
 */
class NewConversationViewModel @Inject constructor(dataManager: DataManager) :
    EndlessRecyclerViewModel<NewConversationRowViewModel>(dataManager) {

    override fun getScreenTitle(): String = dataManager.getString(R.string.Messages)

    /**
     * One listener serves every row. It finds the clicked row's item through the view tag, so each
     * row must carry its NewConversationRowViewModel as tag; any other tag fails the cast.
     */
    private val onItemClicked = View.OnClickListener { view ->
        val row = view.tag as NewConversationRowViewModel
        dataManager.createConversation(ConversationCreate(row.model.userId))
            .doOnError { dataManager.showToast(it.message.orEmpty(), Toast.LENGTH_SHORT) }
            .doOnNext { conversation ->
                val context = view.context
                // Starts the conversation screen from the clicked view's context, then closes this
                // screen if a navigator is set.
                context.startActivity(Routing.getConversationSingle(context, conversation))
                navigator?.finish()
            }
            .subscribe({ }, { })
    }

    override fun loadData(showProgress: Boolean, page: Int) {
        // super.loadData() runs first, then beforeLoadData() with the page and progress flag, all
        // before the request is sent.
        super.loadData(showProgress, page)
        beforeLoadData(page, showProgress)
        // Requests up to 20 friends for the given page. response.meta.hasNext() tells
        // handleResponse() whether another page follows, and R.string.no_friends is handed over as
        // the empty-list text.
        dataManager.getFriendsList(page, 20)
            .doOnError { onError(it.message, page) }
            .doOnNext { response ->
                handleResponse(
                    response.items.map { NewConversationRowViewModel(it) },
                    page,
                    response.meta.hasNext(),
                    dataManager.getString(R.string.no_friends)
                )
            }
            .subscribe({ }, { })
    }

    override fun createItemView(context: Context, viewType: Int): BaseItemView<NewConversationRowViewModel> {
        // Footer rows come from the base class; every other view type gets a
        // LogoDoubleTextItemRow.
        if (viewType == FOOTER_VIEW_TYPE) {
            return super.createItemView(context, viewType)
        }
        val row = LogoDoubleTextItemRow(context)
        row.setClickableBackground()
        row.setOnClickListener(onItemClicked)
        // Unchecked because of generic erasure, so a type mismatch would surface only when the row
        // is used, not at this cast.
        @Suppress("UNCHECKED_CAST")
        return row as BaseItemView<NewConversationRowViewModel>
    }
}
