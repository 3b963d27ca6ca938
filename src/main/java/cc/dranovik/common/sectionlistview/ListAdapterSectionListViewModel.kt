/*
 * Backs one section of a list screen with a data-binding view model: a title, a ListAdapter of
 * item view models and a fixed title gravity. Title writes go through titleObservable, and its
 * change callback notifies both title and headerVisibility, so bound views refresh together.
 */
package cc.dranovik.common.sectionlistview

import android.view.Gravity
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.BR
import cc.dranovik.common.lists.ItemViewModel
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.viewmodels.BaseViewModel

class ListAdapterSectionListViewModel<T : ItemViewModel>(private val gravity: Int = Gravity.START) : BaseViewModel(), SectionListViewModel {

    var titleObservable = ObservableField<String>()

    /**
     * This callback is registered once, at construction. Without it, changes made directly on
     * titleObservable would not reach layouts bound to title or headerVisibility.
     */
    init {
        titleObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyPropertyChanged(BR.headerVisibility)
                notifyPropertyChanged(BR.title)
            }
        })
    }

    private var listAdapter = ListAdapter<T>()

    @get:Bindable
    override val headerVisibility: Int
        get() {
            // Null and empty titles both hide the header: "" gives GONE, while "Cards" gives
            // VISIBLE.
            return if (titleObservable.get().isNullOrEmpty()) View.GONE
            else View.VISIBLE
        }

    @get:Bindable
    override var title: String?
        get() = titleObservable.get()
        set(value) {
            titleObservable.set(value)
        }

    override val adapter: ListAdapter<T>
        get() = listAdapter

    override fun setAdapter(recyclerViewAdapter: RecyclerView.Adapter<*>) {
        this.listAdapter = recyclerViewAdapter as ListAdapter<T>
    }

    fun setAdapter(adapter:ListAdapter<T>){
        this.listAdapter = adapter
    }

    override val titleGravity: Int
        get() = gravity
}
