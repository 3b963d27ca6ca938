/*
 * Supplies one row of the send-event list from a recommendation candidate: photo, name and
 * headline through LogoDoubleTextViewModel, and a check box or status label chosen by
 * wasRecommended.
 */
package cc.dranovik.app.ui.fragments.recommendedevent

import android.graphics.Color
import android.view.View
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.RecommendationCandidate
import cc.dranovik.app.viewmodels.LogoDoubleTextViewModel
import cc.dranovik.common.viewmodels.BaseViewModel

/**
 * One friend who can be sent the event. Friends who attend or were sent it already are shown
 * with a label instead of a check box, and take no clicks.
 */
class RecommendEventRowViewModel(val candidate: RecommendationCandidate, private var dataManager: DataManager) :
    BaseViewModel(), LogoDoubleTextViewModel<RecommendationCandidate> {

    /**
     * A plain field: setting it calls no notify method for bound views.
     */
    var checked: Boolean = false

    /**
     * True when the candidate attends or was already recommended; either case hides the check box
     * and shows the label.
     */
    fun wasRecommended(): Boolean = candidate.recommended || candidate.attending

    fun getCheckBoxVisibility(): Int = if (wasRecommended()) View.GONE else View.VISIBLE

    fun getStatusLabelVisibility(): Int = if (wasRecommended()) View.VISIBLE else View.GONE

    /**
     * Attending wins, so a candidate who both attends and was recommended gets R.string.attending.
     */
    fun getStatusLabelText(): String = dataManager.getString(if (candidate.attending) R.string.attending else R.string.recommend)

    fun getStatusLabelTextColor(): Int = Color.WHITE

    override fun getPhoto(): String? = candidate.photo

    override fun getMainText(): String? = candidate.displayName

    override fun getMain2Text(): String = ""

    override fun getMain2Visibility(): Int = View.GONE

    override fun getModel(): RecommendationCandidate = candidate

    override fun getTextStyle(): Int = 0

    override fun getSubText(): String? = candidate.headline

    /**
     * A null or empty headline hides the sub text.
     */
    override fun getSubTextVisibility(): Int = if (candidate.headline.isNullOrEmpty()) View.GONE else View.VISIBLE

    override fun setDataManager(dataManager: DataManager) {
        this.dataManager = dataManager
    }
}
