/*
 * Shows a single chat conversation in an activity that gets its view model, data manager and chat
 * screen helper from Hilt. beforeViews starts the main component and restores state from the
 * intent extras. afterViews either closes at once when the intent carries the back-to-screen flag
 * or runs init. init closes the screen with a toast for a default user and otherwise sets up the
 * toolbar and binds the message list through chatDetailsScreen. onStart registers command
 * executors before the base start, and onDestroy detaches the list adapter.
 */
package cc.dranovik.app.ui.activities.singleconversation

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import cc.dranovik.app.AppStartupInitializers
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.databinding.ActivitySingleConversationBinding
import cc.dranovik.chat.SetUpToolbarExecutor
import cc.dranovik.chat.conversation.ChatDetailsScreen
import cc.dranovik.common.commands.ScrollListToTopExecutor
import cc.dranovik.common.utils.convertDpToPixel
import cc.dranovik.common.utils.setWindowEdgeToEdgeLight
import cc.dranovik.common.utils.updatePadding

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ConversationSingleActivity :
    Hilt_ConversationSingleActivity<ActivitySingleConversationBinding, ConversationSingleViewModel>() {

    override fun contentId(): Int = R.layout.activity_single_conversation

    @Inject
    lateinit var chatDetailsScreen: ChatDetailsScreen

    override fun navHostFragmentId(): Int = 0

    @Inject
    lateinit var dataManager: DataManager

    /**
     * createViewModel returns this injected instance, so the base class works with the
     * Hilt-provided view model.
     */
    @Inject
    lateinit var vm: ConversationSingleViewModel

    /**
     * init copies this into the view model. Nothing in this class assigns it, so the value stays
     * -1 unless it is set from outside.
     */
    var conversationId: Long = -1
    override fun createViewModel(): ConversationSingleViewModel {
        return vm
    }

    override fun beforeViews() {
        super.beforeViews()

        // The main component is initialised before the saved state is restored from the extras.
        AppStartupInitializers.initMainComponent()

        intent.extras?.let {
            IntentFactoryDranovikApp.restoreSis(this, it)
        }
    }

    /**
     * Unlike the overload without arguments, this path runs init without checking the
     * back-to-screen flag.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
    }

    override fun afterViews() {
        super.afterViews()

        if (intent.checkBackToScreenParam()) {
            finish()

            return
        }

        init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

    }

    fun init() {
        viewDataBinding?.root?.setWindowEdgeToEdgeLight()

        // This check runs before any toolbar or list setup, so a default user never gets a bound
        // chat list.
        if (dataManager.storedUser.isDefaultUser) {
            dataManager.showToast(R.string.cant_open_window_you_are_not_logged_in, Toast.LENGTH_LONG)
            finish()

            return
        }

        viewDataBinding?.toolbar?.toolbar?.let {
            setUpToolbar(it)
        }


        // The list is bound to chatDetailsScreen and given 64dp of bottom padding (converted to
        // pixels) only when a view model exists.
        viewModel?.let {
            viewDataBinding?.chatLayout?.recyclerView?.let {
                chatDetailsScreen.setUp(it, viewModel!!)
            }
            viewDataBinding?.chatLayout?.recyclerView?.updatePadding(
                bottom = convertDpToPixel(64f)
            )
        }

        // With no item animator, list updates are drawn without change animations.
        viewDataBinding?.chatLayout?.recyclerView?.itemAnimator = null

        viewModel?.conversationId = conversationId
    }

    override fun onStart() {
        // All three executors are registered before super.onStart() runs, so they are in place
        // when the base start completes.
        systemInteractor.registerExecutor(
            ScrollListToTopExecutor(
                viewDataBinding?.chatLayout?.recyclerView
            )
        )
        systemInteractor.registerExecutor(
            ShowMessageDetailsDialogExecutor(
                this,
                dataManager
            )
        )
        systemInteractor.registerExecutor(SetUpToolbarExecutor(this, viewModel))

        super.onStart()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_1_to_1_video_call, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()

                return true
            }

            R.id.action_video_call -> {
                viewModel?.onVideoCallClicked(this, true)

                return true
            }
        }
        // Any menu item other than home or video call falls through to the base handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The adapter is cleared before the base teardown, which drops the list's reference to it.
        viewDataBinding?.chatLayout?.recyclerView?.adapter = null

        super.onDestroy()
    }
}
