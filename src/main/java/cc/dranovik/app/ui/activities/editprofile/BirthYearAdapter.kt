/*
 * A spinner adapter over an in-memory list of birth-year strings, which addItem fills. getView
 * reuses convertView when it is given and inflates the item layout otherwise. getDropDownView
 * inflates a fresh drop-down layout on every call. Both write the string at that position into
 * text_view. Registering a data set observer does nothing, so no change notification is ever sent.
 */
package cc.dranovik.app.ui.activities.editprofile

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import android.widget.TextView

import cc.dranovik.app.R

class BirthYearAdapter : SpinnerAdapter {
    val birthYears: MutableList<String> = mutableListOf()

    fun addItem(position: Int, item: String) {
        // Inserts at the index and shifts later items up. The position must lie in 0..size, or add
        // throws IndexOutOfBoundsException.
        birthYears.add(position, item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: View.inflate(parent.context, R.layout.view_profile_edit_spinner_item, null)

        view.findViewById<TextView>(R.id.text_view).apply {
            text = getItem(position)
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = View.inflate(parent.context, R.layout.view_drop_down_profile_edit_spinner_item, null)

        view.findViewById<View>(R.id.text_view)?.let {
            (it as? TextView)?.text = getItem(position)
        }

        return view
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so after an insertion an id follows its index, not its year.
        return position.toLong()
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
    }

    override fun getCount(): Int {
        return birthYears.size
    }

    override fun getItem(position: Int): String {
        // Throws IndexOutOfBoundsException for any position outside the list.
        return birthYears[position]
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun isEmpty(): Boolean {
        return false
    }
}
