/*
 * Base for the online meeting list pages. It uses a shared list layout with data binding, passes
 * its arguments to IntentFactoryDranovikApp.restoreSis, and takes its view model from the
 * subclass. Once the views exist, init gives the RecyclerView the model's adapter and binds the
 * model. onDestroyView detaches the adapter again.
 */
package cc.dranovik.app.onlinemeetings

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cc.dranovik.app.R
import cc.dranovik.app.ui.fragments.DranovikFragment
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.databinding.BaseListLayoutBinding
import cc.dranovik.common.lists.BaseListLayout
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp

/**
 * One page of the online meetings tab (live and upcoming, or past): a list bound to the page
 * view model that the subclass takes from the shared OnlineMeetingsActivityViewModel.
 */
abstract class OnlineMeetingPageFragment : DranovikFragment() {
    var eventId = -1L
    var page = 0

    abstract fun createPagerViewModel(): ViewModel

    override fun getContentId(): Int = R.layout.base_list_layout

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
        arguments?.let { IntentFactoryDranovikApp.restoreSis(this, it) }
    }

    override fun createViewModel(): ViewModel = createPagerViewModel()

    override fun getViewDataBinding(): BaseListLayoutBinding? = super.getViewDataBinding() as? BaseListLayoutBinding

    override fun afterViews() {
        super.afterViews()
        init()
    }

    /**
     * Both afterViews variants call init, so the list is wired whether or not a saved state bundle
     * is present.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
    }

    private fun init() {
        // If there is no binding, or the model is not a BaseListLayout, init returns without
        // wiring anything and the list stays empty.
        val binding = viewDataBinding ?: return
        val model = viewModel as? BaseListLayout ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = model.adapter
        binding.viewModel = model
        binding.executePendingBindings()
    }

    override fun onDestroyView() {
        // The adapter belongs to the view model, so it is detached here to stop it holding on to
        // the destroyed RecyclerView.
        viewDataBinding?.recyclerView?.adapter = null
        super.onDestroyView()
    }
}
