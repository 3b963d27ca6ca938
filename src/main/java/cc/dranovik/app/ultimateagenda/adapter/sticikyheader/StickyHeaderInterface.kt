package cc.dranovik.app.ultimateagenda.adapter.sticikyheader

import android.content.Context
import android.view.View

/**
 * Contract used by HeaderItemDecoration. The decoration sizes the returned view to the parent's
 * width and a fixed 30dp height, and casts it to RecyclerView, so implementations must return a
 * non-null RecyclerView.
 */
interface StickyHeaderInterface<in T:View> {

    /**
     * This method gets called by [HeaderItemDecoration] to fetch the position of the header item in the adapter
     * that is used for (represents) item at specified position e.g. for region modelView This finds the previous modelView among items
     * of type being headers.
     *
     * @param itemPosition int. Adapter's position of the item for which to do the search of the position of the header item.
     * @return int. Position of the header item in the adapter.
     */
    fun getHeaderPositionForItem(itemPosition: Int): Int

    /**
     * The View that will be used to display header information in [HeaderItemDecoration]
     * This will help the decorator determine the height and width of the decoration.
     */
    fun getHeaderView(context: Context, headerPosition: Int): View?

    /**
     * Set header information on the Header View.
     *
     * @param header The header View whose data should be set.
     * @param headerPosition Position of the header.
     */
    fun bindHeaderData(header: T, headerPosition: Int)

    /**
     * Used to identify if the item at [itemPosition] is a Header.
     */
    fun isHeader(itemPosition: Int): Boolean

}
