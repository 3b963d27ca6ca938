/*
 * Drives reporting and blocking of one user through the navigator. Reporting starts
 * ReportUserActivity for a result, and a RESULT_OK sets a flag that the next onResume turns into
 * an offer to block. Blocking first asks for confirmation and then sends the block request. On
 * success it resyncs the blocked ids and then closes the screen, shows a toast or offers to
 * report. The showNextStep flag keeps these two offers from chaining into each other endlessly.
 */
package cc.dranovik.app.ui.activities.blockedusers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.AttendeeRegistration
import cc.dranovik.app.base.command
import cc.dranovik.app.base.ShowDialog
import cc.dranovik.app.ui.activities.attendedetails.IUserDetails
import cc.dranovik.app.ui.activities.blockedusers.reportabuse.ReportUserActivity
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseActivity
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.viewmodels.BaseViewModel
import javax.inject.Inject

class ReportOrBlockUserViewModel @Inject constructor(
    val dataManager: DataManager,
    var user: IUserDetails
) : BaseViewModel(), ReportOrBlock {

    /**
     * Set by onActivityResult and consumed in onResume, since the prompt needs an attached
     * navigator. If no navigator is attached, the flag stays set for a later resume.
     */
    private var showBlockOptionAfterReport: Boolean = false

    val userId: Long
        get() = user.userId

    /**
     * True only when the user object is an AttendeeRegistration, whatever its fields hold.
     */
    val attendee: Boolean
        get() = user is AttendeeRegistration


    val friend: Boolean
        get() = user.isFriend


    /**
     * The request code must match the check in onActivityResult.
     */
    override fun onClickedReportUser() {
        navigator?.startActivityForResult(
            ReportUserActivity::class.java,
            ReportAbuseActivity.getStartBundle(userId),
            ReportUserActivity.REPORT_USER_REQUEST_CODE
        )
    }

    override fun onClickedBlockUser() {
        navigator?.command(
            ShowDialog(
                dataManager.getString(R.string.block_user_question),
                dataManager.getString(R.string.blocked_user_message),
                dataManager.getString(R.string.block),
                blockUserQuestionAction,
                dataManager.getString(R.string.skip),
                null
            )
        )
    }
    /**
     * Confirming from the first block dialog passes true, so a successful block goes on to offer a
     * report.
     */
    val blockUserQuestionAction = DialogInterface.OnClickListener { _, _ -> blockUser(true) }

    @SuppressLint("CheckResult")
    private fun blockUser(showNextStep: Boolean) {
        navigator?.showProgress(dataManager.getString(R.string.processing))

        dataManager.blockUser(userId, true)
            .doOnError { this.onError(it) }
            .doOnComplete { onSuccessBlockedUser(showNextStep, user) }
            .subscribe({ }, { })
    }

    /**
     * Example: an attendee who is a friend closes the screen with a toast. Anyone else gets the
     * report offer when showNextStep is true, or only a toast when it is false, as after the
     * post-report block prompt. Without a navigator, the result is only a toast.
     */
    private fun onSuccessBlockedUser(showNextStep: Boolean, user: IUserDetails) {
        dataManager.syncBlockedUsersIds()

        if (attendee && friend) { // if user is attendee and friend then go back, otherwise show success and go to next step
            navigator?.finish()
            dataManager.showToast(R.string.success_blocked_user, Toast.LENGTH_LONG)
        } else {
            // Copied to a local so the null check smart-casts and the dialog lambda keeps this
            // same instance.
            val navigator = navigator
            if (navigator == null) {
                dataManager.showToast(R.string.success_blocked_user, Toast.LENGTH_LONG)
            } else {
                navigator.hideProgress()

                if (showNextStep) {
                    navigator.showInfo(
                        dataManager.getString(R.string.success_blocked_user),
                        dataManager.getString(R.string.would_you_like_to_report_user),
                        dataManager.getString(R.string.report),
                        DialogInterface.OnClickListener { _, _ -> navigator.startActivity(ReportUserActivity::class.java, ReportAbuseActivity.getStartBundle(user.userId)) },
                        dataManager.getString(R.string.cancel),
                        DialogInterface.OnClickListener { _, _ -> }
                    )
                } else {
                    dataManager.showToast(R.string.success_blocked_user, Toast.LENGTH_LONG)
                }
            }
        }
    }

    /**
     * Shows the message, or the throwable's string when there is no message, and hides progress.
     * With no navigator attached, the raw message goes to a toast instead.
     */
    private fun onError(throwable: Throwable) {
        navigator?.let {
            it.showError(throwable.message ?: throwable.toString())
            it.hideProgress()
        } ?: dataManager.showToast(throwable.message, Toast.LENGTH_LONG)
    }

    override fun onResume() {
        super.onResume()
        if (showBlockOptionAfterReport) {
            navigator?.let {
                showBlockOptionAfterReport(it)
                // Cleared only after the prompt is shown, so one report result yields at most one
                // prompt.
                showBlockOptionAfterReport = false

            }
        }
    }


    override fun onActivityResult(
        navigator: Navigator?,
        requestCode: Int,
        resultCode: Int,
        data: Bundle?
    ) {
        super.onActivityResult(navigator, requestCode, resultCode, data)

        // Cancelled or failed reports leave the flag unset, so no block offer follows.
        if (requestCode == ReportUserActivity.REPORT_USER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            showBlockOptionAfterReport = true
        }
    }

    private fun showBlockOptionAfterReport(navigator: Navigator) {
        navigator.showInfo(
            dataManager.getString(R.string.success_report_user),
            dataManager.getString(R.string.would_you_like_to_block_user),
            dataManager.getString(R.string.block),
            DialogInterface.OnClickListener { _, _ -> blockUser(false) },
            dataManager.getString(R.string.skip),
            DialogInterface.OnClickListener { _, _ -> }
        )
    }
}
