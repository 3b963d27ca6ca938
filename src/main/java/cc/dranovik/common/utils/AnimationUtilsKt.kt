/*
 * Makes an ObjectAnimator restart itself each time it ends, unless it was cancelled, and returns
 * the same animator for chaining.
 */
@file:JvmName("AnimationUtilsKt")

package cc.dranovik.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

fun ObjectAnimator.fixedRepeatInfinifty(): ObjectAnimator {
    this.addListener(object : AnimatorListenerAdapter() {
        // This flag is set on cancel because cancel() is followed by onAnimationEnd, which must
        // then not restart. It is cleared on each start so a restarted animator loops again.
        internal var mCanceled = false

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            mCanceled = true
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            mCanceled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (!mCanceled) {
                animation.start()
            }
        }
    })
    return this
}
