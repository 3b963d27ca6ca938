/*
 * Data-binding contract exposing a bindable filter-enabled flag and an observable flag for whether
 * the drawer is open.
 */
package cc.dranovik.common.viewmodels.filtertags

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

interface FilterTags : Observable {

    @Bindable
    fun getFilterEnabled(): Boolean

    fun getDrawerOpen(): ObservableBoolean
}
