/*
 * Drives a screen where the user picks attendees of one event and creates a single conversation
 * with all of them. Attendee pages come from provideData and are filtered by the tags approved in
 * a side drawer. The filter button, show-all and the indicator's clear button each sync the
 * decorator, the indicator and the bound property, then reload from page 1. The drawer is moved
 * only through DrawerAction commands sent to the system interactor. share creates the
 * conversation, opens it and finishes the screen, and its request is disposed when the navigator
 * or the interactor detaches.
 */
package cc.dranovik.app.createchat.many

import android.view.View
import androidx.databinding.ObservableBoolean
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.altagenda.FilterableItem
import cc.dranovik.app.backend.models.ConversationCreate
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity
import cc.dranovik.app.ui.fragments.attendees.AttendeesRowViewModel
import cc.dranovik.app.ui.fragments.attendees.FilterableViewModelDecorator
import cc.dranovik.app.ui.fragments.attendees.TagsInterface
import cc.dranovik.app.ui.fragments.attendees.TagsViewModel
import cc.dranovik.app.ui.views.FilterIndicatorViewModel
import cc.dranovik.common.architecture.StringsResource
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.models.PageList
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.filtertags.FilterIndicator
import cc.dranovik.common.views.usershare.RecommendEventRowViewModel
import cc.dranovik.common.views.usershare.RecommendEventViewModel
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class CreateChatWithManyUsersViewModel @Inject constructor(val dataManager: DataManager, stringsResource: StringsResource) :
    RecommendEventViewModel(stringsResource), SearchDecorator.OnSearchListener, TagsInterface, FilterIndicator {

    private var createChatDisposable: Disposable? = null

    override var newsPublished = false

    override var stopped = false

    private val filterableViewModelDecorator = FilterableViewModelDecorator()

    val filterViewModel = FilterIndicatorViewModel()

    private val tagsViewModel = TagsViewModel(dataManager, R.string.tags, true)

    private val drawerOpen = ObservableBoolean()

    var eventId = -1L

    init {
        // Caps how many rows may be selected, and the same value is formatted into the
        // limit-reached toast.
        selectionLimit = 20
    }

    override fun getTagsViewModel(): TagsViewModel = tagsViewModel

    override fun onFilterButtonClicked() {
        // Closes the drawer first and then commits the tag choice through onFilter, so the
        // approved tags read next are the ones that were just applied.
        systemInteractor?.execute(DrawerAction(DrawerAction.Action.Close))
        getTagsViewModel().onFilter()
        filterableViewModelDecorator.approvedFilterableItems = tagsViewModel.approvedSelectedTags
        notifyPropertyChanged(BR.selectedFilterableItems)
        filterViewModel.setItems(tagsViewModel.approvedSelectedTags)
        // Restarts at page 1 because provideData reads tag ids from the decorator that was just
        // updated.
        loadData(1, true)
    }

    override fun onShowAllButtonClicked() {
        // Clears the selection before the approved tags are read, so the indicator and the
        // decorator receive the list as it stands after clearing.
        getTagsViewModel().clearSelection()
        filterViewModel.setItems(tagsViewModel.approvedSelectedTags)
        systemInteractor?.execute(DrawerAction(DrawerAction.Action.Close))
        filterableViewModelDecorator.approvedFilterableItems = tagsViewModel.approvedSelectedTags
        notifyPropertyChanged(BR.selectedFilterableItems)
        loadData(1, true)
    }

    /**
     * toMutableList builds a new list on every read, so callers never hold the decorator's own
     * list.
     */
    override val selectedFilterableItems: MutableList<FilterableItem>
        get() = filterableViewModelDecorator.approvedFilterableItems.toMutableList()
    override val filterableItems: MutableList<FilterableItem>
        get() = tagsViewModel.selectedTags.toMutableList()

    /**
     * The tag clear and the indicator's clear button both reuse the show-all path, which keeps the
     * three reset routes identical.
     */
    override fun clearSelection() = onShowAllButtonClicked()

    override fun onFilterIndicatorClearClicked() = onShowAllButtonClicked()

    override fun onFloatingButtonClicked() {
        systemInteractor?.execute(DrawerAction(DrawerAction.Action.Toggle))
    }

    override fun getColorPressed(): Int {
        return dataManager.getColor(R.color.accentDark)
    }

    override fun getColorNormal(): Int {
        return dataManager.getColor(R.color.accent)
    }

    override fun getDrawerOpen(): ObservableBoolean {
        return drawerOpen
    }

    override fun share(userIdList: List<Long>) {
        // The progress view is hidden only on error, because on success the screen starts the
        // conversation and finishes.
        systemInteractor?.showProgress(dataManager.getString(R.string.processing))
        // The chosen ids are sent as one LongArray in a single create request, and the resulting
        // disposable is kept so detaching can cancel it.
        createChatDisposable = dataManager.createConversation(ConversationCreate(userIdList.toLongArray()))
            .doOnError {
                systemInteractor?.hideProgress()
                systemInteractor!!.showError(it.getErrorMessage(dataManager))
            }
            .doOnNext { conversation ->
                systemInteractor?.also {
                    it.startActivity(
                        ConversationSingleActivity::class.java,
                        IntentFactoryDranovikApp.createBundleConversationSingleActivity(conversation.id),
                    )
                    it.finish()
                }
            }
            .subscribe({ }, { })
    }

    override val actionText: String
        get() = dataManager.getString(R.string.create_chat_with_many_users_button)

    override val selectionHint: String
        get() = dataManager.getString(R.string.create_chat_with_many_users_empty_selection)

    override fun provideData(
        page: Int,
        searchQuery: String?,
        queries: Map<String, String>?,
    ): Flowable<PageList<RecommendEventRowViewModel>> {
        // Asks for pages of 20 attendees of eventId. With no approved tags an empty id list is
        // sent, and a null search becomes an empty string.
        return dataManager.getAllAttendeeList(page, 20, eventId, filterableViewModelDecorator.getSelectedIds() ?: emptyList(), false, searchQuery ?: "")
            .map {
                PageList<RecommendEventRowViewModel>().also { pageList ->
                    pageList.items = it.items.map {
                        // Wraps each attendee in a selectable row and copies meta and error
                        // unchanged, so paging and error state pass through the mapping.
                        AttendeeRowViewModel(
                            it,
                            dataManager,
                            R.layout.attendee_selectable_row,
                            AttendeesRowViewModel(it, true),
                        )
                    }
                    pageList.meta = it.meta
                    pageList.error = it.error
                }
            }
    }

    override fun onLimitReached() {
        // With selectionLimit at 20, the string receives 20 as its format argument.
        dataManager.showToast(dataManager.getString(R.string.create_chat_with_many_users_empty_selection_limit_reached, selectionLimit))
    }

    override fun detachNavigator() {
        super.detachNavigator()
        // Cancels a pending create request so that its callbacks cannot start an activity after
        // detaching.
        createChatDisposable.safeDispose()
    }

    override fun detachSystemInteractor(systemInteractor: SystemInteractor<*>?) {
        super.detachSystemInteractor(systemInteractor)
        createChatDisposable.safeDispose()
    }

    override val actionButtonVisibility: Int = View.VISIBLE

    override val buttonNextEnabled: Boolean = true

    override fun getFilterEnabled(): Boolean = true

    override val filterIndicatorSubTitle: String = ""

    override val shareIcon: Int = R.drawable.ic_baseline_check_24px
}
