/*
 * Holds the state for choosing an attendee's tags for an event. It fetches the event's full tag
 * list and the user's current tags from DataManager, marks the current ones as selected and hands
 * them to a list adapter of tag rows. Two load paths share one success handler: one drives a
 * LoadingViewModel and the other drives observable progress flags. Row clicks toggle selection in
 * place. Saving sends the selected ids back, at most four, then stores the returned tags and posts
 * an update event. The loading state and last known tags are written to a Bundle and read back
 * from it.
 */
package cc.dranovik.app.viewmodels

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.altagenda.FilterableItem
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.MyTags
import cc.dranovik.app.backend.models.MyTagsPayload
import cc.dranovik.app.backend.models.TagModel
import cc.dranovik.app.compose.LoadingState
import cc.dranovik.app.compose.LoadingViewModel
import cc.dranovik.app.compose.Tag
import cc.dranovik.app.ui.fragments.asState
import cc.dranovik.app.ui.fragments.attendees.TagRow
import cc.dranovik.app.ui.fragments.attendees.TagsRowViewModel
import cc.dranovik.common.architecture.StringsResource
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.BaseListAdapter
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp
import io.reactivex.rxjava3.disposables.Disposable
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject
import timber.log.Timber

class MyTagsViewModel @Inject constructor(
    private val dataManager: DataManager,
    val stringsResource: StringsResource
) :
    BaseViewModel() {

    companion object {
        /**
         * Upper bound read by isSelectionValid; with five rows selected, saving stops at a toast
         * instead of a request.
         */
        const val MAX_COUNT_OF_SELECTED_TAGS = 4
        const val MY_TAGS_LOADING_STATE_KEY = "cc.dranovik.app.viewmodels.MyTagsViewModel.loadingState"
        const val MY_TAGS_KEY = "cc.dranovik.app.ui.fragments.MY_TAGS_KEY"
    }



    var event: Event? = null
    var qrResult: String? = null
    var joinType: Int = 0
    private var loadMyTagsDisposable: Disposable? = null
    private var loadMyTagsGloballyDisposable: Disposable? = null
    /**
     * Set by handleSuccess on the first response; once true, later reloads no longer show the
     * loading state or progressVisible, so the current list stays on screen.
     */
    var loadedData: Boolean = false

    val actionProgressVisible = ObservableBoolean()
    val progressVisible = ObservableBoolean(true)
    val positiveButtonEnable = ObservableBoolean(false)
    val visible = ObservableBoolean(false)
    val actionDecorator = ProgressActionDecorator(dataManager)
    var scrollBarVisibility = ObservableBoolean(false)
    /**
     * Last tags the server confirmed, or restored from a bundle. Null means none are known yet,
     * and showError and handleGlobalError only surface errors while it is null.
     */
    private val selectedTags = ObservableField<List<TagModel>?>()

    /**
     * Casts the clicked row's view tag to its TagsRowViewModel, flips selection on the wrapped
     * item and notifies so that row re-binds; nothing here enforces the four-tag cap.
     */
    private val onItemClickListener = View.OnClickListener { v ->
        val model = v.tag as TagsRowViewModel
        model.item.isSelected = !model.item.isSelected
        model.notifyChange()
    }

    var loadingViewModel: LoadingViewModel<List<Tag>> = object : LoadingViewModel<List<Tag>>(
        stringsResource.getString(R.string.retry).uppercase()
    ) {
        override fun loadData() {
            geGlobalMyTags()
        }
    }.apply {
        // Derives the loading view model's data from selectedTags mapped to display Tags, so any
        // selectedTags.set updates it; null stays null.
        data = selectedTags.asState {
            it?.map {
                Tag(it.text, it.color)
            }
        }
    }



    var adapter: BaseListAdapter<TagsRowViewModel> = object : BaseListAdapter<TagsRowViewModel>() {
        override fun createView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): BaseItemView<TagsRowViewModel> {
            val row = TagRow(parent.context)
            // Every row shares the one click listener.
            row.setOnClickListener(onItemClickListener)
            return row
        }
    }

    fun geGlobalMyTags() {
        loadMyTagsGlobal(event)
    }

    fun loadMyTagsGlobal(event: Event?) {
        // A null event or a non-attendee never starts a request.
        if (event == null || !event.isAttendee) return
        this.event = event

        if (!loadedData) {
            loadingViewModel.state.value = LoadingState.Loading
        }

        // The previous subscription is disposed first, so only the newest response reaches the
        // handlers.
        safeDispose(loadMyTagsDisposable)

        loadMyTagsDisposable = dataManager
            .getMyTags(event.id)
            .subscribe(this::handleGlobalSuccess, this::handleGlobalError)
    }

    private fun handleGlobalSuccess(response: MyTags) {
        var myTags = toTagViewModel(response.my_tags)
        Collections.sort(myTags, TagViewModel.newComparator());
        // Selection, adapter and flags are applied by the shared handleSuccess; only then is the
        // state switched to Loaded.
        handleSuccess(response)
        loadingViewModel.state.value = LoadingState.Loaded
    }

    private fun handleGlobalError(throwable: Throwable) {
        // Shows retry info only while no data exists; after a successful load, a failed refresh
        // keeps the existing tags without any message.
        if (loadingViewModel.data.value == null) {
            val message = throwable.getErrorMessage(dataManager)
            val retryText = dataManager.getString(R.string.retry)
            loadingViewModel.showInfo(message,retryText) {
                loadMyTagsGlobal(event)
            }
            showError(throwable)
        }
    }

    private fun toTagViewModel(tagViewModels: MutableList<TagModel>): List<TagViewModel> {
        return tagViewModels.map {
            TagViewModel(it.text, it.color, it.sort)
        }
    }

    /**
     * Read from the adapter rows, not from selectedTags, so it includes unsaved clicks; each
     * selected row's item is cast to TagModel.
     */
    val selectedItems: List<TagModel>
        get() {
            return adapter.items.filter {
                it.isSelected
            }.map {
                it.item as TagModel
            }
        }

    fun isSelectionValid(): Boolean {
        return selectedItems.size <= MAX_COUNT_OF_SELECTED_TAGS
    }

    fun getIds(items: List<TagModel>) = items.map { it.id }

    private fun setData(items: MutableList<TagModel>) {
        // Sorts the caller's list in place with TagModel.comparator, then wraps each tag in a row
        // model.
        Collections.sort(items, TagModel.comparator());
        adapter.items = items.map {
            TagsRowViewModel(it, dataManager)
        }
        actionProgressVisible.set(false)
    }

    fun loadMyTags(event: Event?) {
        if (event == null) return
        this.event = event

        if (!loadedData) {
            progressVisible.set(true)
        }
        // The scroll bar is hidden while loading and shown again by handleSuccess.
        scrollBarVisibility.set(false)
        safeDispose(loadMyTagsGloballyDisposable)

        loadMyTagsGloballyDisposable = dataManager
            .getMyTags(event.id)
            .subscribe(this::handleSuccess, { throwable: Throwable ->
                showError(throwable)
            })
    }


    fun showError(throwable: Throwable) {
        val currentValue = selectedTags.get()
        if (currentValue == null) {
            loadingViewModel.onError(throwable)
            actionDecorator.showError(throwable) {
                loadMyTags(event)
            }
        }
    }

    private fun handleSuccess(myTags: MyTags) {
        loadedData = true
        val tags = myTags.items
        // For each current tag, marks the entry with the same id in the full list as selected. Ids
        // not found in items are skipped, and a duplicate id just sets true again. The same
        // objects go to setData, so the rows open with this selection.
        myTags.my_tags.forEach { myTag ->
            tags.find { it.id == myTag.id }?.run {
                isSelected = true
            }
        }
        selectedTags.set(myTags.my_tags)
        setData(tags)
        // Handler() binds to the calling thread's looper; the scroll bar appears 250 ms after the
        // data is set.
        Handler().postDelayed({
            scrollBarVisibility.set(true)
        }, 250)

        progressVisible.set(false)
        positiveButtonEnable.set(true)
        invalidateLoadingViewModel()
    }

    private fun invalidateLoadingViewModel() {
        // Built from the adapter's selection, which right after a load matches the server's
        // current tags.
        loadingViewModel.onDataLoaded(selectedItems.map { Tag(it.text, it.color) })
    }

    fun hide() {
        visible.set(false)
        visible.notifyChange()
    }

    fun onSaveSelectedTags() {
        if (event == null) return

        // Example: five selected rows give size 5 > 4, so only the toast is shown.
        if (!isSelectionValid()) {
            dataManager.showToast(R.string.you_cant_choose_more_than_4_tags, Toast.LENGTH_SHORT)
        } else {
            actionProgressVisible.set(true)
            positiveButtonEnable.set(false)

            dataManager
                .setMyTags(event!!.id, MyTagsPayload().apply {
                    tags = getIds(selectedItems)
                })
                .doOnError({ throwable ->
                    actionProgressVisible.set(false)
                    positiveButtonEnable.set(true)
                    // On failure the buttons are reset so the user can try again; the toast shows
                    // the throwable's message.
                    dataManager.showToast(throwable.message, Toast.LENGTH_LONG)
                })
                .doOnNext { myTags ->
                    if (myTags == null) return@doOnNext
                    dataManager.showToast(R.string.saved, Toast.LENGTH_LONG)
                    actionProgressVisible.set(false)
                    // Storing the returned tags also refreshes loadingViewModel.data through the
                    // asState mapping.
                    selectedTags.set(myTags.my_tags)
                    dataManager.postEvent(BusEvent.Event.EVENT_UPDATED_EVENT, event)
                    hide()
                }
                .subscribe({ }, { throwable ->
                    Timber.e(throwable, "Couldn't save my tags")
                })
        }
    }

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)

        SisFactoryDranovikApp.saveSis(this, bundle)
        // Stores the enum name so restoreInstanceState can rebuild the state with valueOf.
        bundle.putString(
            MY_TAGS_LOADING_STATE_KEY, loadingViewModel.state.value.name
        )
        selectedTags.get()?.let {
            // Copies the list into an ArrayList, which is Serializable.
            bundle.putSerializable(
                MY_TAGS_KEY, ArrayList(it)
            )
        }
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        SisFactoryDranovikApp.restoreSis(this, bundle)
        // Falls back to Loading when the key is absent.
        loadingViewModel.state.value = LoadingState.valueOf(
            bundle.getString(
                MY_TAGS_LOADING_STATE_KEY,
                LoadingState.Loading.name
            )
        )
        if (bundle.containsKey(MY_TAGS_KEY)) {
            try {
                // The as? cast gives null when the value is not an ArrayList; element types are
                // not checked, because of generic erasure.
                selectedTags.set(bundle.get(MY_TAGS_KEY) as? ArrayList<TagModel>)
            } catch (e: Exception) {
                Timber.e(e, "Couldn't restore my tags")
            }
        }
    }
}
