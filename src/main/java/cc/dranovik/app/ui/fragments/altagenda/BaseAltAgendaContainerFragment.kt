/*
 * Builds the agenda container: a drawer whose content holds scrollable day tabs, a loading view
 * and a pager, with a tag button box in the corner and the tag filter panel at the end edge.
 * afterViews reads the event and the schedule flag, sets up the switch delegate and the container
 * model vm, and gives the pager an adapter of day pages. Listeners then keep views and vm in step:
 * page swipes and drawer drags write into vm, while vm's page, visibility and drawer fields move
 * the views. onDestroyView removes those callbacks from vm, and search is passed to the model of
 * the day shown.
 */
package cc.dranovik.app.ui.fragments.altagenda

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.altagenda.AltAgendaContainerViewModel
import cc.dranovik.app.altagenda.AltAgendaPageViewModel
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.databinding.FilterTagsLayoutBinding
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.fragments.DranovikFragment
import cc.dranovik.app.ui.views.LoadingView
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.utils.convertDpToPixel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

/**
 * The list agenda: one tab per day over a pager of day pages (AltAgendaPageFragment). The
 * container view model T loads the days; the switch in the toolbar moves between the full
 * schedule and the user's own.
 */
abstract class BaseAltAgendaContainerFragment<T : AltAgendaContainerViewModel> : DranovikFragment() {

    /**
     * Assigned in afterViews to the model from provideAltAgendaContainerViewModel; the observable
     * callbacks are registered on it only after that.
     */
    lateinit var vm: T
    /**
     * Returned by the default createSwitchMyScheduleDelegate, so it must be set before afterViews
     * unless a subclass overrides that method.
     */
    lateinit var switchMyScheduleDelegate: SwitchMySchedule
    /**
     * Read once in afterViews and passed to both the model and provideAdapter; a later change does
     * not reach pages already built.
     */
    var activitiesOnly = false

    /**
     * Null until afterViews, so the listeners' calls through it do nothing before setup.
     */
    private var switchMySchedule: SwitchMySchedule? = null
    private var searchDecorator: SearchDecorator? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var loadingView: LoadingView? = null
    private var adapter: AltAgendaPagerAdapter? = null
    private var drawerLayout: DrawerLayout? = null
    private var filterFab: FloatingActionButton? = null
    private var filterFabBox: View? = null
    private var filterTags: FilterTagsLayoutBinding? = null

    /**
     * A user swipe stores the new page in vm, then asks vm to refresh the tag button state and the
     * switch to recheck its visibility.
     */
    private val onPageChanged = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            vm.currentPage.set(position)
            vm.refreshFloatingButtonState()
            switchMySchedule?.invalidateVisibility()
        }
    }

    /**
     * Moves the pager only for a page from 0 up to the adapter count that differs from the current
     * item. The range check drops -1, which afterViews stores when the target day is missing. The
     * equality check stops a page just set by a swipe from being set again. With three days, page
     * 3 is ignored.
     */
    private val onCurrentPageChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val page = vm.currentPage.get()
            if (page >= 0 && page != viewPager?.currentItem && page < (adapter?.count ?: 0)) {
                viewPager?.currentItem = page
            }
        }
    }

    /**
     * Tabs follow the pager's visibility, so both stay hidden together until vm shows the pager.
     */
    private val onPagerVisibilityChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val visibility = vm.pagerVisibility.get()
            viewPager?.visibility = visibility
            tabLayout?.visibility = visibility
            switchMySchedule?.invalidateVisibility()
        }
    }

    /**
     * The box is shown or hidden, not only the button, so the label drawn over the button goes
     * with it.
     */
    private val onFloatingButtonVisibilityChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            filterFabBox?.visibility = vm.floatingButtonVisibility.get()
        }
    }

    /**
     * Opens or closes the end drawer to match vm's flag; onDrawerSwiped writes the flag back when
     * the user drags the drawer, so both sides agree.
     */
    private val onDrawerOpenChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (vm.getDrawerOpen().get()) drawerLayout?.openDrawer(Gravity.END) else drawerLayout?.closeDrawer(Gravity.END)
        }
    }

    private val onDrawerSwiped = object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerOpened(drawerView: View) = vm.getDrawerOpen().set(true)

        override fun onDrawerClosed(drawerView: View) = vm.getDrawerOpen().set(false)
    }

    /**
     * Builds the pager adapter; afterViews then fills its items and gives it to the pager, the
     * tabs and vm.
     */
    abstract fun provideAdapter(
        event: Event,
        mySchedule: Boolean,
        days: List<AltAgendaPageViewModel>?,
        activitiesOnly: Boolean
    ): AltAgendaPagerAdapter

    open fun createSwitchMyScheduleDelegate(): SwitchMySchedule = switchMyScheduleDelegate

    /**
     * The default ignores event and returns vm, so vm must already hold a model when afterViews
     * calls this.
     */
    open fun provideAltAgendaContainerViewModel(event: Event): T = vm

    /**
     * Describes the page at position for AltAgendaPageFragment. A position outside vm.days finds
     * no day, so dayId, dayStart and dayEnd become -1 and fakeDay is false. With two days,
     * position 5 gets these defaults, and the page keeps its model's own bounds.
     */
    open fun createAltAgendaFragmentArg(position: Int, event: Event, activitiesOnly: Boolean): AltAgendaFragmentArg {
        val day = vm.days.getOrNull(position)
        return AltAgendaFragmentArg(
            day?.dayId ?: -1L,
            event,
            vm.mySchedule,
            fakeDay = day?.fakeDay ?: false,
            activitiesOnly = activitiesOnly,
            dayStart = day?.dayStart ?: -1L,
            dayEnd = day?.dayEnd ?: -1L
        )
    }

    /**
     * Search is wired only once a view model exists; before setViewModel the menu is inflated but
     * not connected.
     */
    open fun createMenu(inflater: MenuInflater, menu: Menu) {
        inflater.inflate(R.menu.menu_search, menu)
        viewModel?.let { initSearchMenu(it) }
    }

    /**
     * Search runs on the day page shown at the moment.
     */
    fun initSearchMenu(viewModel: ViewModel) {
        // No search is set up without a DranovikActivity that has a toolbar. The listener looks up
        // the day for vm.currentPage at each call, so search follows page changes and does nothing
        // while the page is out of range.
        val toolbar = (activity as? DranovikActivity)?.toolbar ?: return
        val listener = object : SearchDecorator.OnSearchListener {
            private fun currentDay() = vm.days.getOrNull(vm.currentPage.get())

            override fun onShowSearch() {
                currentDay()?.onShowSearch()
            }

            override fun onCloseSearch() {
                currentDay()?.onCloseSearch()
            }

            override fun onSearch(query: String?, isSearching: Boolean) {
                currentDay()?.onSearch(query, isSearching)
            }
        }
        // A decorator from an earlier menu build is destroyed first, so only one stays attached to
        // the toolbar.
        searchDecorator?.destroy()
        searchDecorator = SearchDecorator(activity, toolbar, listener, viewPager).apply {
            setSearchWithDelay(false)
            setupSearch()
            onCreateOptionsMenu()
        }
    }

    override fun beforeViews() {
        super.beforeViews()
        // Without this, onCreateOptionsMenu is not called for the fragment and the search item
        // never appears.
        setHasOptionsMenu(true)
    }

    /**
     * Tabs and pager start hidden until the pager visibility callback shows them, and the tag box
     * stays hidden until the floating button callback does. The drawer is the root, so the filter
     * panel slides over the whole screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        beforeViews()
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val tabs = TabLayout(context).apply {
            tabMode = TabLayout.MODE_SCROLLABLE
            visibility = View.GONE
        }
        val pager = ViewPager(context).apply {
            // A view id lets the pager save and restore its state with the view hierarchy.
            id = View.generateViewId()
            visibility = View.GONE
        }
        val loading = LoadingView(context)
        root.addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(loading, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 gives the pager all the height left under the tabs and the
        // loading view.
        root.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val fab = FloatingActionButton(context).apply {
            contentDescription = getString(R.string.tags)
        }
        val fabBox = FrameLayout(context).apply { visibility = View.GONE }
        fabBox.addView(fab)
        fabBox.addView(TextView(context, null, 0, R.style.ControlWord).apply { text = getString(R.string.tags) },
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val page = FrameLayout(context)
        page.addView(root)
        page.addView(fabBox, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        val filter = FilterTagsLayoutBinding.inflate(inflater)
        filter.baseFilter.recyclerViewTags.layoutManager = LinearLayoutManager(context)
        val drawer = DrawerLayout(context)
        drawer.addDrawerListener(onDrawerSwiped)
        drawer.addView(page, DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Gravity END makes the 300dp filter panel the drawer; the first child stays the main
        // content.
        drawer.addView(filter.root, DrawerLayout.LayoutParams(convertDpToPixel(300f), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))
        tabLayout = tabs
        viewPager = pager
        loadingView = loading
        filterFab = fab
        filterFabBox = fabBox
        filterTags = filter
        drawerLayout = drawer
        return drawer
    }

    override fun afterViews() {
        super.afterViews()
        // Missing arguments become an empty bundle, so the event and the target day are read the
        // same way.
        val arguments = arguments ?: Bundle()
        val event = arguments.getEvent(dataManager)
        val switch = createSwitchMyScheduleDelegate()
        // The saved flag overrides the delegate only when the key is present; otherwise the
        // delegate's own value decides.
        if (arguments.containsKey(MY_SCHEDULE_FLAG_KEY)) {
            switch.isMyScheduleFlag = arguments.getBoolean(MY_SCHEDULE_FLAG_KEY)
        }
        switch.eventId = event.id
        switch.isAttendee = event.isAttendee
        switchMySchedule = switch

        // The model is filled before setViewModel and before the adapter is built, because
        // provideAdapter receives model.mySchedule and model.days.
        val model = provideAltAgendaContainerViewModel(event)
        model.event = event
        model.mySchedule = switch.isMyScheduleFlag
        model.activitiesOnly = activitiesOnly
        val targetDayId = arguments.getTargetDayId(event.id)
        vm = model
        setViewModel(model)
        switch.viewModel = model

        // The same adapter goes to vm, the pager and the tabs, so pages and tab titles come from
        // one list.
        val pagerAdapter = provideAdapter(event, model.mySchedule, model.days, activitiesOnly)
        pagerAdapter.items = AltAgendaContainerViewModel.mapDaysToPagerItems(event, model.days)
        model.pagerAdapter = pagerAdapter
        adapter = pagerAdapter
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(onPageChanged)
        tabLayout?.setupWithViewPager(viewPager)
        loadingView?.let { ProgressActionDecorator.attachView(it, model.progressActionDecorator) }
        // Callbacks are added after the adapter is in place, so the range check in
        // onCurrentPageChanged sees the real page count.
        model.currentPage.addOnPropertyChangedCallback(onCurrentPageChanged)
        model.pagerVisibility.addOnPropertyChangedCallback(onPagerVisibilityChanged)
        filterTags?.viewModel = model
        filterFab?.setOnClickListener { model.onFloatingButtonClicked() }
        model.floatingButtonVisibility.addOnPropertyChangedCallback(onFloatingButtonVisibilityChanged)
        model.getDrawerOpen().addOnPropertyChangedCallback(onDrawerOpenChanged)
        // -1 means no target. For days with ids 10, 11 and 12 and target 12, currentPage becomes 2
        // and the callback moves the pager there. A target that is not in the list stores -1,
        // which that callback ignores.
        if (targetDayId != -1L) {
            model.currentPage.set(model.days.indexOfFirst { it.dayId == targetDayId })
        }
        // The switch is initialised last, once it has its event, flag and view model.
        activity?.let { switch.init(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        createMenu(inflater, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toggles search for the search item but still returns the base result.
        if (item.itemId == R.id.action_search) {
            searchDecorator?.toggleSearch()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean =
        if (searchDecorator?.handleBackPressed() == true) true else super.onBackPressed()

    override fun onDestroyView() {
        // vm is unset when afterViews never ran. The callbacks are removed so vm no longer calls
        // into this fragment's destroyed views.
        if (::vm.isInitialized) {
            vm.currentPage.removeOnPropertyChangedCallback(onCurrentPageChanged)
            vm.pagerVisibility.removeOnPropertyChangedCallback(onPagerVisibilityChanged)
            vm.floatingButtonVisibility.removeOnPropertyChangedCallback(onFloatingButtonVisibilityChanged)
            vm.getDrawerOpen().removeOnPropertyChangedCallback(onDrawerOpenChanged)
            vm.pagerAdapter = null
        }
        viewPager?.removeOnPageChangeListener(onPageChanged)
        viewPager?.adapter = null
        // The toolbar is cleared while the activity is attached; the switch and search are
        // released after that.
        activity?.let { switchMySchedule?.clearToolbar(it) }
        switchMySchedule?.release()
        searchDecorator?.destroy()
        searchDecorator = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Bundle key of the optional schedule flag read in afterViews.
         */
        private const val MY_SCHEDULE_FLAG_KEY = "isMyScheduleFlag"
    }
}
