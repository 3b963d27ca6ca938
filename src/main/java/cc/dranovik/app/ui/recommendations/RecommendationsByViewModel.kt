/*
 * Lists the users who recommended one event in an endless list. createListOfUsers maps the
 * recommendation's from_users to row view models and hands them to handleResponse at once, with no
 * request of its own. Each row is a LogoDoubleTextItemRow, and a tap on it opens
 * UserDetailsActivity for the row's user.
 */
package cc.dranovik.app.ui.recommendations

import android.content.Context
import android.view.View
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Recommendation
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity
import cc.dranovik.app.ui.views.LogoDoubleTextItemRow
import cc.dranovik.common.lists.BaseItemView

/**
 * The users who recommended one event; a tap opens the user's profile.
 */
class RecommendationsByViewModel(
    val recommendation: Recommendation,
    val totalRecommendationsCount: Int,
    dataManager: DataManager
) : EndlessRecyclerViewModel<RecommendedByRowViewModel>(dataManager) {

    override fun getScreenTitle(): String = dataManager.getString(R.string.recommend_by)

    private val onItemClicked = View.OnClickListener { view ->
        val row = view.tag as? RecommendedByRowViewModel ?: return@OnClickListener
        navigator?.startActivity(UserDetailsActivity::class.java, UserDetailsActivity.getStartBundle(row.model))
    }

    fun createListOfUsers(recommendation: Recommendation) {
        handleResponse(
            recommendation.from_users.orEmpty().map { RecommendedByRowViewModel(it) },
            1,
            false,
            dataManager.getString(R.string.empty_recommendations)
        )
    }

    override fun createItemView(context: Context, viewType: Int): BaseItemView<RecommendedByRowViewModel> {
        if (viewType == FOOTER_VIEW_TYPE) {
            // The footer type keeps the base class's view; all other types get a clickable
            // LogoDoubleTextItemRow sharing one listener.
            return super.createItemView(context, viewType)
        }
        val row = LogoDoubleTextItemRow(context)
        row.setClickableBackground()
        row.setOnClickListener(onItemClicked)
        @Suppress("UNCHECKED_CAST")
        return row as BaseItemView<RecommendedByRowViewModel>
    }
}
