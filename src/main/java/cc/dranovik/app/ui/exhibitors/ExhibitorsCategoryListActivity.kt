/*
 * Shows an exhibitor category list as a single-column grid with toolbar search, on top of a base
 * activity whose lifecycle hooks run in a fixed order. beforeViews turns on data binding and
 * passes any intent extras to the intent factory's restore call. On a fresh start, afterViews()
 * sets the title from model and hands eventId and model to the view model before init wires the
 * recycler, search and binding. On recreation, afterViews(savedInstanceState) runs init first and
 * then takes the title from the view model. Scroll state is saved in onSaveInstanceState and read
 * back on recreation or forward navigation.
 */
package cc.dranovik.app.ui.exhibitors

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.GridLayoutManager

import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.ViewUtils
import cc.dranovik.app.databinding.ActivityExhibitorListAllCategoriesBinding
import cc.dranovik.app.model.remote.ExhibitorCategoryModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.utils.Utils

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ExhibitorsCategoryListActivity : Hilt_ExhibitorsCategoryListActivity(), Navigator {

    // <editor-fold defaultstate="collapsed" desc="Fields">
    @Inject lateinit var vm: ExhibitorsCategoryListViewModel
    @Inject lateinit var recyclerViewState: SaveRecyclerViewStateDelegate

    var model: ExhibitorCategoryModel? = null
    var eventId: Long = 0
    var searchDecorator: SearchDecorator? = null
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Lifecycle">

    override fun beforeViews() {
        super.beforeViews()

        setDataBindingEnabled(true)

        intent?.extras?.let { bundle ->
            IntentFactoryDranovikApp.restoreSis(this, bundle)
        }
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)

        init()

        // This path never calls setData, so the title depends on data the view model already
        // holds.
        title = viewModel.title
        // Reads back what onSaveInstanceState stored through the same delegate.
        recyclerViewState.readState(savedInstanceState)
    }

    override fun afterViews() {
        super.afterViews()
        title = model?.name
        // setData runs before init, so the view model already has its data when init binds it and
        // builds the SearchDecorator around it.
        viewModel.setData(eventId, model)
        init()
    }

    override fun onDestroy() {
        // Detaching the adapter before super.onDestroy drops the recycler's hold on it.
        viewDataBinding?.recycler?.let {
            it.adapter = null
        }

        searchDecorator?.destroy()
        super.onDestroy()
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Overrides">

    override fun contentId(): Int {
        return R.layout.activity_exhibitor_list_all_categories
    }

    override fun getViewModel(): ExhibitorsCategoryListViewModel =
        super.getViewModel() as ExhibitorsCategoryListViewModel

    override fun getViewDataBinding(): ActivityExhibitorListAllCategoriesBinding? =
        super.getViewDataBinding() as? ActivityExhibitorListAllCategoriesBinding

    override fun createViewModel(): ExhibitorsCategoryListViewModel {
        return vm
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The keyboard is hidden right after finish, so it does not stay open over the
                // previous screen.
                finish()
                Utils.hideKeyboard(this)
                return true
            }
            R.id.action_search -> {
                searchDecorator?.toggleSearch()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The search decorator sees back presses first; if it reports true, the activity stays
        // open.
        if (searchDecorator?.handleBackPressed() == true) return

        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        this.recyclerViewState.saveState(outState, viewDataBinding?.recycler)
    }

    override fun moveForward(options: Navigator.Options, vararg data: Any) {
        // Recycler state is handled only after the base navigation has run, and only while the
        // binding exists.
        super.moveForward(options, *data)

        viewDataBinding?.let {
            this.recyclerViewState.handleRestoreRecyclerViewState(options, it.recycler)
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Methods">

    fun init(){
        viewDataBinding?.recycler?.apply {
            // A span count of 1 lays the grid out as a plain vertical list.
            layoutManager = GridLayoutManager(this@ExhibitorsCategoryListActivity, 1)
            addItemDecoration(ViewUtils.getItemDecorator())

            val toolbar = this@ExhibitorsCategoryListActivity.toolbar
            searchDecorator = SearchDecorator(this@ExhibitorsCategoryListActivity, toolbar, viewModel, this)
            searchDecorator?.setupSearch()

            // The view model is bound to the layout last, after the layout manager and search are
            // set up.
            this@ExhibitorsCategoryListActivity.viewDataBinding?.viewModel = viewModel
        }
    }

    // </editor-fold>

    companion object {

        /**
         * Lets Java callers use this as a static method.
         */
        @JvmStatic
        fun getStartBundle(eventId: Long, model: ExhibitorCategoryModel): Bundle =
            IntentFactoryDranovikApp.createBundleExhibitorsCategoryListActivity(eventId, model)

    }
}
