/*
 * Shows the blocked users in an endless recycler under a toolbar. vm serves as the screen's
 * ViewModel and supplies the title, the adapter and the endless-list model. setUp wires these into
 * the binding after the views exist, on both the fresh and the restored start paths, and onDestroy
 * detaches the adapter again.
 */
package cc.dranovik.app.ui.activities.blockedusers

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cc.dranovik.app.R
import cc.dranovik.app.databinding.EndlessRecyclerViewWithToolbarBinding
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.views.InsetViewHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The users the signed-in user has blocked; a tap on one offers to unblock them.
 */
@AndroidEntryPoint
class BlockedUsersActivity : Hilt_BlockedUsersActivity() {
    @Inject
    lateinit var vm: BlockedUsersViewModel

    @Inject
    lateinit var insetViewHelper: InsetViewHelper

    override fun contentId(): Int = R.layout.endless_recycler_view_with_toolbar

    override fun beforeViews() {
        super.beforeViews()
        // setUp returns early when viewDataBinding is null, so data binding has to be on for the
        // list to be wired.
        setDataBindingEnabled(true)
    }

    override fun createViewModel(): ViewModel = vm

    override fun getViewModel(): BlockedUsersViewModel = vm

    override fun getViewDataBinding(): EndlessRecyclerViewWithToolbarBinding? =
        super.getViewDataBinding() as? EndlessRecyclerViewWithToolbarBinding

    override fun afterViews() {
        super.afterViews()
        setUp()
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        // Both afterViews overloads end in setUp, so a recreated activity is wired the same way as
        // a new one.
        setUp()
    }

    private fun setUp() {
        title = vm.screenTitle
        val binding = viewDataBinding ?: return
        binding.endlessRecyclerView?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(this)
            it.recyclerView.adapter = vm.adapter
            // The included endless recycler and the root binding below both receive vm, so both
            // layouts read the same object.
            it.setEndlessRecyclerViewModel(vm)
        }
        binding.setEndlessRecyclerViewModel(vm)
    }

    override fun onDestroy() {
        // Setting the adapter to null before super.onDestroy unregisters the RecyclerView from
        // vm.adapter, so the adapter no longer references this view tree.
        viewDataBinding?.endlessRecyclerView?.recyclerView?.adapter = null
        super.onDestroy()
    }
}
