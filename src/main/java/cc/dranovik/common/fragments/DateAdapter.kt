/*
 * Adapter that shows each date as a short formatted text row of fixed width, with one blank row
 * added before the data and one after it.
 */
package cc.dranovik.common.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cc.dranovik.common.R
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.Utils

import java.util.Date
import java.util.TimeZone

class DateAdapter(val data: List<Date>, val timeZone: TimeZone) :
    RecyclerView.Adapter<DateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.date_and_time_picker_row, parent, false) as TextView
        v.layoutParams =
            RecyclerView.LayoutParams(Utils.convertDpToPixel(ROW_WIDTH), ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // First and last element is empty
        if (position == 0 || position == itemCount - 1) {
            holder.textView.text = ""
        }
        else {
            // The tag holds the Date itself, so code reading the row can get it back without
            // parsing the text.
            holder.textView.tag = data[position - 1]
            holder.textView.text = DateManager.getDateShort(data[position - 1], timeZone, false)
        }
    }

    override fun getItemCount(): Int = data.size + EMPTY_VIEW_SIZE

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    companion object {
        private const val ROW_WIDTH = 120F
        private const val EMPTY_VIEW_SIZE = 2
    }
}
