package cc.dranovik.app.model.remote.agenda

import com.google.gson.annotations.SerializedName

/**
 * The whole agenda of an event as the server sends it: parts in flat lists linked by ids (a block
 * lists its tracks, a track its lectures, a lecture its prelegents).
 */
data class RemoteAgenda(
    var id: Long = 0,
    var days: List<RemoteDay> = emptyList(),
    var blocks: List<RemoteBlock> = emptyList(),
    var tracks: List<RemoteTrack> = emptyList(),
    @SerializedName("trackitems")
    var lectures: List<RemoteLecture> = emptyList(),
    var prelegents: List<RemotePrelegent> = emptyList(),
    var qas: List<RemoteQa> = emptyList(),
    var timezone: String? = null,
    @SerializedName("sort_tracks_alpha")
    var sortTracksAlphabetic: Boolean = true
)
