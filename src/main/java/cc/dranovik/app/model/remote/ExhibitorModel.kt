package cc.dranovik.app.model.remote

import cc.dranovik.app.model.Booth
import cc.dranovik.common.utils.removeDiacriticsSigns

import java.util.Locale

/**
 * Always wraps the dates in a TimeRange, so the result never has a null timerange.
 */
internal fun Booth.toBooth(): ExhibitorBooth {
    return ExhibitorBooth(exhibitorId, eventId, url, isActive, TimeRange(startDate, endDate))
}

/**
 * The query is compared as given, so pass it lowercased and without diacritics. A null name or
 * position never matches.
 */
fun ExhibitorModel.match(lastSearchQuery: String): Boolean =
        (name?.let { removeDiacriticsSigns(it) }?.toLowerCase(Locale.getDefault())?.contains(lastSearchQuery) == true)
                || (position?.let { removeDiacriticsSigns(it) }?.toLowerCase(Locale.getDefault())?.contains(lastSearchQuery) == true)
