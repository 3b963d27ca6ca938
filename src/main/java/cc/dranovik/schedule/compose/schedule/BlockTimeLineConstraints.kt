/*
 * Places an element at the parent's top edge, directly to the right of the given reference's end.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BlockTimeLineConstraints(private val blockTimLine: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    /**
     * Only top and start are linked, so the width comes from the content itself.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(blockTimLine.end)
    }

}
