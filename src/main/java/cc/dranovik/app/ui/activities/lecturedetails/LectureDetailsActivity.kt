/*
 * Shows the details screen for one lecture or other track item. The companion builds the launch
 * Bundle: it records a "lecture" stat, then stores the event, a LectureDetailsData parcel and a
 * showDay flag. At creation, createViewModel hands the parcel to the injected view model. After
 * the views exist, init wires the binding, insets and keyboard callbacks, then passes the event
 * and showDay to the view model. The view model drives the screen back through moveForward with
 * Navigator options. Its property changes toggle the share and calendar menu items, which exist
 * only after onCreateOptionsMenu.
 */
package cc.dranovik.app.ui.activities.lecturedetails

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.Observable
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.KeyboardUtils
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.app.model.remote.agenda.Type
import cc.dranovik.app.backend.models.stats.DranovikStat
import cc.dranovik.app.base.ShareEvent
import cc.dranovik.app.base.StartActivityWithIntent
import cc.dranovik.app.base.StartWebContent
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.databinding.ActivityLectureBinding
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.activities.putEvent
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.extensions.toColor
import cc.dranovik.common.permissions.RequestPermissionHelper
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.utils.setWindowEdgeToEdge
import cc.dranovik.common.views.InsetViewHelper
import cc.dranovik.common.views.fixMarginBottomKeyboard
import cc.dranovik.common.views.updateSystemInset
import cc.dranovik.common.views.updateSystemInsetMargin
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class LectureDetailsActivity : Hilt_LectureDetailsActivity() {

    companion object {
        /**
         * Key of the LectureDetailsData parcel, written by the companion builders and read back in
         * createViewModel.
         */
        const val TRACK_ITEM_EXTRA_ID = "TRACK_ITEM_ID"
        /**
         * Read in init with a default of true, so a launch without this extra shows the day.
         */
        const val SHOW_DAY = "showDay"

        /**
         * Each call records a stat before building the Bundle, so building a bundle counts as a
         * view even if it is never launched. Nullable fields get defaults: no color gives
         * Color.BLUE, no always-visible flag gives false and no 30-minute value gives 0. Missing
         * Q&A times fall back to the lecture's own times, so a 10:00–11:00 lecture with no qaStart
         * or qaEnd gets a 10:00–11:00 Q&A window.
         */
        fun getLecture(dataManager: DataManager, event: Event, trackItem: TrackItem, showDay: Boolean): Bundle {
            addStat(dataManager, event.id, trackItem.id)
            return Bundle().apply {
                putEvent(event, dataManager)
                putParcelable(
                    TRACK_ITEM_EXTRA_ID, LectureDetailsData(
                        trackItem.id,
                        trackItem.name,
                        trackItem.description,
                        trackItem.name,
                        trackItem.color?.toColor() ?: Color.BLUE,
                        trackItem.start,
                        trackItem.end,
                        trackItem.type,
                        trackItem.qaEnabled,
                        trackItem.isAddedToMySchedule,
                        trackItem.limited,

                        trackItem.videoStreamConfigured,
                        trackItem.videoStreamVisibleAlways ?: false,
                        trackItem.videoStreamVisible30minBefore ?: 0,
                        trackItem.qaBeforeLecture,
                        trackItem.qaStart ?: trackItem.start,
                        trackItem.qaEnd ?: trackItem.end,
                    )
                )
                putBoolean(SHOW_DAY, showDay)
            }
        }

        /**
         * Same payload and stat as getLecture, but written into the Bundle returned by
         * dataManager.provideEmptyBundle() instead of a new Bundle.
         */
        fun getLectureBaseBundle(dataManager: DataManager, event: Event, trackItem: TrackItem, showDay: Boolean): Bundle {
            addStat(dataManager, event.id, trackItem.id)
            return dataManager.provideEmptyBundle().apply {
                putEvent(event, dataManager)
                putParcelable(
                    TRACK_ITEM_EXTRA_ID, LectureDetailsData(
                        trackItem.id,
                        trackItem.name,
                        trackItem.description,
                        trackItem.name,
                        trackItem.color?.toColor() ?: Color.BLUE,
                        trackItem.start,
                        trackItem.end,
                        trackItem.type,
                        trackItem.qaEnabled,
                        trackItem.isAddedToMySchedule,
                        trackItem.limited,

                        trackItem.videoStreamConfigured,
                        trackItem.videoStreamVisibleAlways ?: false,
                        trackItem.videoStreamVisible30minBefore ?: 0,
                        trackItem.qaBeforeLecture,
                        trackItem.qaStart ?: trackItem.start,
                        trackItem.qaEnd ?: trackItem.end,
                    )
                )
                putBoolean(SHOW_DAY, showDay)
            }
        }

        /**
         * Builds the same payload and records the same stat as getLectureBaseBundle, also on
         * dataManager.provideEmptyBundle().
         */
        fun getLectureKotlinBundle(dataManager: DataManager, event: Event, trackItem: TrackItem, showDay: Boolean): Bundle {
            addStat(dataManager, event.id, trackItem.id)
            return dataManager.provideEmptyBundle().apply {
                putEvent(event, dataManager)
                putParcelable(
                    TRACK_ITEM_EXTRA_ID, LectureDetailsData(
                        trackItem.id,
                        trackItem.name,
                        trackItem.description,
                        trackItem.name,
                        trackItem.color?.toColor() ?: Color.BLUE,
                        trackItem.start,
                        trackItem.end,
                        trackItem.type,
                        trackItem.qaEnabled,
                        trackItem.isAddedToMySchedule,
                        trackItem.limited,

                        trackItem.videoStreamConfigured,
                        trackItem.videoStreamVisibleAlways ?: false,
                        trackItem.videoStreamVisible30minBefore ?: 0,
                        trackItem.qaBeforeLecture,
                        trackItem.qaStart ?: trackItem.start,
                        trackItem.qaEnd ?: trackItem.end,
                    )
                )
                putBoolean(SHOW_DAY, showDay)
            }
        }

        /**
         * Records a stat tagged "lecture" with the event id and lecture id through dataManager.
         */
        private fun addStat(dataManager: DataManager, eventId: Long, lectureId: Long) {
            dataManager.addStat(
                DranovikStat(
                    "lecture",
                    eventId,
                    lectureId
                )
            )
        }
    }

    /**
     * Null until onCreateOptionsMenu runs; until then, the visibility updates in
     * setupKeyboardListener do nothing.
     */
    var addToCalendarMenuItem: MenuItem? = null
    var shareMenuItem: MenuItem? = null

    /**
     * Injected by Hilt and returned from createViewModel after its data is set.
     */
    @Inject
    lateinit var vm: LectureDetailsViewModel

    private var keyboardCallbacks: KeyboardUtils.KeyboardCallbacks? = null
    private var keyboardUtils: KeyboardUtils? = null
    /**
     * Set in beforeViews, so it is ready before init passes it to the callbacks.
     */
    private var weakReference: WeakReference<LectureDetailsActivity>? = null

    /**
     * Disposed in every onStop.
     */
    var disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Attached to the coordinator layout in init and detached in onDestroy; the views register
     * their inset handling through it.
     */
    private val helper = InsetViewHelper()

    /**
     * Receives command options in moveForward and is released in onDestroy.
     */
    var handler: StartWebContent.Handler = StartWebContent.Handler()

    /**
     * While the keyboard is open, the floating action button is hidden; when the keyboard closes,
     * the button shows again. The method also registers a view-model listener that recomputes both
     * menu items on every property change, then syncs the items once right away.
     */
    private fun setupKeyboardListener(weakReference: WeakReference<LectureDetailsActivity>?) {
        keyboardCallbacks = object : KeyboardUtils.KeyboardCallbacks {
            override fun onKeyboardVisible() {
            }

            override fun onKeyboardOpen() {
                // The callback reaches the activity only through the weak reference; once get()
                // returns null, the call is skipped.
                weakReference?.get()?.viewModel?.floatingActionButtonVisibility?.set(false)
            }

            override fun onKeyboardHidden() {
            }

            override fun onKeyboardHide() {
                weakReference?.get()?.viewModel?.floatingActionButtonVisibility?.set(true)
            }
        }
        viewDataBinding?.run {
            keyboardUtils = KeyboardUtils(keyboardCallbacks, coordinatorLayout)
        }

        viewModel?.apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                // Fires for any propertyId, so every change re-evaluates both items; a missing
                // view model hides them.
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    weakReference?.get()?.run {
                        shareMenuItem?.run {
                            isVisible = weakReference.get()?.viewModel?.getShareVisibility() ?: false
                        }
                        addToCalendarMenuItem?.run {
                            isVisible = weakReference.get()?.viewModel?.getAddToCalendarVisibility() ?: false
                        }
                    }
                }
            })
        }

        shareMenuItem?.run {
            isVisible = viewModel?.getShareVisibility() ?: false
        }

        // The calendar item is updated here only when the share item already exists.
        if (shareMenuItem != null) {
            addToCalendarMenuItem?.run {
                isVisible = viewModel?.getAddToCalendarVisibility() ?: false
            }
        }
    }

    /**
     * Creates the weak reference before init hands it to the keyboard and property callbacks.
     */
    override fun beforeViews() {
        super.beforeViews()
        weakReference = WeakReference(this)
        dataBindingEnabled = true
    }

    /**
     * Draws behind the system bars with a transparent navigation bar; the inset margins set in
     * init keep content clear of them.
     */
    override fun setFullScreenMode() {
        viewDataBinding?.root?.setWindowEdgeToEdge(navigationBarTransparent = true)
    }

    /**
     * Returns early when there is no binding. Otherwise it binds the view model, listeners and
     * insets first, then keyboard handling, then passes the event data to the view model.
     */
    private fun init() {
        (viewDataBinding ?: return).run {
            viewModel = this@LectureDetailsActivity.viewModel

            floatingActionsMenuBackground.setOnClickListener {
                this@LectureDetailsActivity.viewModel?.onFloatingButtonClicked()
            }
            attendeesViewHeader.setOnClickListener {
                this@LectureDetailsActivity.viewModel?.onAttendeesClicked()
            }
            // Must be attached before the inset calls below register views with it.
            helper.attach(coordinatorLayout)
            coordinatorLayout.fixMarginBottomKeyboard(helper)
            floatingActionsMenu.updateSystemInsetMargin(helper, bottom = true)
            scrollView.updateSystemInset(helper, bottom = true)
            toolbar.updateSystemInsetMargin(helper, top = true)

            lectureInfoLayout.updateSystemInsetMargin(helper, top = true)

            ProgressActionDecorator.attachView(loadingView, this@LectureDetailsActivity.viewModel?.progressActionDecorator)
            descriptionTextView.run {
                // Makes links in the description text clickable through the app-wide link handler.
                movementMethod = ApplicationController.getInstance().linkHandler
            }

            collapsingToolbar.isTitleEnabled = true
            // A transparent expanded title keeps the title hidden until the toolbar collapses.
            collapsingToolbar.setExpandedTitleColor(dataManager.getColor(R.color.transparent))
        }

        setupKeyboardListener(weakReference)

        viewDataBinding?.coordinatorLayout?.let { latoutView ->
            keyboardUtils = KeyboardUtils(keyboardCallbacks, latoutView)
        }

        // setData runs only when the extras hold an event that getEvent can read; otherwise the
        // view model gets no event. Inside apply, this is the showDay Boolean.
        intent?.run {
            extras?.let {
                it.getEvent(dataManager)?.let { event ->
                    getIntent().getBooleanExtra(SHOW_DAY, true).apply {
                        viewModel?.setData(event, this)
                    }
                }
            }
        }
    }

    /**
     * Both afterViews variants run init, so the screen is wired the same way with or without saved
     * state.
     */
    override fun afterViews() {
        super.afterViews()
        init()
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
    }

    /**
     * Releases the inset helper, web-content handler and keyboard utilities before the base class
     * tears down.
     */
    override fun onDestroy() {
        viewDataBinding?.coordinatorLayout?.let {
            helper.detach(it)
        }

        handler?.onDestroy()
        keyboardUtils?.onDestroy()
        shareMenuItem = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        disposable.safeDispose()
    }

    /**
     * ACTIVITY items get a fixed title; other types use the view model's screenTitle. The title
     * reaches the collapsing toolbar through the setTitle override.
     */
    private fun setToolbar(trackItemType: Type) {
        title = if (trackItemType == Type.ACTIVITY) dataManager.getString(R.string.activity_activity_title) else viewModel?.screenTitle
    }

    /**
     * Sets the lecture data on the view model before returning it, so the data is already there
     * when init later calls setData.
     */
    override fun createViewModel(): LectureDetailsViewModel {
        // Null when the extra is missing, and setData then receives null.
        val trackItem = intent?.getParcelableExtra<LectureDetailsData>(TRACK_ITEM_EXTRA_ID)
        vm.data = trackItem
        return vm
    }

    override fun contentId() = R.layout.activity_lecture

    /**
     * The safe cast yields null if the base binding is absent or of another type.
     */
    override fun getViewDataBinding(): ActivityLectureBinding? {
        return super.getViewDataBinding() as? ActivityLectureBinding
    }

    override fun getViewModel(): LectureDetailsViewModel? {
        return super.getViewModel() as? LectureDetailsViewModel
    }

    /**
     * A command option is passed to all three command handlers in turn. The when block then
     * handles screen actions. ADD_TO_CALENDAR requires a Bundle and SETUP_TOOLBAR a Type as the
     * first data item; a missing item or another type throws.
     */
    override fun moveForward(options: Navigator.Options, vararg data: Any) {
        super.moveForward(options, *data)

        if (options.isCommand()) {
            ShareEvent.handleCommand(this, options, *data)
            StartActivityWithIntent.handleCommand(this, options, *data)
            handler?.handleCommand(dataManager, this, options, *data)
        }

        when (options) {
            Navigator.Options.SHOW_SIMPLE_DIALOG -> DialogFactory.createSimpleOkDialog(this, R.string.added_to_calendar).show()
            Navigator.Options.ADD_TO_CALENDAR -> Utils.addEventToCalendar(this, data[0] as Bundle)
            Navigator.Options.SETUP_TOOLBAR -> setToolbar(data[0] as Type)
            Navigator.Options.HIDE_KEYBOARD -> Utils.hideKeyboard(this)
            Navigator.Options.CLEAR_FOCUS -> {
                viewDataBinding?.lectureRateView?.clearFocus()
            }
            Navigator.Options.LOGIN_REGISTER_DIALOG -> {
                DialogFactory.createLoginOrRegisterDialog().show(supportFragmentManager, "CreateOrLoginDialog")
            }
            else -> {}
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the permission results to RequestPermissionHelper after the base class has
        // handled them.
        RequestPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Looks up both items after inflation and sets their visibility from the view model; without a
     * view model, they keep their inflated state. Returning true shows the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_lecture, menu)
        addToCalendarMenuItem = menu.findItem(R.id.add_to_google_calendar)

        viewModel?.run {
            addToCalendarMenuItem?.run {
                this.isVisible = viewModel?.getAddToCalendarVisibility() ?: false
            }
        }

        shareMenuItem = menu.findItem(R.id.action_share)
        viewModel?.run {
            shareMenuItem?.run {
                this.isVisible = viewModel?.getShareVisibility() ?: false
            }
        }

        return true
    }

    /**
     * Home goes back; the other items delegate to the view model. Every selection still falls
     * through to super, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.add_to_google_calendar -> viewModel?.onAddToCalendar()
            R.id.action_share -> viewModel?.shareLecture()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends the title to the collapsing toolbar instead of the window; nothing happens if there is
     * no binding.
     */
    override fun setTitle(title: CharSequence?) {
        viewDataBinding?.collapsingToolbar?.title = title
    }
}
