/*
 * Wraps a speaker category as a selectable, parcelable filter entry. Id, color, label and sort
 * order are read from the category, while the selection flag is held here.
 */
package cc.dranovik.app.ui.fragments.speakers

import android.os.Parcelable

import cc.dranovik.app.altagenda.FilterableItem
import cc.dranovik.app.backend.models.agenda.PrelegentCategory
import cc.dranovik.common.extensions.toColor
import cc.dranovik.common.viewmodels.BaseViewModel

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterableViewModel(
    val item: PrelegentCategory,
    private var selected: Boolean = false
) : BaseViewModel(), FilterableItem, Parcelable {
    override fun getId(): Long = item.id

    override fun getColor(): Int = item.color.toColor()

    override fun getText(): String = item.name

    override fun isSelected(): Boolean = selected

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    /**
     * Not written to the parcel; it is recomputed from item whenever an instance is constructed.
     */
    @IgnoredOnParcel
    val sort: Int = item.sort

    override fun clone(): FilterableItem {
        // The copy starts with the same item and selection but keeps its own flag afterwards.
        return this.copy()
    }
}
