/*
 * Maps a beacon action to an agenda TrackItem of type LECTURE. A missing title or content becomes
 * an empty string, and a missing id becomes -1.
 */
@file:JvmName("BeaconActionDialogViewModelKt")

package cc.dranovik.app.ui.dialogs

import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.app.model.remote.agenda.Type
import cc.dranovik.app.backend.models.beacons.DranovikBeaconAction

fun DranovikBeaconAction.agendaBaseTrackItem() =
        TrackItem(name = title ?: "", start = start, end = end, type = Type.LECTURE, description = content ?: "", id = content_id ?: -1)
