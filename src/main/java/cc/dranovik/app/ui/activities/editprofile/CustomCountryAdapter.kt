/*
 * A spinner adapter that shows the name of each Country in values; callers replace values as a
 * whole list. Both the closed view and the drop-down view reuse convertView when it is given,
 * otherwise inflate their own layout, then write the country name into text_view. Ids are
 * positions and are reported as unstable. Observer registration does nothing.
 */
package cc.dranovik.app.ui.activities.editprofile

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import android.widget.TextView

import cc.dranovik.app.R

class CustomCountryAdapter : SpinnerAdapter {
    var values: List<Country> = emptyList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: View.inflate(parent.context, R.layout.view_profile_edit_spinner_item, null)

        view.findViewById<TextView>(R.id.text_view).apply {
            // A null name gives the TextView null text, which it shows as empty.
            text = getItem(position)?.name
        }

        return view
    }

    override fun getCount(): Int {
        return values.size
    }

    override fun getItem(position: Int): Country? {
        // Declared nullable, but values.get throws IndexOutOfBoundsException for a position
        // outside 0 until size instead of returning null.
        return values.get(position)
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(i: Int): Int {
        return 0
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: View.inflate(parent.context, R.layout.view_drop_down_profile_edit_spinner_item, null)

        (view.findViewById<View>(R.id.text_view) as TextView).text = this.getItem(position)?.name

        return view
    }

    override fun registerDataSetObserver(dataSetObserver: DataSetObserver) {
    }

    override fun unregisterDataSetObserver(dataSetObserver: DataSetObserver) {
    }
}
