package cc.dranovik.common.viewmodels.filtertags

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

interface FilterTags : Observable {

    @get:Bindable
    val filterEnabled: Boolean

    /**
     * ObservableBoolean notifies on its own, without a Bindable getter.
     */
    val drawerOpen: ObservableBoolean
}
