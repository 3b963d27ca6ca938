/*
 * Plain state for RemoteSearchable: progress starts GONE, there is no query, and stopped is false.
 * All behaviour comes from the interface's default methods.
 */
package cc.dranovik.common.search

import android.view.View
import androidx.databinding.ObservableInt

class RemoteSearch(override val emptySearchResult: String = "") : RemoteSearchable {
    override val externalSearchProgressState: ObservableInt = ObservableInt(View.GONE)

    override var searchQuery: String? = null

    override var stopped: Boolean = false
}
