package cc.dranovik.app.backend.models.agenda

/**
 * A lecture matches a search when its name, description or speakers contain the query, ignoring
 * case; a blank query matches everything.
 */
fun TrackItem.matches(query: String?): Boolean {
    if (query.isNullOrBlank()) return true
    return name.contains(query, ignoreCase = true)
            || description.contains(query, ignoreCase = true)
            || prelegentsNames?.contains(query, ignoreCase = true) == true
}

@JvmName("trackItemMatches")
fun matches(trackItem: TrackItem, query: String?): Boolean = trackItem.matches(query)
