package cc.dranovik.common.lists

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.views.loadingview.LoadingViewViewModel

/**
 * State bound to a list layout: swipe refresh, search progress visibility, the state view and the
 * RecyclerView adapter.
 */
interface BaseListLayout : ViewModel{
    /**
     * Swipe-to-refresh state
     */
    val refreshing: ObservableBoolean

    /**
     * If true list implementation allows to swipe for refresh
     */
    val refreshingEnabled: ObservableBoolean

    /**
     * Showing a progress of searching
     */
    val searchProgressState: ObservableInt

    /**
     * State view (little text, error, progress etc.)
     */
    val loadingView: LoadingViewViewModel

    /**
     * Adapter for recyclerview
     */
    @get:Bindable
    val adapter: RecyclerView.Adapter<ListAdapter.DataBindingViewHolder>
}
