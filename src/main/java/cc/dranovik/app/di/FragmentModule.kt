/*
 * Fragment-scoped bindings: the child FragmentManager, the current Event and a schedule switcher
 * built around the data manager.
 */
package cc.dranovik.app.di

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cc.dranovik.app.DataManager
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.fragments.altagenda.SwitchMySchedule
import cc.dranovik.app.ui.fragments.altagenda.SwitchMyScheduleDelegate
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object FragmentModule {

    @Provides
    @FragmentManagerQualifier
    fun provideAdapterFragment(fragment: Fragment): FragmentManager = fragment.childFragmentManager

    @Provides
    @FragmentEventQualifier
    fun provideEvent(dataManager: DataManager, fragment: Fragment): Event =
        (fragment.arguments ?: fragment.activity?.intent?.extras ?: Bundle()).getEvent(dataManager)

    @Provides
    fun provideSwitchSchedule(dataManager: DataManager): SwitchMySchedule = SwitchMyScheduleDelegate(dataManager)
}
