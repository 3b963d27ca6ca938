/*
 * Drives the profile header of the navigation drawer. It fills observable fields bound to the view
 * from the stored-user stream and routes taps on the edit and QR buttons. updateViewData
 * subscribes to dataManager.storedUserRx and rewrites the fields on each emission. The single
 * Disposable is disposed before each resubscription and again in detachNavigator. loadData only
 * asks dataManager to sync and does not touch the fields itself.
 */
package cc.dranovik.app.ui.navigationdrawer

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.unsubscribe
import cc.dranovik.app.backend.models.stats.FacebookStat
import cc.dranovik.app.base.command
import cc.dranovik.app.base.ShowQrScannerOptionsDialog
import cc.dranovik.app.ui.activities.editprofile.ProfileEditActivity
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.viewmodels.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable
import java.io.Serializable
import javax.inject.Inject

class ProfileInfoViewModel @Inject constructor(private val dataManager: DataManager) :
    BaseViewModel() {

    /**
     * Holds the one live user subscription, so that repeated updateViewData calls replace it
     * instead of stacking listeners.
     */
    private var subscribe: Disposable? = null

    val userName = ObservableField("")
    val userNameMarginBottom = ObservableInt(0)
    val userPhoto = ObservableField("")
    val imageDefault = ObservableInt(R.drawable.default_user_photo)
    val profileQRVisibility = ObservableInt()
    val profileEditButtonVisibility = ObservableInt()

    fun onEditProfileClicked(view: View) {
        // The stat is logged before the navigator and guest checks, so it is recorded even when no
        // screen opens.
        dataManager.addStat(FacebookStat("sidemenu_myprofile", Bundle()))
        val navigator = navigator ?: return

        // Guests never reach the edit screen; updateViewData also hides the edit button for them.
        if (!dataManager.storedUser.isDefaultUser) {
            val extra = Bundle().apply {
                putSerializable(
                    "cc.dranovik.app.ui.activities.attendedetails.user_extra",
                    dataManager.storedUser as Serializable
                )
            }

            navigator.run {
                // The drawer is closed first, then the edit activity is started with the user
                // passed as a serializable extra.
                moveForward(Navigator.Options.CLOSE_DRAWER)
                startActivity(ProfileEditActivity::class.java, extra)
            }
        }
    }

    fun onQrCodeClicked(view: View) {
        navigator?.also {
            it.command(ShowQrScannerOptionsDialog())
        }
    }

    fun updateViewData() {
        subscribe.unsubscribe()
        // All the work happens in doOnNext, and subscribe() is called with no consumers.
        subscribe = dataManager.storedUserRx
            .doOnNext { user ->
                if (user.isDefaultUser) {
                    userName.set(dataManager.getString(R.string.hi_guest))
                    userPhoto.set("")
                    imageDefault.set(R.drawable.avatar)
                    // INVISIBLE rather than GONE keeps the buttons' space, so the header layout
                    // does not shift between guest and signed-in states.
                    profileQRVisibility.set(View.INVISIBLE)
                    profileEditButtonVisibility.set(View.INVISIBLE)
                    userNameMarginBottom.set(
                        dataManager.getDimension(R.dimen.spacing_medium)
                            .toInt()
                    )
                } else {
                    userNameMarginBottom.set(
                        dataManager.getDimension(R.dimen.spacing_26)
                            .toInt()
                    )

                    // When photo is null, userPhoto and imageDefault keep whatever an earlier
                    // emission set.
                    user.photo?.also {
                        userPhoto.set(it)
                        imageDefault.set(R.drawable.default_user_photo)
                    }
                    userName.set(user.displayName)
                    profileQRVisibility.set(View.VISIBLE)
                    profileEditButtonVisibility.set(View.VISIBLE)
                }
            }
            .subscribe()
    }

    fun loadData() {
        dataManager.syncUserData()
    }

    /**
     * Stops the user stream when the navigator detaches; updateViewData must run again to resume
     * updates.
     */
    override fun detachNavigator() {
        subscribe.unsubscribe()
        super.detachNavigator()
    }
}
