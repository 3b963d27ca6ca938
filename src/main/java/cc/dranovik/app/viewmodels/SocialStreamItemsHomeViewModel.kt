package cc.dranovik.app.viewmodels

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.hashTagTitle
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.architecture.Navigator
import javax.inject.Inject

/**
 * Header of the social-stream preview on the event home: the event's hashtag and "show all",
 * which opens the social stream tab at the given post.
 */
class SocialStreamItemsHomeViewModel @Inject constructor(val dataManager: DataManager) : BaseViewModel() {
    private var event: Event? = null

    val buttonAnimating = ObservableBoolean(false)

    fun setEvent(event: Event) {
        this.event = event
        notifyPropertyChanged(BR.headerText)
    }

    @Bindable
    fun getHeaderText(): String {
        val title = event?.hashTagTitle
        return if (title.isNullOrBlank()) dataManager.getString(R.string.socialStream) else title
    }

    /**
     * @param timestamp time of the post to scroll to, or -1 for the newest
     */
    fun onShowAllClicked(timestamp: Long) {
        navigator?.moveForward(Navigator.Options.NAVIGATE_TO_EVENT, NavigationItem.Type.SOCIAL_STREAM.ordinal, timestamp)
    }
}
