/*
 * Keeps a RecyclerView's layout-manager state across recreation in steps: saveState writes it to
 * the outgoing bundle, readState loads it into recyclerViewState, and
 * handleRestoreRecyclerViewState applies it when the RESTORE option arrives. The companion
 * functions only ask the navigator to move forward with the save or restore option.
 */
package cc.dranovik.app.ui.exhibitors

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.architecture.Navigator
import javax.inject.Inject

class SaveRecyclerViewStateDelegate @Inject constructor() {
    companion object {
        private const val RECYCLER_VIEW_STATE_KEY = "recycleViewStateKey"

        fun restoreState(navigator: Navigator?) {
            navigator?.moveForward(Navigator.Options.RESTORE_RECYCLER_VIEW_STATE)
        }

        fun saveState(navigator: Navigator?) {
            navigator?.moveForward(Navigator.Options.SAVE_RECYCLER_VIEW_STATE)
        }
    }

    private var recyclerViewState: Parcelable? = null

    /**
     * Nothing is written when the bundle, recycler or layout manager is null.
     */
    fun saveState(outState: Bundle?, recycler: RecyclerView?) {
        if (recycler != null && outState != null) {
            val layoutManager = recycler.layoutManager
            if (layoutManager != null) {
                outState.putParcelable(RECYCLER_VIEW_STATE_KEY, layoutManager.onSaveInstanceState())
            }
        }
    }

    fun readState(savedInstanceState: Bundle) {
        recyclerViewState = savedInstanceState.getParcelable(RECYCLER_VIEW_STATE_KEY)
    }

    fun handleRestoreRecyclerViewState(options: Navigator.Options, recycler: RecyclerView?) {
        // The state is kept until a restore call arrives with a non-null adapter, then cleared, so
        // it is applied once.
        if (options === Navigator.Options.RESTORE_RECYCLER_VIEW_STATE && recyclerViewState != null && recycler != null && recycler.adapter != null) {
            val layoutManager = recycler.layoutManager

            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(recyclerViewState)
            }
            recyclerViewState = null
        }
    }
}
