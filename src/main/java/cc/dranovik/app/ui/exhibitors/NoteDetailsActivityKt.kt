/*
 * Works out how far the scroll view must move so the cursor's line in the note field sits above an
 * anchor view, then schedules that scroll through DataManager after the given delay and returns
 * the subscription.
 */
@file:JvmName("NoteDetailsActivityKt")

package cc.dranovik.app.ui.exhibitors

import android.view.View
import android.widget.EditText
import cc.dranovik.app.DataManager
import cc.dranovik.app.databinding.ActivityNoteDetailsBinding
import cc.dranovik.app.ui.activities.editprofile.calculateMissingSpace
import cc.dranovik.common.utils.safeDispose
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.rxjava3.disposables.Disposable

internal fun scrollToMakeCursorAboveView(dataManager: DataManager, disposable: Disposable?, editText: EditText, textInputLayout: TextInputLayout, viewDataBinding: ActivityNoteDetailsBinding, anchorView: View, delay: Long): Disposable? {
    // An editor without a layout yet gives no line positions, so nothing is scheduled and null is
    // returned.
    val layout = editText.layout ?: return null

    val line: Int = layout.getLineForOffset(editText.selectionStart)
    val baseline: Int = layout.getLineBottom(line)
    val lastLine = layout.getLineBottom(layout.lineCount - 1)
    // The earlier pending scroll is discarded before the new one is scheduled.
    disposable.safeDispose()
    return dataManager.doWithDelay(delay) {
        val missingSpace = calculateMissingSpace(textInputLayout, anchorView, 0)
        // Example: anchor 120 px tall, missingSpace 30, lastLine 800, baseline 700 gives 150 − 100
        // = 50 px.
        val space = (anchorView.measuredHeight + missingSpace) - (lastLine - baseline)

        // Only a positive result scrolls, always downward.
        if (space > 0) viewDataBinding.scrollView.smoothScrollBy(0, space)
    }.subscribe()
}
