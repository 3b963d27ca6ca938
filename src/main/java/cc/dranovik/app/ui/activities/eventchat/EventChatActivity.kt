/*
 * Runs the event chat screen. beforeViews restores vm's state from the start extras, and setUp
 * binds a bottom-anchored message list and vm once views exist. moveForward turns navigation
 * commands into the message-options dialog or a lecture rating dialog. An IncognitoDecorator
 * shares vm, adds menu items and listens for incognito mode only between onStart and onStop.
 */
package cc.dranovik.app.ui.activities.eventchat

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import cc.dranovik.app.R
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.databinding.ActivityEventChatBinding
import cc.dranovik.app.ui.activities.liveqa.IncognitoDecorator
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The event's group chat: history, the pinned message and the field to write a message.
 */
@AndroidEntryPoint
class EventChatActivity : Hilt_EventChatActivity() {
    @Inject
    lateinit var vm: EventChatViewModel

    /**
     * Receives vm in setUp; the menu callbacks and onStart/onStop then drive it.
     */
    private val incognitoDecorator = IncognitoDecorator()

    override fun contentId(): Int = R.layout.activity_event_chat

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
        // The extras are those built by getStartBundle. Without extras nothing is restored, and
        // setUp then skips the title and vm.setUp unless vm.hasDataBeenRead is true.
        intent.extras?.let { IntentFactoryDranovikApp.restoreSis(vm, it) }
    }

    override fun createViewModel(): ViewModel = vm

    override fun getViewModel(): EventChatViewModel = vm

    override fun getViewDataBinding(): ActivityEventChatBinding? =
        super.getViewDataBinding() as? ActivityEventChatBinding

    override fun afterViews() {
        super.afterViews()
        setUp()
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        setUp()
    }

    private fun setUp() {
        // The title and vm.setUp both need the event data, so neither runs until vm reports it has
        // been read.
        if (vm.hasDataBeenRead()) {
            title = vm.event.name
            vm.setUp()
        }
        incognitoDecorator.viewModel = vm
        val binding = viewDataBinding ?: return
        // reverseLayout puts the adapter's item 0 at the bottom, so the list fills and grows from
        // the bottom upwards.
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply { reverseLayout = true }
        binding.recyclerView.adapter = vm.adapterImp
        binding.viewModel = vm
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean =
        incognitoDecorator.inflateMenu(menuInflater, menu) || super.onCreateOptionsMenu(menu)

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        incognitoDecorator.onMenuItemClicked(item) || super.onOptionsItemSelected(item)

    override fun onStart() {
        super.onStart()
        // Subscribed here and dropped before super.onStop, so incognito updates arrive only while
        // the screen is visible.
        incognitoDecorator.subscribeToIncognitoMode()
    }

    override fun onStop() {
        incognitoDecorator.unsubscribeFromIncognitoMode()
        super.onStop()
    }

    override fun moveForward(options: Navigator.Options, vararg data: Any) {
        // Base navigation runs first. The when then adds the chat-specific dialogs for the command
        // decoded from options and data, and any other command is left to the base.
        super.moveForward(options, *data)
        when (val command = options.getCommand(*data)) {
            is ShowMessageOptionsDialog -> ShowMessageOptionsDialog.handleCommand(this, options, *data)
            is ShowRateLectureDialog -> DialogFactory.safeShowDialog(this, DialogFactory.getRateDialog(this, dataManager,
                getString(R.string.rate_lecture), "", command.rate, command.comment, command.onRate))
        }
    }

    override fun onDestroy() {
        // Detaching the adapter before super.onDestroy unregisters the RecyclerView from
        // vm.adapterImp.
        viewDataBinding?.recyclerView?.adapter = null
        super.onDestroy()
    }

    companion object {
        /**
         * Builds the extras that beforeViews restores into vm; attach them to the intent that
         * starts this activity.
         */
        @JvmStatic
        fun getStartBundle(eventChatId: Long, event: Event): Bundle =
            IntentFactoryDranovikApp.createBundleEventChatViewModel(eventChatId, event)
    }
}
