/*
 * Shows the users who made one recommendation in a single-column list. newInstance packs an Args
 * value into the arguments under "RECOMMENDEDBY", and beforeViews reads it back into args. Both
 * createViewModel and afterViews read args, so beforeViews must have stored it first. If the
 * argument is absent, args stays uninitialized and those reads throw
 * UninitializedPropertyAccessException. afterViews binds the RecommendationsByViewModel and then
 * fills it from the recommendation.
 */
package cc.dranovik.app.ui.recommendations

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.GridLayoutManager
import cc.dranovik.app.R
import cc.dranovik.app.ViewUtils
import cc.dranovik.app.backend.models.Recommendation
import cc.dranovik.app.databinding.EndlessRecyclerViewBinding
import cc.dranovik.app.ui.fragments.DranovikFragment
import cc.dranovik.common.viewmodels.BaseViewModel
import kotlinx.parcelize.Parcelize

class RecommendedByFragment : DranovikFragment() {

    private lateinit var args: Args

    override fun beforeViews() {
        super.beforeViews()

        if (arguments != null) {
            // The key must match the one written in newInstance.
            arguments?.getParcelable<Args>("RECOMMENDEDBY")?.let { this.args = it }
        }
    }

    override fun afterViews() {
        super.afterViews()

        baseActivity?.setTitle(R.string.users)

        viewDataBinding.recyclerContainer.setBackgroundResource(R.color.background)

        viewDataBinding.recyclerView.setLayoutManager(GridLayoutManager(context, 1))
        viewDataBinding.recyclerView.addItemDecoration(ViewUtils.getItemDecorator())
        viewDataBinding.endlessRecyclerViewModel =  viewModel
        // The list is filled only after the view model is bound to the layout.
        viewModel.createListOfUsers(args.recommendation)

        viewDataBinding.recyclerContainer.setBackgroundResource(R.color.background)
    }

    /**
     * create view model
     */
    override fun createViewModel(): BaseViewModel {
        // Gets both values from args, which beforeViews sets.
        return RecommendationsByViewModel(args.recommendation, args.totalRecommendationsCount, dataManager)
    }

    override fun getViewModel(): RecommendationsByViewModel {
        // The cast holds only while createViewModel returns a RecommendationsByViewModel.
        return super.getViewModel() as RecommendationsByViewModel
    }

    override fun getViewDataBinding(): EndlessRecyclerViewBinding {
        return super.getViewDataBinding() as EndlessRecyclerViewBinding
    }

    override fun getContentId(): Int {
        return R.layout.endless_recycler_view
    }

    override fun isEnableBiding(): Boolean {
        return true
    }

    companion object {

        /**
         * Create a new instance of RecommendedByFragment with the given arguments.
         *
         * @param recommendation recommendation and total recommendations count
         */
        fun newInstance(recommendation: Args): RecommendedByFragment {
            val recommendedByFragment = RecommendedByFragment()

            val bundle = Bundle()
            bundle.putParcelable("RECOMMENDEDBY", recommendation)
            recommendedByFragment.arguments = bundle

            return recommendedByFragment
        }

        @Parcelize
        data class Args(val recommendation: Recommendation, val totalRecommendationsCount: Int) : Parcelable
    }

}
