/*
 * Supplies activity-scoped bindings: the activity's support FragmentManager, and the user details
 * taken from the launching intent, which are also exposed as a UserRowI.
 */
package cc.dranovik.app.di

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.ui.activities.attendedetails.IUserDetails
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity
import cc.dranovik.app.ui.fragments.userrow.UserRowI
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    @Provides
    fun provideAdapterFromActivity(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager

    /**
     * Falls back to an empty User when the intent is missing, or when its USER_EXTRA is absent or
     * not an IUserDetails, so injection never receives null.
     */
    @Provides
    fun provideUser(activity: FragmentActivity): IUserDetails =
        activity.intent?.getSerializableExtra(UserDetailsActivity.USER_EXTRA) as? IUserDetails ?: User()

    @Provides
    fun provideUserI(u: IUserDetails): UserRowI = u
}
