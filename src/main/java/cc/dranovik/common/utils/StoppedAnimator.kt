/*
 * An Animator that never runs: zero start delay and duration, never running, and all three setters
 * do nothing, with setDuration just returning itself.
 */
package cc.dranovik.common.utils

import android.animation.Animator
import android.animation.TimeInterpolator

class StoppedAnimator : Animator() {
    override fun getStartDelay(): Long = 0

    override fun setStartDelay(startDelay: Long) {}

    override fun setDuration(duration: Long): Animator = this

    override fun getDuration(): Long = 0

    override fun setInterpolator(value: TimeInterpolator?) {}

    override fun isRunning(): Boolean = false
}
