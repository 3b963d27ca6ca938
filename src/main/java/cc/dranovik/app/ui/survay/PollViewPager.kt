package cc.dranovik.app.ui.survay

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Pager of a survey's questions. Pages change only through the survey's next/previous actions,
 * so a swipe cannot skip a question's checks.
 */
class PollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    val isFirstPage: Boolean
        get() = currentItem == 0

    fun goToNextPage() {
        currentItem += 1
    }

    fun goToPreviousPage() {
        if (currentItem > 0) currentItem -= 1
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
