/*
 * Bundles an optional track with the BlockWithDay entries attached to it.
 */
package cc.dranovik.app.model.agenda

class TrackWithBlock(
    var track: Track? = null,
    var blocks: List<BlockWithDay> = emptyList()
)
