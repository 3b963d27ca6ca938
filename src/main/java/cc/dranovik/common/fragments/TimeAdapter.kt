/*
 * Adapts a list of strings into picker rows, adding one blank row at each end so the first and
 * last strings can snap to the centre. Each real row stores its string as the view tag, which
 * ScrollPickerView returns as selectedValue.
 */
package cc.dranovik.common.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.R

class TimeAdapter(val data: List<String>) : RecyclerView.Adapter<TimeAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = LayoutInflater.from(parent.context).inflate(R.layout.date_and_time_picker_row, parent, false) as TextView
        return ViewHolder(textView)

    }

    // First and last rows are empty padding so every real item can snap to the middle
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0 || position == itemCount - 1) {
            holder.textView.text = ""
        } else {
            // Positions are offset by the leading blank row. With three strings, positions 1 to 3
            // show data[0] to data[2], and positions 0 and 4 are blank.
            holder.textView.tag = data[position - 1]
            holder.textView.text = data[position - 1]
        }
    }

    override fun getItemCount(): Int {
        return data.size + EMPTY_VIEW_SIZE
    }

    companion object {

        private const val EMPTY_VIEW_SIZE = 2
    }
}
