/*
 * Shows an event's home screen: it reads the event from the fragment arguments, binds the injected
 * view model to the data-binding layout and drives the embedded map view through the fragment
 * lifecycle. beforeViews builds two property callbacks, and init attaches them to the view model's
 * alpha and mapUrl observables, so alpha changes reach the host toolbar and map URL changes
 * refresh the map image. onDestroyView detaches those callbacks and hands the view model state to
 * EventActivity; the next afterViews finds that state and restores it before init runs again.
 * moveForward turns navigator options into dialogs or command handlers, and command options use
 * the executor that init creates.
 */
package cc.dranovik.app.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableInt
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.base.ShareEvent
import cc.dranovik.app.base.StartActivityWithIntent
import cc.dranovik.app.base.StartWebContent
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.databinding.FragmentEventHomeBinding
import cc.dranovik.app.store.SavePDFExecutor
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.ui.dialogs.OnClickDialog
import cc.dranovik.app.ui.dialogs.TagsSetupDialog
import cc.dranovik.app.ui.meeting.createinvitation.handleShowDialogWithEditText
import cc.dranovik.app.ui.recycler.itemdecorators.CenterItemsDecoration
import cc.dranovik.app.ui.views.custom_map.screenshotdelegate.MapViewScreenshotDelegate
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.Navigator.Options.EVENT_JOIN_DIALOG
import cc.dranovik.common.architecture.Navigator.Options.LOGIN_REGISTER_DIALOG
import cc.dranovik.common.architecture.Navigator.Options.REFRESH_EVENT
import cc.dranovik.common.architecture.Navigator.Options.SHOW_OTHER_OPTION_DIALOG
import cc.dranovik.common.architecture.Navigator.Options.SHOW_TAGS_DIALOG
import cc.dranovik.common.architecture.ViewModel
import com.google.android.gms.maps.MapView
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * Hilt injects vm and savePDFExecutor into this fragment; createViewModel later hands the injected
 * vm to the base class.
 */
@AndroidEntryPoint
class EventHomeFragment : Hilt_EventHomeFragment() {

    companion object {
        /**
         * Boolean argument key read in afterViews; when true, onStart starts the join flow once.
         */
        const val ARG_SHOW_JOIN_DIALOG = "SHOW_JOIN_DIALOG"

        const val MAP_ZOOM = 15f
    }

    /**
     * Created in beforeViews only when a context exists and the data manager is not the Huawei
     * version; while null, invalidateCacheMapImage only switches the map's visibility.
     */
    private var mapViewScreenshotDelegate: MapViewScreenshotDelegate? = null

    private var weakReference: WeakReference<EventHomeFragment>? = null
    /**
     * Set by init and used by moveForward for every command option.
     */
    private var actionDialogExecutor: ShowRegistrationConfirmationActionDialogExecutor? = null

    override fun getContentId() = R.layout.fragment_event_home

    @Inject
    lateinit var vm: EventHomeFragmentViewModel

    @Inject
    lateinit var savePDFExecutor: SavePDFExecutor

    /**
     * Attached to the map URL observable in init and removed in onDestroyView; it reruns
     * invalidateCacheMapImage.
     */
    private var mapUrlCallback: OnPropertyChangedCallback? = null

    /**
     * Attached to the view model's alpha observable; it passes the current alpha to the host
     * toolbar.
     */
    private var callback: OnPropertyChangedCallback? = null

    private var hasInvitation = false

    /**
     * Cleared in onStart after its first use, so later restarts do not reopen the join flow.
     */
    private var showJoinDialog = false

    private var itemDecoration: RecyclerView.ItemDecoration? = null

    override fun beforeViews() {
        super.beforeViews()
        setHasOptionsMenu(true)
        setDataBindingEnabled(true)

        setSaveInstanceStateEnabled(true)

        weakReference = WeakReference(this)

        context?.let {
            if (!dataManager.isHuaweiVersion()) {
                mapViewScreenshotDelegate = MapViewScreenshotDelegate(it)
            }
        }

        // The callbacks hold only a weak reference to the fragment, so an observable that keeps
        // them does not keep the fragment alive, and a cleared reference makes them do nothing.
        setUpListeners(WeakReference(this))
    }

    private fun setUpListeners(weakReference: WeakReference<EventHomeFragment>) {
        callback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val fragment = weakReference.get()
                if (fragment != null) {
                    // This cast expects the host to be an EventActivity or null.
                    val eventActivity = fragment.activity as EventActivity?
                    if (eventActivity?.toolbar != null) {
                        // The sender is taken to be the ObservableInt alpha, and its current value
                        // drives the toolbar alpha.
                        eventActivity.handleToolbarAlpha((sender as ObservableInt).get())
                    }
                }
            }
        }


        mapUrlCallback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                weakReference.get()?.invalidateCacheMapImage()
            }
        }
    }

    override fun afterViews() {
        super.afterViews()

        var event: Event? = null

        arguments?.let {
            event = it.getEvent(dataManager)
            hasInvitation =
                it.getBoolean("cc.dranovik.app.ui.activities.EventActivity.hasInvitationKey")
            showJoinDialog = it.getBoolean(ARG_SHOW_JOIN_DIALOG)
        }

        val currentActivity = activity
        // Missing arguments or an event that cannot be resolved both end here: the error is logged
        // and the host activity is finished.
        if (event == null) {
            Timber.e("Event can't be null!")

            currentActivity?.finish()
            return
        }

        // When EventActivity still holds the state saved in onDestroyView, the view model takes
        // that state back and the Bundle path below runs init, so the plain init below is skipped.
        if (currentActivity is EventActivity && currentActivity.hasHomeState()) {
            val eventHomeState = currentActivity.eventHomeState
            viewModel?.restoreInstanceState(eventHomeState)
            afterViews(eventHomeState)
            return
        }

        init()

        viewDataBinding?.eventHomeContent?.visibility = View.VISIBLE

        // A fresh start gives the map no saved state; MapView needs onCreate before its other
        // lifecycle calls.
        mapView?.onCreate(null)
    }

    /**
     * Restore path: the map gets the saved bundle first, then init binds the view model, and
     * executePendingBindings applies the bindings at once instead of on the next frame.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)

        mapView?.onCreate(savedInstanceState)
        init()
        viewDataBinding?.executePendingBindings()
    }

    /**
     * Does nothing unless both the binding and the view model exist.
     */
    fun init() {
        viewDataBinding?.let {
            viewModel?.let { vm ->
                display(
                    it.composeView,
                    dataManager, vm
                )

                initCallbacks()

                callback?.let { call -> vm.alpha.addOnPropertyChangedCallback(call) }
                // Firing the alpha callback now sets the toolbar to the current alpha without
                // waiting for a change.
                vm.alpha.notifyChange()

                it.eventHomeContent.visibility = View.VISIBLE

                it.viewModel = vm

                mapUrlCallback?.let { call ->
                    vm.customMapViewModel.mapUrl
                        .addOnPropertyChangedCallback(call)
                }

                // A new executor is built on each init call, replacing any earlier one.
                actionDialogExecutor = ShowRegistrationConfirmationActionDialogExecutor(
                    this,
                    this as Navigator,
                    dataManager,
                    savePDFExecutor
                )
            }
        }
    }

    /**
     * Shows the map and requests a screenshot when the map view model has a position; otherwise it
     * hides the map. It returns early without a view model or map view.
     */
    internal fun invalidateCacheMapImage() {
        val vm = viewModel ?: return

        val customMapViewModel = vm.customMapViewModel

        mapView?.let { map ->
            if (customMapViewModel.hasPosition()) {

                map.visibility = View.VISIBLE

                mapViewScreenshotDelegate?.run {
                    showMap(
                        vm.event.id,
                        map,
                        customMapViewModel.position,
                        customMapViewModel.locationData
                    )

                    onScreenshotReady = object : MapViewScreenshotDelegate.OnScreenshotReady {
                        override fun onReady() {
                            // Triggers rebinding of the map image
                            if (customMapViewModel.mapUrl.get() == null) {
                                // With no URL yet, the view model rebuilds it; with a URL,
                                // notifyChange makes the binding read the same value again.
                                customMapViewModel.invalidateMapUrl()
                            } else {
                                customMapViewModel.mapUrl.notifyChange()
                            }
                        }
                    }
                }
            } else {
                map.visibility = View.GONE
            }
        }
    }

    private fun initCallbacks() {
        itemDecoration = CenterItemsDecoration()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The map state goes into the same bundle that afterViews(Bundle) later passes to
        // mapView.onCreate.
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * The injected vm is returned even when no event can be read from the arguments; in that case
     * setEvent is not called.
     */
    override fun createViewModel(): ViewModel {
        var event: Event? = null

        if (arguments != null) {
            arguments?.let {
                event = it.getEvent(dataManager)
            }
        }

        event?.let {
            vm.setEvent(it)
        }


        return vm
    }

    override fun getViewModel(): EventHomeFragmentViewModel? {
        // The safe cast yields null if the base view model is of another type.
        return super.getViewModel() as? EventHomeFragmentViewModel
    }

    override fun getViewDataBinding(): FragmentEventHomeBinding? {
        return super.getViewDataBinding() as? FragmentEventHomeBinding
    }


    override fun onResume() {
        super.onResume()

        mapView?.onResume()

        // Refreshes the map image on each resume, and the alpha notify puts the toolbar back to
        // the current alpha.
        invalidateCacheMapImage()

        viewModel?.run {
            alpha.notifyChange()
        }
    }

    override fun onStart() {
        super.onStart()
        // Data is loaded again on every start, before any pending join flow opens.
        viewModel?.loadData()
        // The join flow asked for by the launch arguments opens once, when the view model has its
        // navigator.
        if (showJoinDialog) {
            showJoinDialog = false
            viewModel?.onJoinNowButtonClick()
        }
    }

    override fun onPause() {
        super.onPause()

        mapView?.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Cleanup runs before super, while the binding and map view are still reached through
     * viewDataBinding.
     */
    override fun onDestroyView() {
        if (mapUrlCallback != null) {
            viewModel?.customMapViewModel?.mapUrl?.removeOnPropertyChangedCallback(mapUrlCallback!!)
        }

        mapUrlCallback = null

        if (activity != null && activity is EventActivity) {
            // The view model state is stored in EventActivity so the next afterViews can restore
            // it through hasHomeState.
            val state = Bundle()
            viewModel?.saveInstanceState(state)

            (activity as? EventActivity)?.setEventHomeInstanceState(state)
        }

        if (callback != null) {
            viewModel?.alpha?.removeOnPropertyChangedCallback(callback!!)
        }

        viewDataBinding?.viewModel = null

        // Any exception from destroying the map is printed and dropped, so the remaining cleanup
        // still runs.
        try {
            mapView?.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        callback = null
        itemDecoration = null

        mapViewScreenshotDelegate?.release()

        mapViewScreenshotDelegate = null

        super.onDestroyView()
    }

    /**
     * Ignored when no activity is attached. Command options go to the dialog executor, then to the
     * share, edit-text dialog, start-activity and web content handlers with the same data, and the
     * when block below still runs for them.
     */
    override fun moveForward(option: Navigator.Options, vararg data: Any?) {
        val currentActivity = activity ?: return

        if (option.isCommand()) {
            actionDialogExecutor!!.execute(option.getCommand(data)!!)
            baseActivity?.let {
                ShareEvent.handleCommand(it, option, *data)

                handleShowDialogWithEditText(option, data, it)
            }
            StartActivityWithIntent.handleCommand(currentActivity, option, *data)
            handler.handleCommand(dataManager, currentActivity, option, *data)
        }

        when (option) {
            LOGIN_REGISTER_DIALOG -> {
                val d = DialogFactory.createLoginOrRegisterDialog()
                d.show(currentActivity.supportFragmentManager, "LOGIN_REGISTER_DIALOG_TAG")
            }

            EVENT_JOIN_DIALOG -> {
                // For this option, data[0] must be the Event.
                val event = data[0] as Event
                val joinDialog =
                    DialogFactory.eventJoinTypeDialog(event)
                joinDialog.show(childFragmentManager, "joinEventDialogTag")
            }

            SHOW_OTHER_OPTION_DIALOG -> {
                // For this option, the host must be both a DranovikActivity and an EventActivity,
                // and data must hold an Event and an OnClickDialog.
                val dranovikActivity = currentActivity as DranovikActivity
                val eventActivity = currentActivity as EventActivity
                val event = data[0] as Event
                val dialogContainer = data[1] as OnClickDialog
                DialogFactory.safeShowDialog(
                    dranovikActivity,
                    DialogFactory.eventOtherOptionsDialog(eventActivity, event, dialogContainer)
                )
            }
            // Outside EventActivity this option does nothing.
            REFRESH_EVENT -> if (currentActivity is EventActivity) {
                currentActivity.viewModel?.refreshEvent()
            }

            SHOW_TAGS_DIALOG -> {
                // Any earlier tags dialog is released before the new one replaces it.
                myTagsDialog?.release()

                myTagsDialog = DialogFactory.myTagsSetupDialog(
                    currentActivity,
                    data[0] as Event,
                    data[1] as DialogInterface.OnClickListener,
                    viewModel?.myTagsViewModel,
                ).apply {
                    show(this@EventHomeFragment.dataManager)
                }
            }

            else -> super.moveForward(option, *data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tags dialog and the web content handler are released only here, when the fragment
        // itself is destroyed, not with its view.
        myTagsDialog?.release()
        handler.onDestroy()
    }

    private var myTagsDialog: TagsSetupDialog? = null
    var handler: StartWebContent.Handler = StartWebContent.Handler()

    /**
     * Null while the binding is null, which makes every map lifecycle call here a no-op.
     */
    private val mapView: MapView?
        get() = viewDataBinding?.mapViewLocation
}
