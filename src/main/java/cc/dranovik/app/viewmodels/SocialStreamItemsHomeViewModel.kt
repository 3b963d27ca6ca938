package cc.dranovik.app.viewmodels

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.SocialStreamItem
import cc.dranovik.app.backend.models.SocialStreamType
import cc.dranovik.app.backend.models.hashTagTitle
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.architecture.Navigator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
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

    /**
     * Asks the social stream socket for the newest posts; the spinner runs until the first answer
     * (stored by DataManager, so the home section updates through its database query).
     */
    fun onRefreshClickedClicked() {
        val eventId = event?.id ?: return
        if (buttonAnimating.get()) return
        buttonAnimating.set(true)
        subscribeEvent(dataManager.syncSocialStreamWebSocket(eventId, -1, true)
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { buttonAnimating.set(false) }
            .doOnComplete { buttonAnimating.set(false) })
    }

    fun onRefreshClickedClicked(view: View) = onRefreshClickedClicked()

    /**
     * Opens the tapped post on its network.
     */
    fun onItemCLicked(context: Context, item: SocialStreamItem) {
        val url = when (item.type) {
            SocialStreamType.TYPE_INSTAGRAM.type -> "https://www.instagram.com/p/${item.shortCode}"
            SocialStreamType.TYPE_TWITTER.type -> "https://twitter.com/${item.user?.name}/status/${item.id}"
            else -> return
        }
        dataManager.openWebBrowser(context, url)
    }
}
