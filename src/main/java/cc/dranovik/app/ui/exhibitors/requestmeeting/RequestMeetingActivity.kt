/*
 * Screen for requesting a meeting with an exhibitor, backed by a Hilt-injected
 * RequestMeetingViewModel. createViewModel restores the view model's state from the launching
 * intent's extras and attaches the cached event. afterViews then binds that view model to the
 * layout. Navigation commands go to dialog handlers, and activity results go back to the view
 * model.
 */
package cc.dranovik.app.ui.exhibitors.requestmeeting

import android.content.Intent

import cc.dranovik.app.R
import cc.dranovik.app.databinding.ActivityRequestMeetingExhibitorBinding
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.meeting.createinvitation.handleShowDatePickerCommand
import cc.dranovik.app.ui.meeting.createinvitation.handleShowDialogWithEditText
import cc.dranovik.app.ui.meeting.createinvitation.commands.ShowMeetingPlaceDialog
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class RequestMeetingActivity : Hilt_RequestMeetingActivity() {

    @Inject
    lateinit var vm: RequestMeetingViewModel

    override fun createViewModel(): ViewModel {
        // Without extras nothing is restored and vm.event is not assigned.
        intent.extras?.let {
            IntentFactoryDranovikApp.restoreSis(vm, it)

            // Reads eventId only after restoreSis has run on the view model; if the cache has no
            // such event, vm.event is left unchanged.
            dataManager.getEventMemoryCache(vm.eventId)?.let { event ->
                vm.event = event
            }

        }
        return vm
    }

    override fun getViewModel() = super.getViewModel() as? RequestMeetingViewModel

    override fun getViewDataBinding() = super.getViewDataBinding() as? ActivityRequestMeetingExhibitorBinding

    override fun contentId(): Int = R.layout.activity_request_meeting_exhibitor

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
    }

    override fun afterViews() {
        super.afterViews()
        getViewDataBinding()?.viewModel = getViewModel()
    }

    override fun moveForward(options: Navigator.Options, vararg data: Any) {
        super.moveForward(options, *data)
        // Every command first goes through the base class and then to all three handlers in turn.
        ShowMeetingPlaceDialog.handleCommand(options, data, supportFragmentManager)
        handleShowDialogWithEditText(options, data, this)
        handleShowDatePickerCommand(options, data, supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result extras reach the view model, and they are null when no result Intent
        // came back.
        vm.onActivityResult(this, requestCode, resultCode, data?.extras)
    }
}
