/*
 * A Hilt fragment that passes its injected AltAgendaContainerViewModel to the base class as
 * mainViewModel in onCreate. Injection happens before onCreate runs, so vm is already available.
 */
package cc.dranovik.app.ui.fragments.altagenda

import android.os.Bundle

import cc.dranovik.app.altagenda.AltAgendaContainerViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ListAltAgendaPageFragment : Hilt_ListAltAgendaPageFragment<AltAgendaContainerViewModel>() {

    @Inject
    lateinit var vm: AltAgendaContainerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = vm
    }
}
