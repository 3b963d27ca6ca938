/*
 * Wraps one Recommendation for a data-bound card. The getters read the event's name, logo and
 * start date and the recommending users, and a missing event or user list turns into empty values.
 * expanded flips on each toggleExpand call, and isNew is the negation of the recommendation's
 * ignored flag.
 */
package cc.dranovik.app.ui.recommendations

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.backend.models.Recommendation
import cc.dranovik.app.backend.models.User
import cc.dranovik.common.utils.DateManager

/**
 * One recommended event in the recommendations inbox: the event, who recommended it, and whether
 * the card is expanded or already read.
 */
class RecommendationViewModel(
    private var dataManager: DataManager,
    val item: Recommendation
) : BaseObservable(), EndlessRecyclerViewModel.DataManagerIntegration {

    val expanded = ObservableBoolean(false)

    val eventName: String
        get() = item.event?.name.orEmpty()

    val eventLogo: String?
        get() = item.event?.logo

    val eventDate: String
        get() = item.event?.let {
            // The start date is formatted in the event's own timezone; a null event gives an empty
            // string.
            DateManager.getDateMedium(it.startDate, it.timezone, false)
        }.orEmpty()

    val recommendedBy: List<User>
        get() = item.from_users.orEmpty()

    val isNew: Boolean
        get() = !item.ignored

    fun toggleExpand() {
        expanded.set(!expanded.get())
    }

    override fun setDataManager(dataManager: DataManager) {
        this.dataManager = dataManager
    }
}
