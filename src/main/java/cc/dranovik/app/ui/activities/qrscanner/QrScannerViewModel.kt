/*
 * Decides what the scanner screen shows in place of the camera. Once a navigator is attached, it
 * follows the stored user: a default user gets a login prompt in blockedScreen, and a real account
 * triggers a camera permission request through onRequestPermissionCallback, which the host must
 * set beforehand. A denied permission shows an allow prompt whose action asks again. A grant
 * clears the prompt for accounts but brings the login prompt back for guests.
 */
package cc.dranovik.app.ui.activities.qrscanner

import android.Manifest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.compose.InfoActionModelWithImageImp
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.viewmodels.BaseViewModel

class QrScannerViewModel(val dataManager: DataManager) : BaseViewModel() {
    var onRequestPermissionCallback: ((RequestPermission) -> Unit)? = null

    override fun attachNavigator(navigator: Navigator?) {
        super.attachNavigator(navigator)
        subscribeEvent(dataManager.storedUserRx.doOnNext { user ->
            val hasAccount = !user.isDefaultUser
            setData(hasAccount)
        })
        // This request is made regardless of the user, and an account emission asks again.
        requestPermission(true)
    }

    private fun setData(hasAccount: Boolean) {
        // Kept so that a later permission grant still shows the login prompt to a guest.
        isGuest = !hasAccount
        if (hasAccount) {
            requestPermission(true)
        } else {
            blockedScreen.value = InfoActionModelWithImageImp(
                true,
                icon = R.drawable.scanerqr,
                title = dataManager.getString(R.string.user_not_logged_in_title),
                actionText = dataManager.getString(R.string.log_in).uppercase(),
                message = dataManager.getString(R.string.user_not_logged_in_qr_scanner),
                action = {
                    navigator?.startActivity(LauncherActivity::class.java, LauncherActivity.launcherAsGuest)
                }
            )
        }
    }

    /**
     * Null means the scanner itself is shown; any value replaces it with an info screen.
     */
    val blockedScreen: MutableState<InfoActionModelWithImageImp?> = mutableStateOf(null)

    private var isGuest = false

    /**
     * Does nothing until a callback has been set.
     */
    private fun requestPermission(shouldShowPermissionRatinal: Boolean, autoRedirect: Boolean = false) {
        onRequestPermissionCallback?.invoke(
            RequestPermission(
                permission = Manifest.permission.CAMERA,
                autoRedirect = autoRedirect,
                shouldShowPermissionRational = shouldShowPermissionRatinal
            )
        )
    }

    fun handleDeniedPermission(autoDeny: Boolean) {
        blockedScreen.value = InfoActionModelWithImageImp(
            icon = R.drawable.scanerqr,
            title = dataManager.getString(R.string.camera_permission),
            actionText = dataManager.getString(R.string.allow).uppercase(),
            message = dataManager.getString(R.string.allow_camera_permission_message),
            action = {
                requestPermission(shouldShowPermissionRatinal = false, autoRedirect = true)
            }
        )
    }

    fun onPermissionGranted() {
        // Clearing it brings the scanner back; a guest gets the login screen again.
        if (isGuest) {
            setData(false)
        } else {
            blockedScreen.value = null
        }
    }
}
