/*
 * Shows the online meetings of one event as tabbed pages, connecting a pager adapter, a sliding
 * tab layout and toolbar search to an injected view model. The event comes from the fragment
 * arguments. init builds the adapter from the event's id, and sets up search when the host is an
 * EventActivity. onStart creates the tab-text executor and a page-change subscription, which
 * onDestroyView disposes together with the adapter. moveForward sends navigator commands and
 * options to keyboard, activity, web content, tab-text, search or login-dialog handling.
 */
package cc.dranovik.app.onlinemeetings

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.base.HideKeyboard
import cc.dranovik.app.base.InvalidateTabText
import cc.dranovik.app.base.StartActivityWithIntent
import cc.dranovik.app.base.StartWebContent
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.databinding.ScreenWithTabBinding
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.Navigator.Options.CLOSE_SEARCH
import cc.dranovik.common.architecture.Navigator.Options.LOGIN_REGISTER_DIALOG
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.safeDispose

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

@AndroidEntryPoint
class OnlineMeetingsFragment : Hilt_OnlineMeetingsFragment() {
    @Inject
    lateinit var vm: OnlineMeetingsActivityViewModel
    /**
     * Runs StartWebContent commands and is released in onDestroyView.
     */
    val handler = StartWebContent.Handler()
    var event: Event? = null
    private var searchDecorator: SearchDecorator? = null
    private var onPageChangeListener : Disposable? = null
    /**
     * Stays null until onStart builds it, so InvalidateTabText commands that arrive earlier are
     * ignored.
     */
    var executor : InvalidateTabTextExecutorSlidingTablayout? = null
    
    override fun createViewModel(): OnlineMeetingsActivityViewModel {
        return vm.apply {
            // Because of the !!, arguments that are missing or hold no resolvable event throw
            // here.
            event = arguments?.getEvent(dataManager)!!
        }
    }

    override fun getViewDataBinding(): ScreenWithTabBinding? = super.getViewDataBinding() as? ScreenWithTabBinding

    override fun getViewModel(): OnlineMeetingsActivityViewModel? = super.getViewModel() as? OnlineMeetingsActivityViewModel

    override fun beforeViews() {
        super.beforeViews()
        setHasOptionsMenu(true)
        setDataBindingEnabled(true)
        // Unlike createViewModel, this leaves event null when no arguments are set, so init falls
        // back to id -1.
        arguments?.let { arguments ->
            event = arguments.getEvent(dataManager)
        }
    }

    override fun getContentId() = R.layout.screen_with_tab

    override fun afterViews() {
        super.afterViews()
        init()
    }

    override fun onStart() {
        super.onStart()

        val viewDataBinding = viewDataBinding
        val viewModel = viewModel ?: return

        // It is rebuilt on every start so that it wraps the adapter that init assigned most
        // recently.
        executor = InvalidateTabTextExecutorSlidingTablayout(viewDataBinding?.slidingTabLayout, viewModel.meetingListAdapter)

        // The old subscription is disposed first, so a repeated onStart without onDestroyView does
        // not stack listeners.
        onPageChangeListener.safeDispose()
        // On page change, close the search and reset it on the page that was left
        onPageChangeListener =  viewModel.currentPage.addOnPropertyChanged {
            searchDecorator?.closeSearch(false, false)
            // The page being reset is the one just left. For example, arriving on page 0 resets
            // page 1, and arriving on any other page resets page 0.
            if (viewModel.currentPage.get() == 0) {
                viewModel.getItem(1).onCloseSearch()
            } else {
                viewModel.getItem(0).onCloseSearch()
            }
        }

    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)

        init()

        // searchDecorator is only created inside init, so its saved state can be restored only
        // after init has run.
        searchDecorator?.restoreInstanceState(savedInstanceState)
    }


    fun init() {
        val viewModel = viewModel ?: return

        // -1 is the event id given to the adapter when no event was resolved.
        val eventId = event?.id ?: -1L

        viewModel.meetingListAdapter =
            OnlineMeetingsPagerAdapter(
                childFragmentManager,
                viewModel,
                eventId, dataManager
            )

        viewDataBinding?.run {
            viewPager.adapter = viewModel.meetingListAdapter
            slidingTabLayout.setDistributeEvenly(true)
            slidingTabLayout.setViewPager(viewPager)
            slidingTabLayout.setCustomTabColorizer {
                dataManager.getColor(R.color.accent)
            }
            setViewModel(viewModel)

            (activity as? EventActivity)?.toolbar?.run {
                setupSearch(this, viewPager)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        // If setupSearch has not run yet, the decorator is null and only the inflated menu is
        // shown.
        searchDecorator?.onCreateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            searchDecorator?.toggleSearch()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // The pager's link to the adapter is cleared while the binding still exists.
        viewDataBinding?.viewPager?.adapter = null
        onPageChangeListener.safeDispose()
        onPageChangeListener = null
        handler.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        searchDecorator?.destroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        searchDecorator?.saveInstanceState(outState)
    }

    fun setupSearch(toolbar: Toolbar, viewPager: ViewPager) {
        // The view model is cast with as, not as?, so a non-null view model that is not an
        // OnSearchListener throws here.
        searchDecorator = SearchDecorator(activity as Activity?, toolbar, viewModel as SearchDecorator.OnSearchListener?, viewPager)
        searchDecorator!!.setSearchWithDelay(false)
        searchDecorator!!.setupSearch()
    }

    override fun moveForward(options: Navigator.Options?, vararg data: Any) {
        super.moveForward(options, *data)

        // Command options carry a command object that getCommand takes from data. Any other option
        // is handled by the when on the options themselves.
        if (options?.isCommand() == true) {
            val command = options.getCommand(data)

            // Command types not listed here are ignored. In the StartActivityWithIntent branch, a
            // null context returns from moveForward without handling the command.
            when (command) {
                is HideKeyboard -> (activity as? DranovikActivity)?.run {
                    HideKeyboard.handleCommand(this, options, *data)
                }
                is InvalidateTabText -> executor?.execute(cc.dranovik.common.commands.InvalidateTabText(command.tabPosition))
                is StartActivityWithIntent -> StartActivityWithIntent.handleCommand(
                    context ?: return,
                    options,
                    *data
                )
                is StartWebContent -> handler.run {
                    // Inside run, this is the context and handleCommand is resolved on handler.
                    context?.run {
                        handleCommand(
                            dataManager,
                  this,
                            options,
                            *data
                        )
                    }
                }
            }

        } else
            when (options) {
                CLOSE_SEARCH -> searchDecorator?.closeSearch()
                LOGIN_REGISTER_DIALOG -> DialogFactory.createLoginOrRegisterDialog().show(
                    childFragmentManager,
                    "LOGIN_REGISTER_DIALOG_TAG"
                )
                else -> {}
            }
    }
}
