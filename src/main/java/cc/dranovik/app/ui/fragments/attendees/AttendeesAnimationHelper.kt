/*
 * Slides two input layouts sideways to swap between a COMPANY step and the other step, and grows
 * or shrinks a text view's height. initEditTextState measures the slide distance, places both
 * views for the current step, builds both slide animators and then watches the step field, playing
 * one animator on each change. Each slide start first cancels all four animators. The two height
 * animators are built on first use and reused afterwards.
 */
package cc.dranovik.app.ui.fragments.attendees

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import cc.dranovik.app.ui.profilewizard.EditStep
import cc.dranovik.common.views.TextInputLayoutWithButton

class AttendeesAnimationHelper {

    /**
     * Leaves the COMPANY layout: the first view slides off to the left while the second arrives
     * from the right.
     */
    private var animatorCompanyState: ValueAnimator? = null
    /**
     * Reverse slide, which brings the first view back and sends the second off to the right.
     */
    private var animatorPositionState: ValueAnimator? = null
    private var showViewAnimator : ObjectAnimator? = null
    private var hideViewAnimator : ObjectAnimator? = null
    /**
     * Slide distance set by initEditTextState; an off-screen view sits this far right of its place
     * (second view) or this far left (first view).
     */
    private var translationValue = 0f

    fun initEditTextState(activity: Activity?, firstView: TextInputLayoutWithButton,
                          secondView: TextInputLayoutWithButton, editStep: ObservableField<EditStep>) {

        // Measured from the first view's current position on screen, so the result depends on the
        // view having been laid out.
        translationValue = calculateDistanceToScreenEdge(activity, firstView)

        // Only the view for the other step is moved; the visible one keeps translation 0.
        if (editStep.get() == EditStep.COMPANY){
            secondView.setTranslationX(translationValue)
        } else {
            firstView.setTranslationX(-translationValue)

        }

        intAnimateCompanyState(firstView, secondView)
        initAnimatePositionState(firstView, secondView)

        // COMPANY brings the first view back and focuses it; any other step focuses the second
        // view and slides it in.
        editStep.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {

                if (editStep.get() == EditStep.COMPANY){
                    startAnimatePositionState()
                    firstView.editText?.requestFocus()
                } else {
                    secondView.editText?.requestFocus()
                    startAnimateCompanyState()
                }
            }
        })
    }

    /**
     * Example: a 1080 px wide screen and a left edge at 48 px give 1032, which moves the view's
     * left edge onto the right screen edge. With a null activity the metrics stay 0 and the result
     * is -x.
     */
    private fun calculateDistanceToScreenEdge(activity: Activity?, view: View): Float {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]

        val displayMetrics = DisplayMetrics()

        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val distance = displayMetrics.widthPixels - x
        return distance.toFloat()
    }

    private fun intAnimateCompanyState(firstView: View, secondView: View) {
        cancelAnimation()

        // With a distance of 1032, the halfway value -516 puts the first view at -516 and the
        // second at 516, so both move together with the same gap.
        val animator = ValueAnimator.ofFloat(0.0f, -translationValue)
        animator.interpolator = DecelerateInterpolator()
        animator.duration  = 500
        animator.addUpdateListener {
            var animvalue = it.animatedValue as Float
            firstView.setTranslationX(animvalue)
            secondView.setTranslationX(translationValue + animvalue)

        }
        animatorCompanyState = animator
    }

    private fun initAnimatePositionState(firstView: View, secondView: View) {
        cancelAnimation()

        // Ends with the first view at 0 and the second at +translationValue, the inverse of the
        // company slide.
        val animator = ValueAnimator.ofFloat(0.0f, translationValue)
        animator.interpolator = DecelerateInterpolator()
        animator.duration  = 500
        animator.addUpdateListener {
            var animvalue = it.animatedValue as Float
            firstView.setTranslationX(-translationValue + animvalue)
            secondView.setTranslationX(animvalue)
        }
        animatorPositionState = animator
    }

    private fun startAnimateCompanyState(){
        cancelAnimation()
        animatorCompanyState?.start()
    }

    private fun startAnimatePositionState(){
        cancelAnimation()
        animatorPositionState?.start()
    }

    /**
     * Also stops the height animators, so starting a slide cuts off a running show or hide.
     */
    fun cancelAnimation(){
        animatorCompanyState?.cancel()
        animatorPositionState?.cancel()
        showViewAnimator?.cancel()
        hideViewAnimator?.cancel()
    }

    fun startShowViewAnimation(initialUserProfileCardHeight: Int, view: TextView) {

        // Built once with the first view and height passed in; later calls reuse it and ignore new
        // arguments.
        if (showViewAnimator == null) {
            showViewAnimator = ObjectAnimator.ofInt(view, "height", initialUserProfileCardHeight)
            showViewAnimator?.setDuration(200)
        }

        // A running animation is left alone rather than restarted.
        if (showViewAnimator?.isRunning == false) {
            showViewAnimator?.start()
        }
    }

    fun startHideViewAnimation(view: TextView) {

        if (hideViewAnimator == null) {
            // Animates the view's height property down to 0 and, like the show animator, stays
            // bound to the first view passed.
            hideViewAnimator = ObjectAnimator.ofInt(view, "height", 0)
            hideViewAnimator?.setDuration(200)
        }

        if (hideViewAnimator?.isRunning == false) {
            hideViewAnimator?.start()
        }
    }
}
