/*
 * Tracks a three-step progress indicator for creating a meeting invitation and turns each step's
 * complete and error flags into colors, texts and backgrounds for data binding. goToNextStep marks
 * the current step complete and advances currentStep, while setStepError flags any step by index.
 * The Bindable getters read the shared step list on every access. The step list is saved to and
 * restored from a Bundle so the indicator survives recreation.
 */
package cc.dranovik.app.ui.meeting.createinvitation

import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.databinding.Bindable
import androidx.databinding.ObservableField

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.common.viewmodels.BaseViewModel

import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp

import java.io.Serializable

class MeetingInvitationProgressViewModel(val dataManager: DataManager) : BaseViewModel() {

    /**
     * The index of the step in progress. goToNextStep lets it grow to at most 3, one past the last
     * step.
     */
    var currentStep = 0

    private var stepStateList = arrayListOf(Step(), Step(), Step())

    /**
     * Serializable so the whole list can be stored in a Bundle with putSerializable.
     */
    class Step(var complete: Boolean = false, var error: Boolean = false) : Serializable

    fun goToNextStep() {
        // Once all three steps are complete, currentStep equals the list size and further calls do
        // nothing.
        if (currentStep < stepStateList.size) {
            setStepComplete(currentStep, true)
            currentStep += 1
        }
    }

    private fun setStepComplete(stepIndex: Int, complete: Boolean) {
        stepStateList[stepIndex].complete = complete
    }

    /**
     * stepIndex must be 0 to 2; any other value makes the list throw IndexOutOfBoundsException.
     */
    fun setStepError(stepIndex: Int, error: Boolean) {
        stepStateList[stepIndex].error = error
    }

    /**
     * Red only when both step 0 and step 1 have errors. With an error on just one of them, the bar
     * is blue if step 0 is complete and black38 otherwise.
     */
    @get:Bindable
    val progressBarFirstStepColor: Int
        get() = if (stepStateList[0].error && stepStateList[1].error) dataManager.getColor(R.color.red) else if (stepStateList[0].complete) dataManager.getColor(
            R.color.blue
        ) else dataManager.getColor(R.color.black38)

    /**
     * Uses the same rule for the bar between steps 1 and 2.
     */
    @get:Bindable
    val progressBarSecondStepColor: Int
        get() = if (stepStateList[1].error && stepStateList[2].error) dataManager.getColor(R.color.red) else if (stepStateList[1].complete) dataManager.getColor(
            R.color.blue
        ) else dataManager.getColor(R.color.black38)

    /**
     * The label goes blank once the step is complete, leaving the check background to show.
     */
    @get:Bindable
    val firstStepText: String
        get() = if (stepStateList[0].complete) "" else dataManager.getString(R.string.meeting_invitation_progress_step1)

    @get:Bindable
    val secondStepText: String
        get() = if (stepStateList[1].complete) "" else dataManager.getString(R.string.meeting_invitation_progress_step2)

    @get:Bindable
    val thirdStepText: String
        get() = if (stepStateList[2].complete) "" else dataManager.getString(R.string.meeting_invitation_progress_step3)

    /**
     * An error wins over complete, and complete wins over active. For example, after one
     * goToNextStep currentStep is 1: step 0 shows the check, step 1 the active background and step
     * 2 the inactive one.
     */
    @get:Bindable
    val firstStepBackground: Drawable
        get() = when {
            stepStateList[0].error -> dataManager.getDrawable(
                R.drawable.bg_meeting_invitation_progress_error
            )
            stepStateList[0].complete -> dataManager.getDrawable(R.drawable.meeting_progress_check)
            currentStep >= 0 -> dataManager.getDrawable(R.drawable.bg_meeting_invitation_progress_active)
            else -> dataManager.getDrawable(R.drawable.bg_meeting_invitation_progress_inactive)
        }

    @get:Bindable
    val secondStepBackground: Drawable
        get() = when {
            stepStateList[1].error -> dataManager.getDrawable(
                R.drawable.bg_meeting_invitation_progress_error
            )
            stepStateList[1].complete -> dataManager.getDrawable(R.drawable.meeting_progress_check)
            currentStep >= 1 -> dataManager.getDrawable(R.drawable.bg_meeting_invitation_progress_active)
            else -> dataManager.getDrawable(R.drawable.bg_meeting_invitation_progress_inactive)
        }

    @get:Bindable
    val thirdStepBackground: Drawable
        get() = when {
            stepStateList[2].error -> dataManager.getDrawable(
                R.drawable.bg_meeting_invitation_progress_error
            )
            stepStateList[2].complete -> dataManager.getDrawable(R.drawable.meeting_progress_check)
            currentStep >= 2 -> dataManager.getDrawable(R.drawable.bg_meeting_invitation_progress_active)
            else -> dataManager.getDrawable(R.drawable.bg_meeting_invitation_progress_inactive)
        }

    /**
     * Red when any of the three steps has an error.
     */
    @get:Bindable
    val progressTextColor: Int
        get() = if (stepStateList.any { it.error }) dataManager.getColor(R.color.red) else dataManager.getColor(
            R.color.black38
        )

    val progressText = ObservableField("")

    /**
     * Only stepStateList is stored under STEP_STATE_LIST_KEY here. Other state goes through
     * SisFactoryDranovikApp.
     */
    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)

        bundle.putSerializable(STEP_STATE_LIST_KEY, stepStateList)
        SisFactoryDranovikApp.saveSis(this, bundle)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)

        (bundle.getSerializable(STEP_STATE_LIST_KEY) as? ArrayList<Step>)?.let {
            stepStateList = it
        }

        SisFactoryDranovikApp.restoreSis(this, bundle)
    }

    companion object {
        const val STEP_STATE_LIST_KEY =
            "cc.dranovik.app.ui.meeting.createinvitation.MeetingInvitationProgressViewModel.STEP_STATE_LIST_KEY"
    }
}
