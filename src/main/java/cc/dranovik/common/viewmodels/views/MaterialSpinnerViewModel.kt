/*
 * Keeps a text value and a selected spinner item in step: a click in the list picks that adapter
 * item and writes its text, and clearing the text clears the selection while remembering the item.
 */
package cc.dranovik.common.viewmodels.views

import android.widget.AdapterView
import androidx.databinding.ObservableField
import cc.dranovik.common.utils.BaseSpinnerAdapter
import cc.dranovik.common.utils.SpinnerItem
import cc.dranovik.common.utils.addOnPropertyChanged

class MaterialSpinnerViewModel<T : SpinnerItem>(val hint: String,
                                                val value: ObservableField<String> = ObservableField(""),
                                                val adapter: BaseSpinnerAdapter<T>,
                                                val itemSelectedPosition: ObservableField<T> = ObservableField(),
                                                var inputType: Int = 0) {
    private var previouslySelected: T? = null

    init {
        // Blank text stores the current item and clears the selection without touching the text;
        // the next non-blank text restores that stored item once, then forgets it.
        value.addOnPropertyChanged {
            if (it.get().isNullOrBlank()) {
                previouslySelected = itemSelectedPosition.get()
                setSelectedItem(null, false)
            } else {
                previouslySelected?.let {
                    setSelectedItem(it, false)
                    previouslySelected = null
                }
            }
        }
    }

    val onItemSelectedListener = AdapterView.OnItemClickListener { _, _, selectedItemPosition, _ ->
        setSelectedItem(adapter.getItem(selectedItemPosition))
    }

    val items: List<T>
        get() = adapter.origin

    fun setSelectedItem(item: T?, textChange: Boolean = true) {
        if (textChange) {
            value.set(item?.toString() ?: "")
        }
        itemSelectedPosition.set(item)
    }

    fun setSelectedItemByCode(code: String?) {
        if (code.isNullOrBlank()) {
            setSelectedItem(null)
        } else {
            // A code that matches no item gives null, which clears both the selection and the
            // text.
            setSelectedItem(items.firstOrNull { it.code == code })
        }
    }

    val selectedValue: T?
        get() = itemSelectedPosition.get()
}
