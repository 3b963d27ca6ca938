/*
 * Searchable list screen for choosing a time zone. afterViews builds a SearchDecorator over the
 * toolbar and the list's RecyclerView, with the injected view model as search listener, then binds
 * the view model. The options menu, back button, search action and onDestroy all hand off to that
 * decorator.
 */
package cc.dranovik.app.ui.exhibitors.requestmeeting

import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.databinding.BaseListLayoutWithToolbarBinding
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.utils.handleScrollList

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TimeZonePicker : Hilt_TimeZonePicker() {

    /**
     * Assigned only in afterViews, and only when the binding and its endlessRecyclerView exist;
     * any override that reads it earlier or without them throws.
     */
    lateinit var searchDecorator: SearchDecorator

    @Inject
    lateinit var vm: TimeZonePickerViewModel

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        searchDecorator.onCreateOptionsMenu()
        return true
    }

    override fun createViewModel(): ViewModel = vm

    override fun contentId() = R.layout.base_list_layout_with_toolbar

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
    }

    override fun getViewDataBinding() = super.getViewDataBinding() as BaseListLayoutWithToolbarBinding?

    override fun afterViews() {
        super.afterViews()
        getViewDataBinding()?.endlessRecyclerView?.apply {
            // Throws if the toolbar is null or vm does not implement OnSearchListener.
            searchDecorator = SearchDecorator(this@TimeZonePicker,
                this@TimeZonePicker.toolbar!!,
                vm as SearchDecorator.OnSearchListener,
                recyclerView
            )
            searchDecorator.setupSearch()
            recyclerView.layoutManager = LinearLayoutManager(this@TimeZonePicker)
            recyclerView.handleScrollList()
        }
        getViewDataBinding()?.viewModel = vm
    }

    override fun onDestroy() {
        super.onDestroy()
        searchDecorator.destroy()
    }

    override fun onBackPressed() {
        // When the decorator reports the press as handled, the activity stays open.
        if (searchDecorator.handleBackPressed()) return
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            searchDecorator.toggleSearch()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
