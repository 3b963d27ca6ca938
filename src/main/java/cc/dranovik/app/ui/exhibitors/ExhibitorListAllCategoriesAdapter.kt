/*
 * Shows a list that mixes category headers and exhibitor rows as two view types, and supplies the
 * callbacks for sticky headers. getItemViewType maps each model class to 10 or 11, and
 * createViewItem builds the matching row from that number, so both must change together. While
 * searching is true, no item counts as a header, so the header lookup returns -1.
 */
package cc.dranovik.app.ui.exhibitors

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.common.lists.itemdecoration.StickyHeaderItemDecoration
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.BaseRecycleAdapter
import javax.inject.Inject

class ExhibitorListAllCategoriesAdapter @Inject constructor() : BaseRecycleAdapter<EndlessRecyclerViewModel.DataManagerIntegration>(), StickyHeaderItemDecoration.StickyHeaderInterface {

    var onExhibitorItemClicked: View.OnClickListener? = null
    /**
     * When true, isHeader is false at every position, so no header is pinned, but view types stay
     * the same.
     */
    var searching: Boolean = false

    // Nearest header at or above the given position, or -1 if there is none.
    override fun getHeaderPositionForItem(itemPosition: Int): Int =
            (itemPosition downTo 0).firstOrNull { isHeader(it) } ?: -1

    override fun bindHeaderData(header: View, headerPosition: Int) {

        // The cast throws ClassCastException if the header's root view is not a TextView.
        val view = header.rootView as TextView
        val model = getItem(headerPosition)

        if (model !is CategoryHeaderViewModel) {
            return
        }

        view.text = model.header ?: ""
        view.setBackgroundColor(model.color)

    }

    override fun isHeader(itemPosition: Int): Boolean = getItem(itemPosition) is CategoryHeaderViewModel && !searching

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.category_layout
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Header models still get type 10 while searching, so they are drawn as ordinary
            // CategoryHeaderRow items.
            getItem(position) is CategoryHeaderViewModel -> 10
            getItem(position) is ExhibitorRowViewModel -> 11
            else ->  throw RuntimeException("Unknown class: " + getItem(position)?.javaClass)
        }
    }

    override fun createViewItem(context: Context, viewType: Int): BaseItemView<EndlessRecyclerViewModel.DataManagerIntegration> =
            if (viewType == 10) {
                CategoryHeaderRow(context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            } else {
                ExhibitorRow(context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The listener is read when the row is created, so onExhibitorItemClicked must
                    // be set before rows are built, and rows made earlier keep the old listener.
                    setOnClickListener(onExhibitorItemClicked)
                }
            } as BaseItemView<EndlessRecyclerViewModel.DataManagerIntegration>

}
