/*
 * Drives the event list screen. When a navigator is attached, it shares the navigator with the QR
 * code and drawer view models and sends users who are neither authenticated nor guests to the
 * launcher. For authenticated users it arms a notification permission request instead. Each
 * onResume consumes at most one deferred action: a queued login dialog, else that permission
 * request, else a pending QR code. Scanned codes arrive through onActivityResult and are kept in a
 * parcelable State across recreation. A default user is sent to log in first; otherwise the code
 * goes to the data manager, which processes it only until one attempt succeeds.
 */
package cc.dranovik.app.ui.eventlist

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.base.Command
import cc.dranovik.app.base.command
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity
import cc.dranovik.app.ui.activities.qrscanner.QrScannerActivity
import cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel
import cc.dranovik.app.viewmodels.QrCodeViewModel
import cc.dranovik.app.viewmodels.TotalNotificationCountViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.commands.PermissionRationaleDeniedCommand
import cc.dranovik.common.commands.PermissionsCommand
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.permissions.RequestPermissionHelper
import cc.dranovik.common.viewmodels.BaseViewModel
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import javax.inject.Inject

class EventListActivityViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val qrCodeViewModel: QrCodeViewModel,
    val viewModelNavigationDrawer: NavigationDrawerViewModel,
    var totalNotificationCountViewModel: TotalNotificationCountViewModel

) : BaseViewModel() {

    /**
     * Set when a default user scans while no navigator is attached, so the login/register dialog
     * can be shown from onResume instead.
     */
    private var showLoginDialog = false
    /**
     * Armed only for authenticated users in attachNavigator and cleared on first use, so the
     * permission request fires once per attach.
     */
    private var showNotificationPermissionDialog = false

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)

        qrCodeViewModel.attachNavigator(navigator)
        viewModelNavigationDrawer.attachNavigator(navigator)

        subscribeEvent(totalNotificationCountViewModel.provideTotalNotificationObservable())

        // Both flags false means the user gets the launcher with both bundle flags false and this
        // screen finishes; guests get neither the redirect nor the permission prompt.
        if (!dataManager.isAuthenticated() &&
            !dataManager.isLoggedAsGuest()
        ) {
            navigator.startActivity(
                LauncherActivity::class.java,
                IntentFactoryDranovikApp.createBundleLauncherActivity(false, false)
            )
            navigator.finish()
        } else if (dataManager.isAuthenticated()) {
            showNotificationPermissionDialog = true
        }
    }

    override fun detachNavigator() {
        super.detachNavigator()
        qrCodeViewModel.detachNavigator()
        viewModelNavigationDrawer.detachNavigator()
    }

    override fun onResume() {
        super.onResume()
        dataManager.syncBadgeCounters()
        // Priority order: the login dialog wins, and the permission request only runs when no QR
        // code is waiting. Example: a default user scans while detached, so showLoginDialog is
        // true and pendingQrCode is set. The first resume shows only the dialog, and pendingQrCode
        // survives, so a later resume replays the code.
        if (showLoginDialog) {
            showLoginDialog = false
            command(navigator, Command(Command.CommandId.LOGIN_REGISTER_DIALOG))
        } else if (viewModelState.pendingQrCode == null) {
            if (showNotificationPermissionDialog) {
                showNotificationPermissionDialog = false
                navigator?.requestPermission(dataManager)
            }
        } else{
            // Cleared before the call so the code is not replayed; handleScannedQrCode sets it
            // again if the user is still a default user.
            val code = viewModelState.pendingQrCode
            viewModelState.pendingQrCode = null
            handleScannedQrCode(code!!)
        }
    }

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        // Stored under the getKeyName key that restoreInstanceState reads, so the pending code and
        // consumed flag survive recreation.
        bundle.putParcelable(getKeyName(this), viewModelState)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        // With no saved entry, the state from initState is kept.
        val state = bundle.getParcelable<State>(getKeyName(this)) ?: return
        viewModelState = state
    }

    override fun initState(): Parcelable = State()

    /**
     * The cast holds because initState and restoreInstanceState only ever supply a State.
     */
    override fun getViewModelState(): State = super.getViewModelState() as State

    /**
     * pendingQrCode waits for login or the next resume; qrCodeConsumed blocks further processing
     * after a successful scan.
     */
    class State(
        var pendingQrCode: String? = null,
        var qrCodeConsumed: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) =
            dest.run {
                writeString(pendingQrCode)
                // The Boolean is written as 1 or 0 and read back with != 0; write order must match
                // the read order in createFromParcel.
                writeInt(if (qrCodeConsumed) 1 else 0)
            }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel) =
                    State(parcel.readString(), parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<State>(size)
            }
        }
    }

    fun handleScannedQrCode(code: String) {
        // After one successful scan, calls are ignored until onActivityResult resets the flag for
        // a new scanner result.
        if(viewModelState.qrCodeConsumed)
            return
        // A default user must log in first, so the code is parked in state rather than sent.
        if(dataManager.getStoredUser().isDefaultUser()){
            viewModelState.pendingQrCode = code
            if (navigator == null) {
                showLoginDialog = true
            } else {
                command(navigator, Command(Command.CommandId.LOGIN_REGISTER_DIALOG))
            }
            return
        }

        navigator?.showProgress(dataManager.getString(R.string.processing))
        dataManager.qrCodeAction(code)
            .doOnError {
                navigator?.hideProgress()
                // A 404 ApiError maps to the wrong-code message; any other error shows its own
                // message, and nothing is shown when that message is null.
                if (it is ApiError) {
                    if (it.code == 404) {
                        dataManager.showToast(
                            dataManager.getString(R.string.wrong_qr_code),
                            Toast.LENGTH_LONG
                        )
                    }
                    else it.message?.let { msg -> dataManager.showToast(msg, Toast.LENGTH_LONG) }
                } else {
                    it.message?.let { msg -> dataManager.showToast(msg, Toast.LENGTH_LONG) }
                }

            }
            .doOnNext {
                navigator?.hideProgress()
                // Marked consumed before forwarding, so a replay from onResume or a repeated call
                // does nothing.
                viewModelState.qrCodeConsumed = true
                qrCodeViewModel.handleScannedQrCode(it)
            }.subscribe({ }, { })
    }

    override fun onActivityResult(navigator: Navigator?, requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onActivityResult(navigator, requestCode, resultCode, data)
        when (requestCode) {
            QrScannerActivity.QR_CODE_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModelState.qrCodeConsumed = false
                    // A missing extra becomes an empty string, which is still passed on like any
                    // other code.
                    val qrRes = data?.getString("qrRES") ?: ""
                    handleScannedQrCode(qrRes)
                }
            }
        }
    }
}

/**
 * The notification permission is requested only on API 33 (TIRAMISU) and above; on older versions
 * this does nothing.
 */
fun Navigator.requestPermission(dataManager: DataManager){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        command(
            navigator = this,
            command = PermissionsCommand(
                permission = "android.permission.POST_NOTIFICATIONS",
                shouldShowPermissionRationale = true,
                requestPermissionCallback = object : RequestPermissionHelper.RequestPermissionCallback {
                    // Grant and deny need no follow-up here, so both callbacks are empty.
                    override fun onPermissionGranted(permissions: Array<String>) {
                    }
                    override fun onPermissionDenied(permissions: Array<String>, autoDeny: Boolean) {
                    }

                    // The rationale dialog offers a second request or a decline. Accept asks again
                    // without a rationale, with autoRedirect set. Cancel and outside dismissal
                    // both send PermissionRationaleDeniedCommand.
                    override fun onShowPermissionRationale(activity: Activity, permissions: Array<String>, requestCode: Int) {
                        this@requestPermission.showInfo(
                            dataManager.getString(
                                R.string.system_notifications_permission_title,
                                dataManager.getString(
                                    R.string.app_name
                                )
                            ),
                            dataManager.getString(R.string.system_notifications_permission_message),
                            dataManager.getString(R.string.ACCEPT),
                            { dialog, _ ->
                                dialog.dismiss()
                                // Inside this object, this is the callback itself, so the second
                                // request reuses the same handlers.
                                command(
                                    navigator = this@requestPermission,
                                    command = PermissionsCommand(
                                        "android.permission.POST_NOTIFICATIONS",
                                        shouldShowPermissionRationale = false,
                                        requestPermissionCallback = this,
                                        autoRedirect = true
                                    )
                                )
                            },
                            dataManager.getString(R.string.CANCEL),
                            { dialog, _ ->
                                dialog.dismiss()
                                command(
                                    navigator = this@requestPermission,
                                    command = PermissionRationaleDeniedCommand()
                                )
                            },
                            { dialog ->
                                dialog.dismiss()
                                command(
                                    navigator = this@requestPermission,
                                    command = PermissionRationaleDeniedCommand()
                                )
                            }
                        )
                    }
                }
            )
        )
    }
}
