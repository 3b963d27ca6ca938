/*
 * Drives a speaker details screen. setData stores a speaker id and an event, then attachNavigator
 * subscribes to the speaker agenda from DataManager. Each loaded Prelegent is stored, the bound
 * properties are notified, the lecture list is filled in sorted order, and the toolbar gets the
 * speaker's name, image and headline. Bindable getters work out the description and the social
 * button visibility from the loaded speaker, and click handlers send OpenWebPage commands through
 * the navigator. setData must run before attachNavigator, because the subscription reads
 * prelegentId and handleData dereferences event with !!.
 */
package cc.dranovik.app.ui.activities.speakerdetails

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.toVisibleOrGone
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.agenda.Prelegent
import cc.dranovik.app.backend.models.speakeragenda.SpeakerItem
import cc.dranovik.app.base.command
import cc.dranovik.app.ui.activities.CollapseUserWithTagsToolbarViewModel
import cc.dranovik.app.ui.activities.CollapsibleToolbar
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity
import cc.dranovik.app.ui.fragments.userrow.UserRowI
import cc.dranovik.app.ui.views.SpeakerLectureView
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.sectionlistview.BaseRecyclerSectionListViewModel
import cc.dranovik.common.viewmodels.BaseViewModel

import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp

import timber.log.Timber

import javax.inject.Inject

/**
 * CollapsibleToolbar calls go to collapseToolbarViewModel, and refreshToolbar hands that same
 * object the loaded speaker.
 */
class SpeakerDetailsViewModel @Inject constructor(private val dataManager: DataManager, val collapseToolbarViewModel: CollapseUserWithTagsToolbarViewModel) : BaseViewModel(), CollapsibleToolbar by collapseToolbarViewModel {

    companion object {
        private const val LECTURES_BUNDLE_KEY: String = "lectures_bundle_key"
    }

    /**
     * Written only through setData; the setter is private.
     */
    @get:Bindable
    var event: Event? = null
        private set

    var prelegent: Prelegent? = null
    /**
     * Stays 0 until setData runs, and attachNavigator requests the agenda for whatever value is
     * held here.
     */
    var prelegentId: Long = 0;

    var sectionListViewModel = BaseRecyclerSectionListViewModel<SpeakerItem>()
    var lecturesVisibility = ObservableInt(View.GONE)
    val onLectureClick: View.OnClickListener

    init {
        // A row's tag is expected to hold its SpeakerItem; the click does nothing when the tag is
        // something else or no event has been set.
        onLectureClick = View.OnClickListener { v ->
            val item = v.getTag() as? SpeakerItem
            val event = this.event
            if (event != null && item != null) {
                // The show-date flag comes from the first track's block day, and falls back to
                // true when there are no tracks or any link in that chain is null.
                navigator?.startActivity(LectureDetailsActivity::class.java, LectureDetailsActivity.getLectureKotlinBundle(dataManager, event, item.trackItem, item.trackItem.tracks.firstOrNull()?.block?.day?.show_date
                        ?: true))
            }
        }
        sectionListViewModel.title = dataManager.getString(R.string.speakers_lecture_title)
        sectionListViewModel.adapter = object : BaseRecycleAdapter<SpeakerItem>() {
            override fun createViewItem(context: Context, viewType: Int): BaseItemView<SpeakerItem> {
                val view = SpeakerLectureView(context)
                // Every row view shares the single onLectureClick listener.
                view.setOnClickListener(onLectureClick)
                return view as BaseItemView<SpeakerItem>
            }
        }
    }

    fun setData(prelegentId: Long, event: Event) {
        this.prelegentId = prelegentId;
        this.event = event
    }

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        subscribeEvent(
            dataManager.getSpeakerAgenda(prelegentId).doOnError {
                Timber.e(it.message)
            }.doOnNext {
                // Stored first, so the getters notified below read the new speaker.
                prelegent = it
                // The properties that depend on the loaded speaker
                notifyPropertyChanged(BR.facebookButtonVisibility)
                notifyPropertyChanged(BR.linkedinButtonVisibility)
                notifyPropertyChanged(BR.insagramButtonVisibility)
                notifyPropertyChanged(BR.twitterButtonVisibility)
                notifyPropertyChanged(BR.floatingButtonVisibility)
                notifyPropertyChanged(BR.descriptionText)
                notifyPropertyChanged(BR.descriptionVisibility)
                handleData(it)
                // Reads the field just set; when it is non-null, the toolbar is refreshed with the
                // same speaker.
                prelegent?.let { refreshToolbar(it) }
            }
        )
    }

    private fun handleData(speakerAgenda: Prelegent) {
        // A null lecture list returns early, leaving the adapter items and the visibility as they
        // were.
        val lectures = speakerAgenda.lectures ?: return
        // Sorts a copy by SpeakerItem's natural order, so the speaker's own list keeps its order.
        val list = ArrayList(lectures)
        list.sort()
        for (speakerItem in list) {
            // Each item gets the event's timezone; event!! throws if setData was never called.
            speakerItem.timeZone = this.event!!.timezone
        }
        sectionListViewModel.adapter.setItems(list)
        // Checks the original list, which has the same size as the sorted copy, so three lectures
        // make the list VISIBLE and none make it GONE.
        lecturesVisibility.set(if (lectures.isEmpty()) View.GONE else View.VISIBLE)
    }

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        SisFactoryDranovikApp.saveSis(this, bundle)
        val lectureBundle = Bundle();
        sectionListViewModel.saveInstanceState(lectureBundle)
        // The list state is nested under its own key so it cannot clash with keys written by the
        // other savers.
        bundle.putBundle(LECTURES_BUNDLE_KEY, lectureBundle)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        SisFactoryDranovikApp.restoreSis(this, bundle)
        val lectureBundle = bundle.getBundle(LECTURES_BUNDLE_KEY)
        // Restoring the list is skipped when the bundle holds no nested lecture bundle.
        if (lectureBundle != null) {
            sectionListViewModel.restoreInstanceState(lectureBundle)
        }
    }

    private fun refreshToolbar(model: UserRowI) {
        collapseToolbarViewModel.setData(model)
        // The only caller passes prelegent itself as model, so both calls receive the same
        // speaker.
        collapseToolbarViewModel.setData(prelegent!!)
        navigator?.apply {
            // The toolbar is set up, then refreshed with the same three values, then the options
            // menu is invalidated.
            moveForward(Navigator.Options.SETUP_TOOLBAR, model.getDisplayName(), model.getImageUrl(), model.getHeadline())
            moveForward(Navigator.Options.REFRESH_TOOLBAR, model.getDisplayName(), model.getImageUrl(), model.getHeadline())
            moveForward(Navigator.Options.INVALIDATE_OPTIONS_MENU)
        }
    }

    var fabExpanded = ObservableBoolean();

    fun onFabClicked() {
        // Each click flips the expanded state.
        fabExpanded.set(!fabExpanded.get())
    }

    @get:Bindable
    val descriptionText: String?
        get() = prelegent?.let {
            if (TextUtils.isEmpty(it.bio))
                dataManager.getString(R.string.no_description_placeholder_with_name, it.getDisplayName())
            else it.bio
        }

    @get:Bindable
    val descriptionVisibility: Int
        get() = if (TextUtils.isEmpty(descriptionText)) View.GONE else View.VISIBLE


    @get:Bindable
    val facebookButtonVisibility: Int
        get() {
            val url = prelegent?.facebookUrl
            // isNullOrBlank hides the button for a null, empty or whitespace-only URL. The other
            // social getters use the same rule.
            return if (url.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    fun onFacebookClick(view: View) {
        // Nothing is sent when the speaker or its URL is null; the other click handlers behave the
        // same way.
        prelegent?.facebookUrl?.apply {
            navigator?.command(SpeakerDetailsActivity.OpenWebPage(this))
        }
    }

    @get:Bindable
    val twitterButtonVisibility: Int
        get() {
            val url = prelegent?.twitterUrl
            return if (url.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    fun onTwitterClick(view: View) {
        prelegent?.twitterUrl?.apply {
            navigator?.command(SpeakerDetailsActivity.OpenWebPage(this))
        }
    }

    @get:Bindable
    val linkedinButtonVisibility: Int
        get() {
            val url = prelegent?.linkedinUrl
            return if (url.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    @get:Bindable
    val insagramButtonVisibility: Int
        get() {
            val url = prelegent?.instagramUrl
            return if (url.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    @get:Bindable
    val floatingButtonVisibility: Int
        get() = (insagramButtonVisibility == View.VISIBLE || facebookButtonVisibility == View.VISIBLE || linkedinButtonVisibility == View.VISIBLE || twitterButtonVisibility == View.VISIBLE).toVisibleOrGone()

    fun onLinkedinClick(view: View) {
        prelegent?.linkedinUrl?.apply {
            navigator?.command(SpeakerDetailsActivity.OpenWebPage(this))
        }
    }

    fun onInstagramClick(view: View) {
        prelegent?.instagramUrl?.apply {
            navigator?.command(SpeakerDetailsActivity.OpenWebPage(this))
        }
    }

    // Property callbacks stay on this view model instead of the toolbar delegate
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.addOnPropertyChangedCallback(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.removeOnPropertyChangedCallback(callback)
    }
}
