/*
 * Adds nothing of its own and passes resource, dataManager and viewModelProvider unchanged to
 * AltAgendaContainerViewModel.
 */
package cc.dranovik.app.altagenda.myschedule

import cc.dranovik.app.DataManager
import cc.dranovik.app.altagenda.AltAgendaContainerViewModel
import cc.dranovik.common.architecture.LocalViewModelProvider
import cc.dranovik.common.managers.Resource
import javax.inject.Inject

class MyScheduleAltAgendaContainerViewModel @Inject constructor(
    resource: Resource,
    dataManager: DataManager,
    viewModelProvider: LocalViewModelProvider,
): AltAgendaContainerViewModel(resource, dataManager, viewModelProvider) {
}
