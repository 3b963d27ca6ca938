/*
 * Scrolls a ScrollView so that a given view has room below it for an extended floating button plus
 * medium spacing. The check runs inside dataManager.doWithDelay(500), so it measures the layout
 * after that delay rather than at focus time. The returned Disposable lets the caller cancel the
 * scroll before it happens.
 */
@file:JvmName("ProfileEditActivityKt")

package cc.dranovik.app.ui.activities.editprofile

import android.view.View
import android.widget.ScrollView
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import io.reactivex.rxjava3.disposables.Disposable

fun ScrollView.scrollViewToShowExtendedFabButton(
    dataManager: DataManager,
    view: View
): Disposable = dataManager.run {
    val containerView: ScrollView = this@scrollViewToShowExtendedFabButton
    val requiredSpace = getDimensionInPixelSize(R.dimen.extended_fab_button_size) +
            getDimensionInInt(R.dimen.spacing_medium)
    // If missingSpace is zero or negative, there is already room and no scroll is made.
    doWithDelay(500) {
        val missingSpace = calculateMissingSpace(view, containerView, requiredSpace)
        if (missingSpace > 0) {
            containerView.smoothScrollBy(0, missingSpace)
        }
    }.subscribe()
}

/**
 * Compares screen positions. For example, a container at y=100 with height 800 ends at 900, and a
 * view at y=700 with height 100 ends at 800, leaving 100 below it. With requiredSpace 150 the
 * result is 50, which is the downward scroll needed.
 */
fun calculateMissingSpace(view: View, containerView: View, requiredSpace: Int): Int {
    val editTextLocation = IntArray(2)
    view.getLocationOnScreen(editTextLocation)

    val fullContainerLocation = IntArray(2)
    containerView.getLocationOnScreen(fullContainerLocation)

    val spaceBeforeEditText =
        fullContainerLocation[1] + containerView.height - editTextLocation[1] - view.height
    return requiredSpace - spaceBeforeEditText
}
