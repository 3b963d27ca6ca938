/*
 * Pins an element's top edge to the parent's top, with no horizontal link.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.constraintlayout.compose.ConstrainScope

object BlockTopAnchorAlt : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
