/*
 * Spinner adapter that shows each item's toString in a TextView, with separate layouts for the
 * closed view and the dropdown. It keeps origin, the full list, apart from values, the list
 * currently shown, and setting origin resets both. When filteringEnabled is true, the Filter
 * narrows values to items whose name contains the typed text, ignoring case. It then notifies the
 * registered DataSetObservers.
 */
package cc.dranovik.common.utils

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cc.dranovik.common.R

open class BaseSpinnerAdapter<T : SpinnerItem>(values: List<T> = emptyList(), private val spinnerLayout: Int = R.layout.base_spinner_item, private val dropDownLayout:Int=spinnerLayout, val filteringEnabled : Boolean= false) : SpinnerAdapter , android.widget.SpinnerAdapter {
    /**
     * This is the currently displayed subset; every count, item and view lookup reads it rather
     * than origin.
     */
    private var values = values
    private val dataSetObservers = mutableListOf<DataSetObserver>()

    var origin = values
        set(value) {
            field = value
            this.values = value
        }

    override fun registerDataSetObserver(dataSetObserver: DataSetObserver) {
        dataSetObservers.add(dataSetObserver)
    }

    override fun unregisterDataSetObserver(dataSetObserver: DataSetObserver) {
        dataSetObservers.remove(dataSetObserver)
    }

    override fun getCount() = values.size

    /**
     * Out-of-range positions give null, which getViewInner turns into null text.
     */
    override fun getItem(position: Int) = values.getOrNull(position)

    override fun getItemId(position: Int) = position.toLong()

    override fun hasStableIds() = false

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) = getViewInner(position, convertView,parent, spinnerLayout)

    private fun getViewInner(position: Int, convertView: View?, parent: ViewGroup,res:Int): TextView {
        // Reuses convertView when one is given. The inflated layout's root must be a TextView for
        // this cast to hold.
        val view = ((convertView?:View.inflate(parent.context,res,null)) as TextView)

        val item = getItem(position)
        view.text = item?.toString()
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) = getViewInner(position, convertView, parent, dropDownLayout)

    override fun getItemViewType(position: Int) = 0

    override fun getViewTypeCount() = 1

    override fun isEmpty() = values.isEmpty()

    override val dropDownViewResource: Int
        get() = dropDownLayout

    override fun areAllItemsEnabled() = true

    override fun isEnabled(position: Int) = true

    override fun getFilter(): android.widget.Filter {
        return object : android.widget.Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // With filtering off, this returns empty results that publishResults ignores, so
                // values stay unchanged.
                if(!filteringEnabled) return FilterResults()

                val filterResults = FilterResults()

                // For example, origin [Apple, Grape, Melon] with constraint "AP" keeps Apple and
                // Grape, and items with a null name are dropped. A null or empty constraint
                // restores the whole of origin.
                filterResults.values = if (constraint.isNullOrEmpty()) {
                    origin
                } else {
                    origin.filter { (it as SpinnerItem).name?.contains(constraint ?: "", true) == true }
                }

                filterResults.count = (filterResults.values as List<*>).size

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if(!filteringEnabled) return

                // A missing or non-list result empties the displayed list.
                values = (results?.values as? List<T>) ?: listOf()

                notifyDataSetChanged()
            }

        }
    }

    private fun notifyDataSetInvalidated(){
        dataSetObservers.forEach { it.onInvalidated() }
    }
    private fun notifyDataSetChanged(){
        dataSetObservers.forEach { it.onChanged() }
    }
}
