/*
 * Shows the Discover screen, whose two tabs (search and join by passcode) share one injected
 * DiscoverViewModel. createViewModel seeds the state and the selected tab from the arguments. init
 * binds the view model, selects the tab and then registers a tab listener that writes
 * currentDiscoverState and a property callback that swaps the visible input fields. Commands
 * coming back through moveForward hide the keyboard, animate the background or tooltip, or open
 * the login dialog. onDestroyView removes the listeners and the adapter, so a recreated view does
 * not stack duplicates on the same view model.
 */
package cc.dranovik.app.ui.eventlist

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import cc.dranovik.app.R
import cc.dranovik.app.base.Action
import cc.dranovik.app.base.HideKeyboard
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.databinding.FragmentDiscoverBinding
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.utils.Utils
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Discover: search events by text or join one with a passcode (two tabs), above the user's
 * ongoing events for quick access.
 */
@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment() {
    @Inject
    lateinit var vm: DiscoverViewModel

    /**
     * Only the position equal to SEARCH's ordinal gives SEARCH; every other position gives
     * USE_PASSCODE, so a tab tap never sets the success or error states.
     */
    private val onTabSelected = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            vm.selectedTabPosition.set(tab.position)
            vm.currentDiscoverState.set(
                if (tab.position == DiscoverViewModel.DiscoverTab.SEARCH.ordinal) DiscoverState.SEARCH
                else DiscoverState.USE_PASSCODE
            )
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    /**
     * Fires on any change of currentDiscoverState, whatever propertyId, and re-runs showFields.
     */
    private val onStateChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showFields()
    }

    override fun getContentId(): Int = R.layout.fragment_discover

    override fun beforeViews() {
        super.beforeViews()
        // Enabled before the views are built, so getViewDataBinding returns a
        // FragmentDiscoverBinding.
        setDataBindingEnabled(true)
    }

    override fun createViewModel(): ViewModel {
        // Missing arguments or a value that is not a DiscoverState fall back to SEARCH. Example:
        // newInstance(USE_PASSCODE) stores USE_PASSCODE, and the tab position becomes
        // USE_PASSCODE's ordinal.
        val state = arguments?.getSerializable(DISCOVER_STATE_KEY) as? DiscoverState ?: DiscoverState.SEARCH
        vm.currentDiscoverState.set(state)
        // The success and error states also select the passcode tab, because only SEARCH maps to
        // the search tab.
        vm.selectedTabPosition.set(
            if (state == DiscoverState.SEARCH) DiscoverViewModel.DiscoverTab.SEARCH.ordinal
            else DiscoverViewModel.DiscoverTab.USE_PASSCODE.ordinal
        )
        return vm
    }

    override fun getViewModel(): DiscoverViewModel? = super.getViewModel() as? DiscoverViewModel

    override fun getViewDataBinding(): FragmentDiscoverBinding? =
        super.getViewDataBinding() as? FragmentDiscoverBinding

    override fun afterViews() {
        super.afterViews()
        init()
    }

    /**
     * Both afterViews variants, with and without saved state, end in the same init.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
    }

    private fun init() {
        // Without a binding nothing is wired, no listener is added and no data is loaded.
        val binding = viewDataBinding ?: return
        binding.viewModel = vm
        binding.pageView.viewModel = vm
        // The first colour is set without animation; a null state uses SEARCH's colour.
        binding.container.setBackgroundColor(
            dataManager.getColor((vm.currentDiscoverState.get() ?: DiscoverState.SEARCH).backgroundColorResId)
        )
        // Adding tabs only to an empty layout keeps a repeated init from duplicating them. Titles
        // come from indices 1 and 2 of the drawer array, so it needs at least three entries, and
        // the tab order must match the DiscoverTab ordinals.
        if (binding.tabView.tabCount == 0) {
            val titles = resources.getStringArray(R.array.navigation_drawer_items)
            binding.tabView.addTab(binding.tabView.newTab().setText(titles[1]))
            binding.tabView.addTab(binding.tabView.newTab().setText(titles[2]))
        }
        // The tab is selected before the listener is added, so restoring it writes nothing back;
        // an out-of-range position gives null, and then no tab is selected.
        binding.tabView.getTabAt(vm.selectedTabPosition.get())?.select()
        binding.tabView.addOnTabSelectedListener(onTabSelected)
        vm.currentDiscoverState.addOnPropertyChangedCallback(onStateChanged)
        // Called directly because the callback fires only on later changes.
        showFields()
        binding.currentEventView.layoutManager = LinearLayoutManager(context)
        binding.currentEventView.adapter = vm.quickAccessCurrentEventsViewModel.adapter
        binding.hideDiscoverButton.setOnClickListener { vm.onHideDiscoverClick() }
        // Runs on every init, including after a restore.
        vm.loadData()
    }

    /** The search tab shows the search field, every other state the passcode field. */
    private fun showFields() {
        val page = viewDataBinding?.pageView ?: return
        // Every state except SEARCH, including success and error, shows the passcode field.
        val search = vm.currentDiscoverState.get() == DiscoverState.SEARCH
        page.searchEventTextInputLayout.isVisible = search
        page.searchEventTooltip.isVisible = search
        page.userCodeTextInputLayout.isVisible = !search
        page.userCodeTooltip.isVisible = !search
    }

    override fun moveForward(options: Navigator.Options, vararg params: Any) {
        // Commands not handled here go to the superclass.
        when (val command = getCommand(options, params)) {
            is HideKeyboard -> activity?.let { Utils.hideKeyboard(it) }
            is AnimateBackground -> animateBackground(command.state)
            is AnimateTooltip -> animateTooltip()
            is ShowLoginOrRegisterDialog ->
                DialogFactory.createLoginOrRegisterDialog().show(childFragmentManager, LOGIN_OR_REGISTER_DIALOG_TAG)
            else -> super.moveForward(options, *params)
        }
    }

    /**
     * The screen's background follows the passcode state: red for a wrong code, green once
     * joined.
     */
    private fun animateBackground(state: DiscoverState) {
        val view = viewDataBinding?.container ?: return
        // Starts from the current colour when the background is a plain ColorDrawable, otherwise
        // from SEARCH's colour.
        val from = (view.background as? android.graphics.drawable.ColorDrawable)?.color
            ?: dataManager.getColor(DiscoverState.SEARCH.backgroundColorResId)
        val to = dataManager.getColor(state.backgroundColorResId)
        // The container fades over 300 ms (twice 150), while an EventListActivity host's toolbar
        // jumps straight to the target colour.
        android.animation.ValueAnimator.ofArgb(from, to).apply {
            duration = TOOLTIP_ANIMATION_DURATION * 2
            addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
            start()
        }
        (activity as? EventListActivity)?.toolbar?.setBackgroundColor(to)
    }

    /**
     * Nudges the passcode tooltip when "use code" is pressed with an empty code.
     */
    private fun animateTooltip() {
        val tooltip = viewDataBinding?.pageView?.userCodeTooltip ?: return
        // Moves the tooltip 24 px right over 150 ms, then back to 0 over another 150 ms, 300 ms in
        // all.
        tooltip.animate().translationX(TOOLTIP_SHIFT).setDuration(TOOLTIP_ANIMATION_DURATION).withEndAction {
            tooltip.animate().translationX(0f).setDuration(TOOLTIP_ANIMATION_DURATION).start()
        }.start()
    }

    override fun onDestroyView() {
        // Both listeners are removed before the view goes, since the view model outlives it and
        // would otherwise keep calling into a dead binding.
        viewDataBinding?.tabView?.removeOnTabSelectedListener(onTabSelected)
        vm.currentDiscoverState.removeOnPropertyChangedCallback(onStateChanged)
        // Detaches the view model's adapter from the old RecyclerView.
        viewDataBinding?.currentEventView?.adapter = null
        super.onDestroyView()
    }

    /**
     * What Discover shows; each state has its background colour (also the toolbar's).
     */
    enum class DiscoverState(val backgroundColorResId: Int) {
        /**
         * The same colour is used for the container and the toolbar.
         */
        SEARCH(R.color.primary),
        USE_PASSCODE(R.color.primaryDark),
        USE_PASSCODE_SUCCESS(R.color.green),
        USE_PASSCODE_ERROR(R.color.red)
    }

    /**
     * Carries the target state to animateBackground.
     */
    class AnimateBackground(val state: DiscoverState) : Action()

    class AnimateTooltip : Action()

    class ShowLoginOrRegisterDialog : Action()

    companion object {
        /**
         * Key under which getBundle stores the state that createViewModel reads.
         */
        private const val DISCOVER_STATE_KEY = "cc.dranovik.app.ui.eventlist.DiscoverFragment.discoverState"
        private const val LOGIN_OR_REGISTER_DIALOG_TAG = "CreateOrLoginDialog"
        private const val TOOLTIP_ANIMATION_DURATION = 150L
        private const val TOOLTIP_SHIFT = 24f

        @JvmStatic
        fun getBundle(discoverState: DiscoverState): Bundle = Bundle().apply {
            putSerializable(DISCOVER_STATE_KEY, discoverState)
        }

        /**
         * Builds the fragment with the Bundle from getBundle, so createViewModel reads back the
         * given state.
         */
        @JvmStatic
        fun newInstance(discoverState: DiscoverState): DiscoverFragment = DiscoverFragment().apply {
            arguments = getBundle(discoverState)
        }
    }
}
