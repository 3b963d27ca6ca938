/*
 * Sets up the chat details RecyclerView. It uses a single-column reversed grid and a date-divider
 * decoration built from colors and dimensions fetched through the repository manager. A scroll
 * listener reports the position to the view model, and the padding is adjusted from dimension
 * resources.
 */
package cc.dranovik.chat.conversation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.chat.ChatRepositoryManager
import cc.dranovik.chat.R
import cc.dranovik.common.utils.padding

class ChatDetailsScreen(
    val dataManager: ChatRepositoryManager
) {
    val layoutRes: Int
        get() = R.layout.chat_details

    fun setUp(recyclerView: RecyclerView, viewModel: ChatDetailsViewModel) {
        val manager = GridLayoutManager(recyclerView.context, 1)
        // Reversed layout places adapter position 0 at the bottom of the list.
        manager.reverseLayout = true

        recyclerView.layoutManager = manager
        val spacingItemDecoration =
            DateItemDecoration(
                DateDividerDrawable(
                    dataManager.getColor(R.color.white50),
                    dataManager.getDimension(cc.dranovik.common.R.dimen.divider_size),
                    dataManager.getColor(R.color.black54),
                    dataManager.getDimension(cc.dranovik.common.R.dimen.text_small),
                    dataManager.getDimension(cc.dranovik.common.R.dimen.spacing_small),
                    dataManager.getDimension(cc.dranovik.common.R.dimen.spacing_32)
                ))

        recyclerView.addItemDecoration(spacingItemDecoration)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Publishes the lowest visible adapter position; with the reversed layout, this is
                // the row nearest the bottom.
                viewModel.scrollY.set(manager.findFirstVisibleItemPosition())
            }
        })

        val spacingMedium = dataManager.getDimension(cc.dranovik.common.R.dimen.spacing_medium).toInt()
        // Three sides come from dimension resources, and the view's current bottom padding is
        // passed back unchanged as the last argument.
        recyclerView.padding(spacingMedium, spacingMedium,
            dataManager.getDimension(cc.dranovik.common.R.dimen.spacing_small).toInt(), recyclerView.paddingBottom)

    }
}
