/*
 * Anchors a ConstraintLayout child to its parent's bottom and end edges, placing it in the
 * bottom-end corner.
 */
package cc.dranovik.schedule

import androidx.constraintlayout.compose.ConstrainScope

private object ConstraintBottomEnd : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.bottom.linkTo(ref.parent.bottom)
        ref.end.linkTo(ref.parent.end)
    }
}
