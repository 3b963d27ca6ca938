/*
 * Supplies the activities screen with agenda data: it asks the data manager for the current
 * event's agenda and prunes every emitted agenda so that only track items flagged showInActivities
 * remain. Any track, block or day left empty is dropped, and the screen's empty-state text comes
 * from a string resource.
 */
package cc.dranovik.app.ui.fragments.activities

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.altagenda.AltAgendaContainerViewModel
import cc.dranovik.app.backend.models.agenda.AltAgenda
import cc.dranovik.common.architecture.LocalViewModelProvider
import cc.dranovik.common.managers.Resource
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class ActivitiesViewModel @Inject constructor(
    resource: Resource,
    val dataManager: DataManager,
    viewModelProvider: LocalViewModelProvider
) : AltAgendaContainerViewModel(
    resource,
    dataManager,
    viewModelProvider
) {
    override fun provideDataSourceObservable(): Flowable<AltAgenda> {
        // Pruning runs inside map, so each emitted agenda is changed in place before subscribers
        // see it.
        return dataManager.getAltAgenda(event.id, mySchedule, true).map { agenda ->
            if (agenda.days == null) {
                // A null day list becomes empty, so the chain below still runs and yields an
                // agenda with no days.
                agenda.days = listOf()
            }
            //filter out all non activities blocks
            agenda.days = agenda.days.map { day ->
                day.blocks =
                    day.blocks.map { block ->
                        block.trackList = block.trackList.filter { track ->
                            track.trackItems =
                                track.trackItems.filter { trackItem -> trackItem.showInActivities }
                            // A track with three items of which one is flagged keeps that one
                            // item; a track with none flagged is removed, and so are blocks and
                            // days emptied that way.
                            track.trackItems.isNotEmpty()
                        }.toMutableList()
                        block
                    }.filter { block -> block.trackList.isNotEmpty() }.toMutableList()
                day
            }.filter { day -> day.blocks.isNotEmpty() }
            agenda
        }
    }

    override fun getEmptyTextSchedule(): String {
        return dataManager.getString(R.string.event_activities_list_screen_empty_state)
    }
}
