package cc.dranovik.app.viewmodels

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import cc.dranovik.common.lists.BaseRecycleAdapter

/**
 * Interface ViewModels for all classes which have API with implementation of
 * [cc.dranovik.common.lists.RecycleAdapterViewModel]
 *
 * @param <T> Type of the object item, this ViewModel provides.
 */
interface ListViewModel<T> : Observable {

    /**
     * Adapter for the list of items.
     *
     * @return [cc.dranovik.common.lists.BaseRecycleAdapter] instance.
     */
    @get:Bindable
    val recyclerAdapter: BaseRecycleAdapter<T>?

    /**
     * Observable to handle pull-to-refresh event.
     *
     * @return `true` when pulled at the top of the list, `false otherwise`.
     */
    val refreshingObservable: ObservableBoolean

    /**
     * Decorator to decorate actions on the [cc.dranovik.app.viewmodels.ProgressActionViewModel]
     *
     *
     * For example, show or hide a Loading bar when the loading is done in async thread.
     *
     * @return instance of [cc.dranovik.app.viewmodels.ProgressActionDecorator]
     */
    fun getProgressActionDecorator(): ProgressActionDecorator
}
