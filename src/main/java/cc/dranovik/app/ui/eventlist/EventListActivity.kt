/*
 * Hosts the main screen: a navigation drawer around one container that swaps between a discover
 * fragment (toolbar hidden) and an event list fragment (toolbar shown), and passes QR codes from
 * incoming view links to the view model. Startup runs through onCreate and then one of the base
 * class's afterViews hooks, which set up the drawer and count the launch; later intents arrive
 * through onNewIntent. Navigation requests reach moveForward as Navigator.Options and fan out to
 * dialog handlers, the permission executor and handleCommand, which picks the fragment. The
 * toolbarVisible flag and discoverState are shared by fragment switching, toolbar styling and
 * saved state, while WeakReferences reach the activity and fragments without keeping them alive.
 */
package cc.dranovik.app.ui.eventlist

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cc.dranovik.app.PreferencesManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.FriendshipQR
import cc.dranovik.app.backend.models.QrSpot
import cc.dranovik.app.base.Action
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.base.ShowListDialog
import cc.dranovik.app.databinding.ActivityEventsListBinding
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.ui.dialogs.LoginOrRegisterDialog
import cc.dranovik.app.ui.dialogs.QrOptionsDialog
import cc.dranovik.app.ui.eventlist.DiscoverFragment.DiscoverState
import cc.dranovik.app.ui.notifications.NotificationChannelManager
import cc.dranovik.app.unsubscribe
import cc.dranovik.app.viewmodels.ViewModelBindHelper
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.commands.PermissionsExecutor
import cc.dranovik.common.permissions.RequestPermissionHelper
import cc.dranovik.common.permissions.TotalAppLaunchProvider
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.setWindowEdgeToEdge
import cc.dranovik.common.utils.setWindowEdgeToEdgeLight
import cc.dranovik.common.views.updateSystemInsetDatabinding
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class EventListActivity : Hilt_EventListActivity() {
    @Inject
    lateinit var vm: EventListActivityViewModel
    /**
     * Self reference handed to the drawer callbacks and the rate-app pipeline, so those callbacks
     * reach the activity only while it is still strongly held elsewhere.
     */
    private var weakReference: WeakReference<EventListActivity>? = null
    /**
     * Set only when an event list fragment is actually placed; back presses and scan results are
     * forwarded through it, and nothing is forwarded once the fragment is collected.
     */
    private var eventListFragmentWeakReference: WeakReference<EventsListFragment>? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    private var drawerLayout: DrawerLayout? = null
    private var searchQuery: String? = null
    /**
     * Exists only between onStart and onStop, so permission commands that arrive while the
     * activity is stopped are dropped by the safe call in moveForward.
     */
    var permissionsExecutor: PermissionsExecutor? = null
    /**
     * Overwritten with whatever ShowListDialog.handleCommand returns on every command option;
     * dismissed by HIDE_INTERACTIVE_POINT_DIALOG or onDestroy.
     */
    private var interactivePointDialog: AlertDialog? = null
    private var friendQrSubscription: Disposable? = null

    /**
     * Read once from resources in beforeViews and reapplied every time the toolbar is shown.
     */
    private var toolbarElevation: Float = 0f

    /**
     * True while the event list layout is in use; onSaveInstanceState recomputes it from the
     * attached fragments, and afterViews(Bundle) uses it to pick the toolbar style.
     */
    var toolbarVisible = false
    private var fragment: WeakReference<DiscoverFragment>? = null
    /**
     * Chooses the discover tab and the hidden toolbar's background; every reader falls back to
     * SEARCH when it is null.
     */
    var discoverState: DiscoverState? = DiscoverState.SEARCH

    val preferencesManager: PreferencesManager by lazy {
        EntryPoints.get(application, ApplicationEntryPoint::class.java).preferenceManager()
    }

    /**
     * Resolved lazily from the application's entry point rather than injected, so it can be used
     * in onCreate before super.onCreate.
     */
    private val notificationChannelManager: NotificationChannelManager by lazy {
        EntryPoints.get(application, ApplicationEntryPoint::class.java).provideNotificationManager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is forced off and the splash screen is installed before super.onCreate, as
        // the splash screen library requires for its install call.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        installSplashScreen()
        notificationChannelManager.createNotificationChannelGroups()
        notificationChannelManager.createGeneralNotificationChannels()
        dataBindingEnabled = true
        // Created before super.onCreate so the reference already exists when view setup later
        // passes it to init's helpers.
        weakReference = WeakReference(this)
        super.onCreate(savedInstanceState)
        handleAppLink(intent)
    }

    /**
     * Only ACTION_VIEW intents count; the last path segment of the data URI is taken as the QR
     * code, so a link ending in /abc123 hands "abc123" to the view model, and a missing URI or
     * segment returns silently.
     */
    private fun handleAppLink(appLinkIntent: Intent?) {
        if (appLinkIntent == null) return

        val action = appLinkIntent.action
        if (action != null && action == Intent.ACTION_VIEW) {
            var qrCode = appLinkIntent.data?.lastPathSegment ?: return
            viewModel?.handleScannedQrCode(qrCode)
        }
    }

    override fun beforeViews() {
        super.beforeViews()
        toolbarElevation = dataManager.getDimension(R.dimen.toolbar_elevation)
    }

    /**
     * Without extras discoverState becomes null and the discover fragment opens on SEARCH; with
     * extras the saved fields are restored from the intent first, which can set a different
     * discoverState.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.extras == null)
            discoverState = null
        else IntentFactoryDranovikApp.restoreSis(this, intent.extras)
        showDiscoverFragment(intent.extras, discoverState ?: DiscoverState.SEARCH)
        // Reset before handleAppLink runs for this intent, so the view model sees the flag cleared
        // when the new code arrives.
        viewModel?.viewModelState?.qrCodeConsumed = false

        handleAppLink(intent)
    }

    /**
     * Builds a fresh fragment when no bundle is given, otherwise takes the instance saved under
     * EVENT_LIST_FRAGMENT_TAG; if that lookup returns null nothing is replaced and the previous
     * weak reference is kept.
     */
    private fun showEventListFragment(searchQuery: String?, savedInstanceState: Bundle?) {
        showToolbar()
        val eventsListFragment: EventsListFragment? = if (savedInstanceState == null) {
            EventsListFragment.newInstance(1, searchQuery)
        } else {
            supportFragmentManager.getFragment(
                savedInstanceState,
                EVENT_LIST_FRAGMENT_TAG
            ) as EventsListFragment?
        }

        if (eventsListFragment != null) {
            eventListFragmentWeakReference = WeakReference(eventsListFragment)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    eventsListFragment,
                    EVENT_LIST_FRAGMENT_TAG
                ).commit()
        }
    }

    /**
     * Reuses the instance still held by the weak reference and only swaps its arguments; otherwise
     * creates one or restores it from the bundle, falling back to a new instance when the bundle
     * has none.
     */
    private fun showDiscoverFragment(savedInstanceState: Bundle?, discoverState: DiscoverState = DiscoverState.SEARCH) {
        var discoverFragment = fragment?.get()
        if (discoverFragment == null) {
            discoverFragment = if (savedInstanceState == null) {
                DiscoverFragment.newInstance(discoverState)
            } else {
                val fragment = supportFragmentManager.getFragment(savedInstanceState, DISCOVER_FRAGMENT_TAG) as DiscoverFragment?
                if (fragment == null) {
                    DiscoverFragment.newInstance(discoverState)
                } else {
                    fragment
                }
            }
        } else {
            discoverFragment.arguments = DiscoverFragment.getBundle(discoverState)
        }
        this.fragment = WeakReference(discoverFragment)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                discoverFragment,
                DISCOVER_FRAGMENT_TAG
            ).commit()

        hideToolbar()
        // The tab is also set directly on the fragment's view model; when that view model is still
        // null this does nothing and the tab comes only from the fragment's arguments.
        if (discoverState == DiscoverState.SEARCH) {
            discoverFragment.viewModel?.selectedTabPosition?.set(DiscoverViewModel.DiscoverTab.SEARCH.ordinal)
        } else {
            discoverFragment.viewModel?.selectedTabPosition?.set(DiscoverViewModel.DiscoverTab.USE_PASSCODE.ordinal)
        }

    }

    /**
     * Recreation path: saved fields, including toolbarVisible, are restored before init and the
     * toolbar style is chosen from them.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        SisFactoryDranovikApp.restoreSis(this, savedInstanceState)
        init()
        if (toolbarVisible)
            showToolbar()
        else
            hideToolbar()
    }

    /**
     * Fresh start path: discoverState is reset to SEARCH after the intent extras are restored, so
     * the first screen always opens on the search tab.
     */
    override fun afterViews() {
        super.afterViews()
        init()
        if (intent.extras != null) {
            IntentFactoryDranovikApp.restoreSis(this, intent.extras)
        }
        discoverState = DiscoverState.SEARCH
        showDiscoverFragment(null, discoverState ?: DiscoverState.SEARCH)
    }

    /**
     * Both afterViews paths call this, so the launch counter inside handleRateAppChecks rises on
     * every creation, fresh or restored.
     */
    private fun init() {
        viewDataBinding?.toolbar?.toolbar?.let { it.updateSystemInsetDatabinding(false, true) }
        title = ""
        initDrawer()
        handleRateAppChecks(weakReference)
    }

    override fun createViewModel(): EventListActivityViewModel {
        return vm
    }

    override fun getViewDataBinding() = (super.getViewDataBinding() as? ActivityEventsListBinding)
    override fun getViewModel(): EventListActivityViewModel? {
        return super.getViewModel() as? EventListActivityViewModel
    }

    override fun onStart() {
        // The executor asks for POST_NOTIFICATIONS and gets the launch count from dataManager
        // through the provider, and is built before super.onStart.
        permissionsExecutor = PermissionsExecutor(this, object : TotalAppLaunchProvider {
            override fun getAppLaunchNumber(): Long {
                return dataManager.appLaunchNumber
            }
        }, Manifest.permission.POST_NOTIFICATIONS, true)
        super.onStart()
    }

    override fun onStop() {
        permissionsExecutor?.clear()
        permissionsExecutor = null
        super.onStop()
    }

    /**
     * Every command option is offered to each handler in turn, and each handler decides for itself
     * whether it applies; the when block below then handles the plain navigation options.
     */
    override fun moveForward(options: Navigator.Options, vararg data: Any?) {
        super.moveForward(options, *data)
        if (options.isCommand()) {
            interactivePointDialog = ShowListDialog.handleCommand(this, options, *data)
            LoginOrRegisterDialog.handleCommand(this, options, *data)
            handleCommand(options, *data)
            QrOptionsDialog.handleCommand(this, options, *data)

            options.getCommand(*data)?.let {
                permissionsExecutor?.execute(it)
            }
        }
        when (options) {
            Navigator.Options.CLOSE_DRAWER -> {
                drawerLayout!!.closeDrawer(GravityCompat.START)
            }
            Navigator.Options.SHOW_FRIEND_QRCODE -> {
                showQrInviteFriend()
            }
            // Only a QrSpot in the first data slot opens the dialog; any other value there is
            // ignored.
            Navigator.Options.SHOW_QR_SPOT_DIALOG -> {
                (data[0] as? QrSpot)?.let { DialogFactory.safeShowDialog(this@EventListActivity, 
                    DialogFactory.createQrSpotDialog(
                        this@EventListActivity, dataManager, 
                        it))
                }
            }
            Navigator.Options.HIDE_KEYBOARD -> {
                Utils.hideKeyboard(this)
            }
            Navigator.Options.LOGIN_REGISTER_DIALOG -> {
                DialogFactory.createLoginOrRegisterDialog(
                    R.string.login_required,
                    R.string.you_need_to_be_logged_in_to_accept_event_invitations
                ) { di -> di.cancel() }.show(supportFragmentManager, "LOGIN_REGISTER_DIALOG_TAG")
            }
            Navigator.Options.HIDE_INTERACTIVE_POINT_DIALOG -> hideInteractivePointDialog()
            else -> Unit

        }
    }

    /**
     * Only ShowFragment commands are handled, and an unknown tag does nothing; a null or empty
     * query opens the plain list, anything else goes through the search path, which also stores
     * the query.
     */
    private fun handleCommand(option: Navigator.Options, vararg data: Any?) {
        val command: Command = option.getCommand(*data) ?: return
        if (command is ShowFragment) {
            when(command.fragmentTag) {
                DISCOVER_FRAGMENT_TAG -> {
                   showDiscoverFragment(null, command.discoverState ?: DiscoverState.SEARCH)
                }
                EVENT_LIST_FRAGMENT_TAG -> {
                    if (command.searchQuery.isNullOrEmpty()) {
                        showEventListFragment(null, null)
                    } else {
                        showEventListFragmentWithQuery(command.searchQuery)
                    }
                }
            }
        }
    }

    /**
     * Command naming the fragment to show by its tag; searchQuery is read only for the event list
     * and discoverState only for the discover fragment.
     */
    class ShowFragment(val fragmentTag: String, val searchQuery: String? = null, val discoverState: DiscoverState? = null)
        : Action()

    private fun initDrawer() {
        viewDataBinding?.let { binding ->
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.setBackgroundColor(dataManager.getColor(R.color.white))
            setUpNavigationDrawer(weakReference)
        }
    }

    /**
     * Order matters: the drawer view model is bound and pending bindings executed before the
     * toggle is built against the toolbar, then the listener is added and syncState draws the
     * drawer icon.
     */
    private fun setUpNavigationDrawer(weakReference: WeakReference<EventListActivity>?) {
        viewDataBinding?.let { binding ->
            binding.viewModelNavigationDrawer = viewModel?.viewModelNavigationDrawer
            setViewModel(viewModel)
            drawerLayout = binding.drawer
            binding.executePendingBindings()
            drawerToggle = object : ActionBarDrawerToggle(
                this, // host Activity
                binding.drawer, // DrawerLayout object
                toolbar, // nav drawer image to replace 'Up' caret
                R.string.drawer_open, // "open drawer" description for accessibility
                R.string.drawer_close  // "close drawer" description for accessibility
            ) {
                // Opening the drawer hides the keyboard and refreshes badge counters and user data
                // through the activity, if it is still referenced.
                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)
                    weakReference!!.get()?.let {
                        Utils.hideKeyboard(it)
                        it.dataManager.syncBadgeCounters()
                        it.dataManager.syncUserData()
                    }
                    binding.root.setWindowEdgeToEdge(false, false, true)
                }

                // On close the window's edge-to-edge style is restored to match whichever toolbar
                // mode is active.
                override fun onDrawerClosed(drawerView: View) {
                    super.onDrawerClosed(drawerView)
                    syncState()
                    when {
                        toolbarVisible -> {
                            binding.root.setWindowEdgeToEdgeLight()
                        }
                        else -> binding.root.setWindowEdgeToEdge(false, true, true)
                    }
                }
            }
            drawerToggle?.let {
                ViewModelBindHelper.bindViewModel(this, it, viewModel?.totalNotificationCountViewModel)
            }

            drawerLayout!!.addDrawerListener(drawerToggle!!)
            drawerToggle?.syncState()

        }
    }

      /**
       * Closes any open search in the event list fragment, then makes the toolbar flat, colours it
       * from discoverState and turns the drawer icon white; returns early, leaving toolbarVisible
       * unchanged, when there is no toolbar.
       */
      private fun hideToolbar() {
         (supportFragmentManager.findFragmentByTag(EVENT_LIST_FRAGMENT_TAG) as? EventsListFragment)?.closeSearch()
         invalidateOptionsMenu()
        val toolbar = toolbar ?: return
        title = ""
        toolbar.elevation = 0f
        toolbar.setBackgroundColor(ContextCompat.getColor(this, (discoverState ?: DiscoverState.SEARCH).backgroundColorResId))
        (toolbar.getChildAt(0) as? ImageButton)?.let {
            (it.drawable as? DrawerArrowDrawable)?.color =
                dataManager.getColor(R.color.white)
        }
        viewDataBinding?.root?.let { it.setWindowEdgeToEdge(false, true, true) }
        toolbarVisible = false
    }

    /**
     * Opposite of hideToolbar: sets the light window style, the Events title, a white background,
     * the accent drawer icon and the stored elevation.
     */
    private fun showToolbar() {
        toolbarVisible = true
        viewDataBinding?.root?.let { it.setWindowEdgeToEdgeLight() }
        changeToolbarIconColorAndSetTitle()
        invalidateOptionsMenu()
        (toolbar?.getChildAt(0) as? ImageButton)?.let {
            (it.drawable as? DrawerArrowDrawable)?.color =
                dataManager.getColor(R.color.accent)
        }
        toolbar?.elevation = toolbarElevation
    }

    private fun changeToolbarIconColorAndSetTitle() {
        if (toolbar != null) {
            title = getString(R.string.Events)
        }
        changeToolbarSettings()
    }

    private fun changeToolbarSettings() {
        if (drawerToggle != null) {
            drawerToggle!!.syncState()
        }
        if (toolbar != null) {
            toolbar!!.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }
        toolbar!!.elevation = toolbarElevation
    }

    private fun showEventListFragmentWithQuery(query: String?) {
        searchQuery = query
        showToolbar()
        showEventListFragment(query, null)
    }

    /**
     * Runs on an io thread and resolves on the main thread; the rate dialog is considered only for
     * a non-default user who has never crashed when the bumped launch number is exactly 10, so a
     * stored count of 9 becomes 10 on this launch and qualifies, while 10 becomes 11 and does not.
     */
    private fun handleRateAppChecks(weakReferenceActivity: WeakReference<EventListActivity>?) {
        Single.create { emitter: SingleEmitter<Boolean> ->
            val dataManager = dataManager
            dataManager.bumpAppLaunchNumber()
            if (!dataManager.storedUser.isDefaultUser && dataManager.appLaunchNumber == 10L && !dataManager.hasAppEverCrashed()) {
                emitter.onSuccess(true)
            }
            emitter.onSuccess(false)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                if (it) {
                    weakReferenceActivity!!.get()?.let { activity ->
                        DialogFactory.safeShowDialog(activity, DialogFactory.rateAppDialog(activity, dataManager).get())
                    }
                }
            }
            .subscribe()
    }

    /**
     * Dismisses the interactive point dialog and disposes the friend QR subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideInteractivePointDialog()
        friendQrSubscription.unsubscribe()
    }

    private fun hideInteractivePointDialog() {
        if (interactivePointDialog != null) {
            DialogFactory.safeDismissDialog(interactivePointDialog!!)
            interactivePointDialog = null
        }
    }

    /**
     * Back first closes an open drawer, then lets the event list fragment consume it, and only
     * then falls through to the default behaviour.
     */
    override fun onBackPressed() {
        if (drawerLayout != null && drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.closeDrawers()
            return
        }
        if (eventListFragmentWeakReference != null) {
            val fragment = eventListFragmentWeakReference!!.get()
            if (fragment != null && fragment.onBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Any earlier request is disposed first so only one friend QR stream is live; errors become a
     * toast, and each emitted code opens the QR dialog under a fixed tag.
     */
    private fun showQrInviteFriend() {
        val dataManager = dataManager
        friendQrSubscription.unsubscribe()
        friendQrSubscription = dataManager.friendshipQR
            .doOnError { throwable: Throwable -> dataManager.showToast(throwable.message.orEmpty()) }
            .doOnNext { qr: FriendshipQR? ->
                showFragmentDialog(
                    DialogFactory.inviteQrFriendDialog(
                        dataManager,
                        qr!!.code
                    ), "cc.dranovik.app.ui.dialogs.dialog_qr.QrCodeDialog"
                )
            }
            .subscribe({ }, { })
    }


    /**
     * Only the QR scan request code is forwarded, and only to the event list fragment if it is
     * still referenced.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SCAN_QR -> {
                if (eventListFragmentWeakReference != null) {
                    val eventsListFragment = eventListFragmentWeakReference!!.get()
                    eventsListFragment?.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * toolbarVisible is recomputed from whether the discover fragment is attached before the
     * fields are saved, so a restore picks the matching toolbar style.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        toolbarVisible = supportFragmentManager.findFragmentByTag(DISCOVER_FRAGMENT_TAG) == null
        SisFactoryDranovikApp.saveSis(this, outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper receives every result and routes it to the callbacks registered by
        // checkPermissionsFromActivity.
        RequestPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Asks for the location permission; once it is denied for good, the helper opens the app's
     * permission settings.
     */
    fun requestLocationPermission() {
        // All callbacks are empty and no rationale is shown, so this only triggers the request
        // itself.
        RequestPermissionHelper.checkPermissionsFromActivity(this, Manifest.permission.ACCESS_FINE_LOCATION,
            object : RequestPermissionHelper.RequestPermissionCallback {
                override fun onPermissionGranted(permissions: Array<String>) {}
                override fun onPermissionDenied(permissions: Array<String>, autoDeny: Boolean) {}
                override fun onShowPermissionRationale(activity: android.app.Activity, permissions: Array<String>, requestCode: Int) {}
            }, shouldShowPermissionRatinal = false)
    }

    override fun contentId() = R.layout.activity_events_list

    // keyboard always hidden, window pans when it is shown
    override fun getKeyboardMode() = 35

    companion object {
        /**
         * Matched in onActivityResult to route scan results to the event list fragment.
         */
        private const val REQUEST_SCAN_QR = 4
        const val EVENT_LIST_FRAGMENT_TAG = "EventListFragmentTag"
        /**
         * Used both to store the fragment in saved state and to look it up again in
         * onSaveInstanceState.
         */
        const val DISCOVER_FRAGMENT_TAG = "cc.dranovik.app.ui.eventlist.DiscoverFragment"
    }
}
