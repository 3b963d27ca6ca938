package cc.dranovik.app.ui.activities.eventchat

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.databinding.ActivityEventChatBinding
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

    override fun contentId(): Int = R.layout.activity_event_chat

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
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
        if (vm.hasDataBeenRead()) {
            title = vm.event.name
            vm.setUp()
        }
        val binding = viewDataBinding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply { reverseLayout = true }
        binding.recyclerView.adapter = vm.adapterImp
        binding.viewModel = vm
    }

    override fun onDestroy() {
        viewDataBinding?.recyclerView?.adapter = null
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun getStartBundle(eventChatId: Long, event: Event): Bundle =
            IntentFactoryDranovikApp.createBundleEventChatViewModel(eventChatId, event)
    }
}
