/*
 * Shows one agenda day as a vertical list with a loading indicator over it. onCreateView builds
 * the views. afterViews then reads the page's parcelable argument, finds or creates the day's view
 * model in mainViewModel, copies the argument's settings onto it and gives its adapter and
 * progress state to the views. The companion's factories create the three page kinds and store the
 * argument under one key, which afterViews reads back.
 */
package cc.dranovik.app.ui.fragments.altagenda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.altagenda.AltAgendaContainerViewModel
import cc.dranovik.app.altagenda.AltAgendaPageViewModel
import cc.dranovik.app.altagenda.myschedule.MyAltAgendaPageFragment
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity
import cc.dranovik.app.ui.fragments.DranovikFragment
import cc.dranovik.app.ui.views.LoadingView
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.common.architecture.Navigator

/**
 * One day of the list agenda: the day's lectures (and, in the user's schedule, meetings). The
 * day's view model comes from the container view model T shared by the pages of the pager.
 */
abstract class AltAgendaPageFragment<T : AltAgendaContainerViewModel> : DranovikFragment() {

    /**
     * Must be assigned before afterViews runs, because that method reads it and an unassigned
     * lateinit property throws.
     */
    lateinit var mainViewModel: T

    private var recyclerView: RecyclerView? = null
    private var loadingView: LoadingView? = null

    /**
     * The loading view is added after the list, so the FrameLayout draws it on top. Both views are
     * kept in fields for afterViews and cleared in onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        beforeViews()
        val context = inflater.context
        val root = FrameLayout(context)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val loading = LoadingView(context)
        root.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(loading, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        recyclerView = list
        loadingView = loading
        return root
    }

    override fun afterViews() {
        super.afterViews()
        // Without an argument the page sets no view model, and its list stays without an adapter.
        val arg = arguments?.getParcelable<AltAgendaFragmentArg>(ARG_KEY) ?: return
        // Reuses the container's day model with the same dayId, so the page and the container work
        // on one object; dayViewModel is asked only when no day matches.
        val pageViewModel = mainViewModel.days.firstOrNull { it.dayId == arg.dayId }
            ?: mainViewModel.dayViewModel(arg.dayId)
        pageViewModel.event = arg.event
        pageViewModel.isMySchedule = arg.mySchedule
        pageViewModel.fakeDay = arg.fakeDay
        pageViewModel.activitiesOnly = arg.activitiesOnly
        // -1 marks an unset bound, which createAltAgendaFragmentArg writes for a missing day, so
        // the view model keeps its own dayStart or dayEnd.
        if (arg.dayStart != -1L) pageViewModel.dayStart = arg.dayStart
        if (arg.dayEnd != -1L) pageViewModel.dayEnd = arg.dayEnd
        setViewModel(pageViewModel)
        recyclerView?.adapter = pageViewModel.adapter
        loadingView?.let { ProgressActionDecorator.attachView(it, pageViewModel.progressActionDecorator) }
    }

    override fun getViewModel(): AltAgendaPageViewModel? = super.getViewModel() as? AltAgendaPageViewModel

    override fun moveForward(options: Navigator.Options, vararg params: Any?) {
        val command = getCommand(options, params)
        when {
            // A ScrollToPosition command is checked before the options value, so it wins; position
            // 4 scrolls the list to its fifth row.
            command is LiveQuestionsActivity.ScrollToPosition -> recyclerView?.scrollToPosition(command.position)
            options == Navigator.Options.SCROLL_TO_POSITION -> SearchDecorator.handleScrollToTop(options, recyclerView)
            else -> super.moveForward(options, *params)
        }
    }

    /**
     * Unhooks the day model's adapter from the list and drops the view fields before the base
     * teardown.
     */
    override fun onDestroyView() {
        recyclerView?.adapter = null
        recyclerView = null
        loadingView = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_KEY = "cc.dranovik.app.ui.fragments.altagenda.AltAgendaPageFragment.arg"

        /**
         * Replaces any arguments with a bundle that holds only this argument, and returns the
         * fragment typed as F so each factory keeps its concrete return type.
         */
        private fun <F : AltAgendaPageFragment<*>> F.withArg(arg: AltAgendaFragmentArg): F = apply {
            arguments = Bundle().apply { putParcelable(ARG_KEY, arg) }
        }

        @JvmStatic
        fun newInstance(arg: AltAgendaFragmentArg): ListAltAgendaPageFragment = ListAltAgendaPageFragment().withArg(arg)

        @JvmStatic
        fun newInstanceMy(arg: AltAgendaFragmentArg): MyAltAgendaPageFragment = MyAltAgendaPageFragment().withArg(arg)

        @JvmStatic
        fun newInstanceActivities(arg: AltAgendaFragmentArg): EventActivitiesPageFragment =
            EventActivitiesPageFragment().withArg(arg)
    }
}
