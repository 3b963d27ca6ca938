/*
 * Maps a remote ExhibitorBooth to a Booth. When the time range or either of its ends is missing,
 * the current time is used instead.
 */
package cc.dranovik.app.model

import cc.dranovik.app.model.remote.ExhibitorBooth

import java.util.Date

internal fun ExhibitorBooth.toBooth() = Booth(
    this.exhibitor_id,
    this.event_id,
    this.url,
    this.is_active,
    this.timerange?.start ?: Date(),
    this.timerange?.end ?: Date()
)
