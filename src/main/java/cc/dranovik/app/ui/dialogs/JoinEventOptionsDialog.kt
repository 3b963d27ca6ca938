/*
 * Hosts the join-event options layout with an injected view model. createDialog packs the event
 * into the fragment arguments. createViewModel passes those arguments, with the dialog itself, to
 * restoreSis, and then copies the dialog's own event property onto the view model.
 */
package cc.dranovik.app.ui.dialogs

import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.databinding.DialogJoinEventTypesBinding
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class JoinEventOptionsDialog : Hilt_JoinEventOptionsDialog<DialogJoinEventTypesBinding, JointEventDialogViewModel>() {

    @Inject
    lateinit var vm: JointEventDialogViewModel

    var event: Event? = null

    override fun getContentId() = R.layout.dialog_join_event_types

    override fun createViewModel() = vm.apply {
        arguments?.let { IntentFactoryDranovikApp.restoreSis(this@JoinEventOptionsDialog, it) }
        // The view model's visibility getters hide every option while this event is null, so the
        // property must be set before the view model is created.
        event = this@JoinEventOptionsDialog.event
    }

    companion object {
        const val JOIN_EVENT_DIALOG_TAG = "joinEventDialogTag"

        fun createDialog(
            event: Event,
        ) = JoinEventOptionsDialog().apply {
            this.arguments = IntentFactoryDranovikApp.createBundleJoinEventOptionsDialog(
                event
            )
        }
    }
}
