/*
 * A Hilt fragment that passes its injected ActivitiesViewModel to the base class as mainViewModel
 * in onCreate. Injection happens before onCreate runs, so vm is already set.
 */
package cc.dranovik.app.ui.fragments.altagenda

import android.os.Bundle

import cc.dranovik.app.ui.fragments.activities.ActivitiesViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class EventActivitiesPageFragment : Hilt_EventActivitiesPageFragment<ActivitiesViewModel>() {

    @Inject
    lateinit var vm: ActivitiesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = vm
    }
}
