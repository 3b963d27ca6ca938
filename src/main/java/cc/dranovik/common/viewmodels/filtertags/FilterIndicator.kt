/*
 * Declares an observable contract for a filter indicator: the selected items and subtitle are
 * bindable, and clearing is offered directly and as a click handler.
 */
package cc.dranovik.common.viewmodels.filtertags

import androidx.databinding.Bindable
import androidx.databinding.Observable

import cc.dranovik.app.altagenda.FilterableItem

interface FilterIndicator : Observable {

    @get:Bindable
    val selectedFilterableItems: MutableList<FilterableItem>

    @get:Bindable
    val filterIndicatorSubTitle: String?

    val filterableItems: MutableList<FilterableItem>

    fun clearSelection()

    fun onFilterIndicatorClearClicked()
}
