/*
 * Shows an event's social stream in a RecyclerView with a pinned header row and a scroll-up button
 * that scales in and out as the list scrolls. beforeViews reads the event from the arguments.
 * afterViews then either restores state kept by the host EventActivity or builds everything fresh
 * through init, which creates the view model, adapter, header decoration and scroll listener.
 * onDestroyView tears these down and, if the list has items, hands a saved state bundle back to
 * the activity. The scroll listener reaches the fragment only through weakReference, and
 * moveForward turns navigator options into scroll-to-top, decoration refresh or jump-to-position
 * actions.
 */
package cc.dranovik.app.ui.fragments

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.hashTagTitle
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.databinding.SocialStreamItemsLayoutBinding
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.recycler.itemdecorators.HeaderItemDecoration
import cc.dranovik.app.ui.social_stream.SocialStreamHeaderRow
import cc.dranovik.app.ui.social_stream.SocialStreamViewModel
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel
import cc.dranovik.common.architecture.Navigator
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import java.lang.ref.WeakReference

class SocialStreamFragment : DranovikFragment() {
    
    /**
     * Set in beforeViews and passed to the scroll listener and scroll helpers, which call get()
     * and stop early once it returns null.
     */
    var weakReference : WeakReference<SocialStreamFragment>? = null
    private var headerItemDecorator: HeaderItemDecoration? = null
    private var event: Event? = null

    /**
     * init reads this after restoreSis has run on the arguments. Any value other than -1,
     * including the default 0, makes 9 the scroll target; only -1 gives 0.
     */
    var timestamp : Long = 0

    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun getContentId(): Int = R.layout.social_stream_items_layout

    override fun isEnableBiding(): Boolean = true

    /**
     * Returns null when there is no binding or it has another type, so callers using ?. do nothing
     * before the view exists.
     */
    override fun getViewDataBinding(): SocialStreamItemsLayoutBinding? {
        val viewDataBinding = super.getViewDataBinding()
        return if(viewDataBinding != null && viewDataBinding is SocialStreamItemsLayoutBinding) {
            viewDataBinding
        } else {
            null
        }
    }

    /**
     * requireArguments throws if the fragment has no arguments. A null event here makes init fail
     * at its first event!! dereference.
     */
    override fun beforeViews() {
        super.beforeViews()
        weakReference = WeakReference(this)
        setSaveInstanceStateEnabled(true)
        val bundle = requireArguments()
        event = bundle.getEvent(dataManager)
    }

    /**
     * With a saved socialStreamStat on an EventActivity host, the state is applied to the current
     * view model first. afterViews(Bundle) then runs init and restores the same bundle into the
     * new view model; otherwise init starts fresh.
     */
    override fun afterViews() {
        super.afterViews()

        val activity = if(activity is EventActivity) {
            activity as EventActivity
        } else {
            null
        }

        if (activity != null && activity.socialStreamStat != null) {
            getViewModel()?.restoreInstanceState(activity.socialStreamStat)
            afterViews(activity.socialStreamStat)
        } else {
            init()
        }
    }

    /**
     * Both ConstraintSets are cloned from row layouts and handed to the view model before anything
     * else. If the binding is missing, the view model is still set but no views, decorator or
     * listener are wired.
     */
    fun init() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(context, R.layout.row_social_stream_item_no_user)

        val constraintSetSmallNoThumb = ConstraintSet()
        constraintSetSmallNoThumb.clone(context, R.layout.row_social_stream_item_no_user_no_photo)

        val viewModel = SocialStreamViewModel(dataManager, SwipeRefreshViewModel(), event!!, constraintSet, constraintSetSmallNoThumb)
        setViewModel(viewModel)

        arguments?.let {
            IntentFactoryDranovikApp.restoreSis(this, it)
        }
        viewModel.setScrollToItem(
                if(timestamp != -1L) 9 else 0
        )

        val dataBinding = getViewDataBinding() ?: return

        dataBinding.viewModel = viewModel
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.setHasFixedSize(false)

        val socialStreamHeaderRow = SocialStreamHeaderRow(context)
        socialStreamHeaderRow.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        socialStreamHeaderRow.viewDataBinding.refreshButton.visibility = View.GONE
        socialStreamHeaderRow.text = event!!.hashTagTitle
        // Runs after the layout pass because measuredWidth is still 0 before it. The header gets
        // exactly the list's width and its natural height, is laid out at the origin, and the
        // decorations are invalidated so they redraw with the measured header.
        dataBinding.recyclerView.post {
            socialStreamHeaderRow.measure(
                    View.MeasureSpec.makeMeasureSpec(dataBinding.recyclerView.measuredWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            socialStreamHeaderRow.layout(0, 0, dataBinding.recyclerView.measuredWidth, socialStreamHeaderRow.measuredHeight)
            dataBinding.recyclerView.invalidateItemDecorations()
        }
        dataBinding.recyclerView.adapter = viewModel.adapter
        dataBinding.recyclerView.setBackgroundColor(ContextCompat.getColor(ApplicationController.getInstance(), R.color.white))

        headerItemDecorator = getDecorator(socialStreamHeaderRow)
        dataBinding.recyclerView.addItemDecoration(headerItemDecorator!!)
        viewModel.event = event!!
        // Must run before the next line, whose scrollListener!! would throw if the listener had
        // not been created.
        setListeners(weakReference)

        dataBinding.recyclerView.addOnScrollListener(scrollListener!!)

        // Starts the scroll-up button at the activity's current translationY, the same value later
        // pushed through onTranslationYChanged.
        if (activity != null && activity is EventActivity) {
            dataBinding.scrollUpButton.translationY = (activity as EventActivity?)?.translationAwareView?.translationY ?: 0f
        }
    }

    private fun getDecorator(socialStreamHeaderRow: SocialStreamHeaderRow): HeaderItemDecoration {
        return HeaderItemDecoration(0, socialStreamHeaderRow)
    }

    /**
     * The ObservableBoolean is created on the first scroll and reused for this listener's
     * lifetime, so the animation lock holds across every onScrolled callback.
     */
    private fun setListeners(weakReference: WeakReference<SocialStreamFragment>?) {
        scrollListener = object : RecyclerView.OnScrollListener() {

            private var lockAnimation: ObservableBoolean? = null

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val fragment = weakReference!!.get() ?: return

                if (lockAnimation == null) {
                    lockAnimation = ObservableBoolean(false)
                }

                fragment.onScrolled(lockAnimation!!, weakReference)
            }
        }
    }

    public override fun onTranslationYChanged(translationY: Float) {
        super.onTranslationYChanged(translationY)

        val scrollUpButton = getViewDataBinding()?.scrollUpButton
        scrollUpButton?.translationY = translationY
    }

    /**
     * Long jumps are shortened before animating. For first visible position 20, it smooth-scrolls
     * toward 15, jumps to 10, then smooth-scrolls to 0. At 12 it jumps to 10, then animates. At 10
     * or below it only animates. onRefresh runs in every case, even when the layout manager is not
     * linear.
     */
    private fun scrollToTopOfListRecyclerView(weakReference: WeakReference<SocialStreamFragment>?) {

        val fragment = weakReference!!.get() ?: return
        val recyclerView = fragment.getViewDataBinding()?.recyclerView

        if (recyclerView?.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val pos = linearLayoutManager.findFirstVisibleItemPosition()
            if (pos > 10) {
                if (pos > 15) {
                    recyclerView.smoothScrollToPosition(pos - 5)
                    recyclerView.scrollToPosition(10)
                    recyclerView.smoothScrollToPosition(0)
                } else {
                    recyclerView.scrollToPosition(10)
                    recyclerView.smoothScrollToPosition(0)
                }
            } else {
                recyclerView.smoothScrollToPosition(0)
            }

        }
        fragment.getViewModel()?.onRefresh()
    }

    /**
     * Position 5 is the threshold. From 5 onward the button scales from 0 to 1 over 250 ms. Below
     * 5 it shrinks and becomes GONE only when the animation ends. The lock blocks a second
     * animation from starting while one is running.
     */
    fun onScrolled(lockAnimation: ObservableBoolean, weakReference: WeakReference<SocialStreamFragment>?) {


        val dataBinding = getViewDataBinding() ?: return

        val layoutManager = dataBinding.recyclerView.layoutManager as LinearLayoutManager

        if (layoutManager.findFirstVisibleItemPosition() >= 5) {
            if (lockAnimation.get() || dataBinding.scrollUpButton.visibility == View.VISIBLE) return // Animating or already visible

            lockAnimation.set(true)
            dataBinding.scrollUpButton.scaleY = 0f
            dataBinding.scrollUpButton.scaleX = 0f
            dataBinding.scrollUpButton.animate()
                    .scaleY(1f)
                    .scaleX(1f)
                    .setDuration(250)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            lockAnimation.set(false)
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                    .start()
            // Visibility is set right after starting the grow animation, so the next scroll event
            // sees VISIBLE and returns without starting another animation.
            dataBinding.scrollUpButton.visibility = View.VISIBLE
        } else {
            if (lockAnimation.get() || dataBinding.scrollUpButton.visibility == View.GONE) return // Animating or already gone

            lockAnimation.set(true)
            dataBinding.scrollUpButton.animate()
                    .scaleY(0f)
                    .scaleX(0f)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // The lock is cleared before the view is hidden. GONE is applied
                            // through the weak reference, so it is skipped if the fragment has
                            // been collected.
                            lockAnimation.set(false)
                            weakReference!!.get()?.getViewDataBinding()?.scrollUpButton?.visibility = View.GONE

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                    .setDuration(250)
                    .start()
        }
    }


    /**
     * Returns null when there is no view model or it is not a SocialStreamViewModel.
     */
    override fun getViewModel(): SocialStreamViewModel? {
        val viewModel = super.getViewModel()
        if(viewModel != null && viewModel is SocialStreamViewModel) {
            return viewModel
        } else {
            return null
        }
    }

    /**
     * The listener is removed before the field is cleared, and the decorator is released. State is
     * saved into the activity only when the adapter has at least one item, so an empty list leaves
     * no state to restore.
     */
    override fun onDestroyView() {
        val viewDataBinding = getViewDataBinding()
        viewDataBinding?.scrollUpButton?.setOnClickListener(null)
        getViewDataBinding()?.recyclerView?.removeOnScrollListener(scrollListener!!)
        scrollListener = null
        if (headerItemDecorator != null) {
            headerItemDecorator!!.release()
        }
        headerItemDecorator = null

        // The bundle is filled through onSaveInstanceState, which also records the anchor
        // timestamp in the view model.
        val viewModel = getViewModel()
        if(viewModel != null && viewModel.adapter.itemCount != 0 && activity != null && activity is EventActivity) {
            val bundle = Bundle()
            onSaveInstanceState(bundle)
            (activity as? EventActivity)?.setSocialStreamInstancesState(bundle)
        }

        super.onDestroyView()
    }

    /**
     * Anchors on the item one row above the first visible one, or row 0 when that is first. For
     * example, with row 7 first visible, row 6's createdAt time becomes the stream timestamp. The
     * view model then writes its state into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val recyclerView = getViewDataBinding()?.recyclerView

        val layoutManager = recyclerView?.layoutManager

        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemId = layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemId != RecyclerView.NO_POSITION) {

                val item = getViewModel()?.adapter?.getItem(if (firstVisibleItemId == 0) firstVisibleItemId else firstVisibleItemId - 1)

                item?.createdAt?.time?.let { getViewModel()?.setSocialStreamTimeStamp(it) }
            }
        }
        super.onSaveInstanceState(outState)
        getViewModel()?.saveInstanceState(outState)
    }

    /**
     * init builds a new view model and adapter. executePendingBindings binds it to the layout
     * immediately, before the saved state is applied to it.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
        getViewDataBinding()?.executePendingBindings()
        getViewModel()?.restoreInstanceState(savedInstanceState)
    }

    /**
     * Both checks run. The plain options are handled first; then, if the option carries a command,
     * a ScrollCommand jumps without animation to its position.
     */
    override fun moveForward(options: Navigator.Options, vararg data: Any?) {
        super.moveForward(options, *data)
        val viewDataBinding = getViewDataBinding()

        when (options) {
            Navigator.Options.SCROLL_VIEW -> scrollToTopOfListRecyclerView(weakReference)
            Navigator.Options.REFRESH_ITEM_DECORATIONS -> viewDataBinding?.recyclerView?.invalidateItemDecorations()
            else -> {}
        }

        if (options.isCommand()) {
            val command = options.getCommand(data)
            when (command) {
                is SocialStreamViewModel.ScrollCommand -> getViewDataBinding()?.recyclerView?.scrollToPosition(command.position)
                else -> {}
            }
        }
    }

    companion object {
        const val ITEMS_KEY = "items_key"
    }
}
