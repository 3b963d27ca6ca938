/*
 * Defines the contract a section list view model exposes to its layout: a RecyclerView adapter, a
 * bindable header visibility and title, and a title gravity that is Gravity.START unless
 * overridden.
 */
package cc.dranovik.common.sectionlistview

import android.view.Gravity
import androidx.databinding.Bindable
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.architecture.ViewModel

interface SectionListViewModel : ViewModel {
    val adapter: RecyclerView.Adapter<*>
    @get:Bindable
    val headerVisibility: Int
    @get:Bindable
    var title: String?

    fun setAdapter(recyclerViewAdapter: RecyclerView.Adapter<*>)

    val titleGravity: Int get() = Gravity.START
}
