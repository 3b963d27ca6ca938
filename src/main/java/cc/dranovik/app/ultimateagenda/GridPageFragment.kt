/*
 * Shows one day of an event as a vertically scrolling list whose adapter, day bounds and minute
 * height all come from a GridPageViewModel. The arguments carry the event and a day id, and
 * createViewModel reads them back to build that view model through the injected main view model's
 * provider. After the views exist, init sets up the list, pinch-to-zoom, sticky headers,
 * horizontal-scroll forwarding and the column width. onDestroyView saves the list state into the
 * view model so the next init can restore it. While the page is resumed, a broadcast receiver
 * passes clock ticks on to the view model.
 */
package cc.dranovik.app.ultimateagenda

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.databinding.FragmentUltimateDayBinding
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.activities.putEvent
import cc.dranovik.app.ultimateagenda.adapter.sticikyheader.HeaderItemDecoration
import cc.dranovik.app.ultimateagenda.adapter.sticikyheader.StickyHeaderInterface
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class GridPageFragment : Hilt_GridPageFragment() {

    companion object {
        private const val DAY_ID_KEY = "cc.dranovik.app.ultimateagenda.GridPageFragment.dayKey"

        /**
         * Puts the event (through putEvent with dataManager) and the day id into the arguments;
         * createViewModel reads both back, so the keys and calls here must match it.
         */
        fun newInstance(event: Event, dayId: Long, dataManager: DataManager): GridPageFragment {
            val fragment =
                GridPageFragment()
            val args = Bundle()
            args.putEvent(event, dataManager)
            args.putLong(DAY_ID_KEY, dayId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Track title height in dp; beforeViews converts it to pixels into titleHeight.
         */
        const val TRACK_TITLE_HEIGHT = 30
    }

    private var baseHourHeight = 0
    private var titleHeight = 0
    private var marginMedium = 0
    private var marginSmall = 0
    private var containerSize = 0
    /**
     * Listens for ticks, time zone changes and clock changes, but the receiver below only acts on
     * ticks.
     */
    private var timeTickFilter: IntentFilter = IntentFilter().apply{
        addAction(Intent.ACTION_TIME_TICK)
        addAction(Intent.ACTION_TIMEZONE_CHANGED)
        addAction(Intent.ACTION_TIME_CHANGED)
    }
    /**
     * Registered in onResume and unregistered in onPause, so ticks reach the view model only while
     * the page is resumed.
     */
    private val timeEventReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == Intent.ACTION_TIME_TICK)
                viewModel?.notifyCurrentTimeChanged()
        }
    }
    var event: Event? = null
    /**
     * Held weakly and cleared in onDestroyView, so scale and scroll callbacks that run after the
     * view is gone read null and return early.
     */
    var mainRecyclerView: WeakReference<RecyclerViewNoScrollBy>? = null

    @Inject
    lateinit var mainViewModel: AgendaGridFragmentViewModel

    /**
     * Works out pixel sizes once, before the content is bound: 150dp per hour, the track title
     * height and two spacing dimensions.
     */
    override fun beforeViews() {
        super.beforeViews()
        baseHourHeight = Utils.convertDpToPixel(150f)
        setDataBindingEnabled(true)
        setSaveInstanceStateEnabled(true)
        titleHeight = Utils.convertDpToPixel(TRACK_TITLE_HEIGHT.toFloat())
        marginMedium =
            ApplicationController.getInstance().resources.getDimension(R.dimen.spacing_medium)
                .toInt()
        marginSmall =
            ApplicationController.getInstance().resources.getDimension(R.dimen.spacing_small)
                .toInt()
    }

    override fun getContentId() = R.layout.fragment_ultimate_day

    /**
     * Narrows the base binding; any other binding type yields null, which makes init return
     * without setting anything up.
     */
    override fun getViewDataBinding(): FragmentUltimateDayBinding? {
        val viewModel = super.getViewDataBinding()
        return if (viewModel is FragmentUltimateDayBinding)
            viewModel
        else
            null
    }

    /**
     * Both afterViews overloads call init, so setup runs whichever one the base class invokes.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
    }

    override fun afterViews() {
        super.afterViews()
        init()
    }

    /**
     * Keeps the same relative scroll position across a zoom. For example, with offset 500, extent
     * 1000 and range 3000 the list is 25% scrolled; if the day grows from 2000 to 4000 px, it
     * scrolls down 500 px.
     */
    fun onScaleChanged(scale: Float) {
        val mainRecyclerView = mainRecyclerView?.get() ?: return
        val day = viewModel?.day ?: return
        val dayStart = day.start
        val dayEnd = day.end

        val previousDayHeight = getHeight(
            dayStart,
            dayEnd,
            viewModel?.minuteHeight ?: 0f
        )
        val scrollOffset = mainRecyclerView.computeVerticalScrollOffset()
        val scrollExtent = mainRecyclerView.computeVerticalScrollExtent()
        val scrollRange = mainRecyclerView.computeVerticalScrollRange()

        val scrollPercent = scrollOffset.toFloat() / (scrollRange - scrollExtent)

        // The view model updates minuteHeight here, so the second getHeight sees the new scale;
        // measuring both heights after this call would give a dy of zero.
        viewModel?.onScaleChanged(scale)

        val newDayHeight = getHeight(
            dayStart,
            dayEnd,
            viewModel?.minuteHeight ?: 0f
        )

        val dy = ((newDayHeight - previousDayHeight) * scrollPercent).toInt()

        mainRecyclerView.scrollBy(0, dy)
    }

    override fun createViewModel(): ViewModel? {
        // Restores the event stored by newInstance; without arguments the day id falls back to -1.
        val event = arguments?.let { it.getEvent(dataManager) }
        this.event = event
        return GridPageViewModel.provide(
            this.event as Event,
            arguments?.getLong(DAY_ID_KEY) ?: -1L,
            provider = mainViewModel.viewModelProvider
        )
    }

    /**
     * Needs both the binding and the view model, otherwise it does nothing.
     */
    private fun init() {
        val viewDataBinding: FragmentUltimateDayBinding = viewDataBinding ?: return
        val viewModel = viewModel ?: return
        val mainRecyclerView = viewDataBinding.mainRecyclerView
        this.mainRecyclerView = WeakReference(mainRecyclerView)
        mainRecyclerView.setHasFixedSize(false)
        // Pinches become a scale through the view model and then go through onScaleChanged;
        // onScaleBegin returns true so the detector keeps sending scale events.
        mainRecyclerView.onScaleGestureListener = (object : ScaleGestureDetector.OnScaleGestureListener {
            override fun onScaleBegin(detector: ScaleGestureDetector) = true

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val scale = this@GridPageFragment.viewModel?.transformDetectorToScale(detector) ?: return true
                onScaleChanged(scale)
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {}
        })
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setStackFromEnd(false)
        mainRecyclerView.setLayoutManager(layoutManager)
        // Sticky headers need the view model's adapter to implement StickyHeaderInterface, because
        // the cast fails otherwise.
        mainRecyclerView.addItemDecoration(HeaderItemDecoration(mainRecyclerView, viewModel.adapter as StickyHeaderInterface<RecyclerView>))
        mainRecyclerView.setItemAnimator(null)
        mainRecyclerView.setAdapter(viewModel.adapter)
        initCallbacks(WeakReference(this), viewModel)

        // Before layout the measured width can be 0, so the screen size is used instead.
        containerSize = mainRecyclerView.measuredWidth
        if (containerSize == 0)
            containerSize = ApplicationController.getInstance().screenSize

        paddingColumn = dataManager.getDimension(R.dimen.spacing_32).toInt()
        spaceBetweenItems = dataManager.getDimension(R.dimen.spacing_nano).toInt()
        val maxColumnWidth = Utils.convertDpToPixel(400f)
        val timeColumnWidth = Utils.convertDpToPixel(46f)
        // The column is capped at 400dp and the leftover space is split evenly as padding. For
        // example, with 400dp = 1200 px, a time column of 138 and padding of 96: a 1080 width
        // gives min(1200, 750) = 750 and padding 96, while a 1600 width gives 1200 and padding
        // 131.
        val columnWidth = minOf(maxColumnWidth, containerSize - timeColumnWidth - paddingColumn * 2)
        paddingColumn = (containerSize - timeColumnWidth - columnWidth) / 2

        viewModel?.columnWidth = columnWidth
        viewDataBinding.viewModel = viewModel
        viewDataBinding.executePendingBindings()
        val mainListState = viewModel.mainListState
        // Restores the scroll position saved by onDestroyView, if there is one.
        layoutManager.onRestoreInstanceState(mainListState)
    }

    override fun getViewModel(): GridPageViewModel? {
        val vm = super.getViewModel()
        return if (vm is GridPageViewModel)
            vm
        else
            null
    }

    override fun onDestroyView() {
        viewModel?.run {
            // Saves the list position into the view model before the adapter is detached and the
            // reference is dropped, so it survives view recreation.
            val mainListState = mainRecyclerView?.get()?.layoutManager?.onSaveInstanceState()
            this.mainListState = mainListState
        }
        mainRecyclerView?.get()?.adapter = null
        super.onDestroyView()
        mainRecyclerView = null
    }

    override fun onResume() {
        super.onResume()
        ApplicationController.getInstance().registerReceiver(
            timeEventReceiver,
            timeTickFilter
        )
    }

    override fun onPause() {
        super.onPause()
        ApplicationController.getInstance().unregisterReceiver(timeEventReceiver)
    }

    override fun moveForward(options: Navigator.Options?, vararg data: Any?) {
        super.moveForward(options, *data)
        // A null option returns early. SET_SCALE_AND_RESTORE_SCROLL applies data[0] as a scale
        // only when it is a Float, and all other options are ignored.
        when (options ?: return) {
            Navigator.Options.SET_SCALE_AND_RESTORE_SCROLL -> {
                (data[0] as? Float)?.let { onScaleChanged(it) }
            }
            else -> {}
        }
    }

    /**
     * The fragment is passed weakly because the listener is stored on the view model, which can
     * outlive this fragment.
     */
    private fun initCallbacks(
        fragment: WeakReference<GridPageFragment>,
        localViewModel: GridPageViewModel
    ) {
        // mapping the second RecyclerView that contains all the items scrolling
        localViewModel.trackHorizontalScrollListener = (object : RecyclerView.OnScrollListener() {
            override fun onScrolled(r: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(r, dx, dy)
                // Finds the paired list through the scrolled view's tag. It forwards only non-zero
                // horizontal moves, and only while the main list is not in the middle of a layout
                // pass.
                val forwardRecyclerView = fragment.get()?.viewModel?.weakHashMap?.get(r.tag)
                if (forwardRecyclerView != null) {
                    val fragmentValue = fragment.get()
                    if (fragmentValue != null) {
                        val rv = fragmentValue.mainRecyclerView?.get()
                        if (rv != null && !rv.isComputingLayout && dx != 0) {
                            forwardRecyclerView.scrollBy(dx, forwardRecyclerView.scrollY)
                            rv.invalidate()
                        }
                    }
                }
            }
        })
    }
}
