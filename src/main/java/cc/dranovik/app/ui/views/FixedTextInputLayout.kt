/*
 * Text input layout that starts with hint animation switched off and switches it back on 500 ms
 * later on the main thread. The error state follows the error text. Each constructor runs
 * initView, and the pending timer is kept in hintAnimationDisposable so that it can be dropped on
 * detach or on a later initView call. setError also gives the error view a small top padding and
 * moves focus to the edit text.
 */
package cc.dranovik.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cc.dranovik.app.R
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.padding
import cc.dranovik.common.utils.safeDispose
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class FixedTextInputLayout : TextInputLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        // hint animation is enabled again after a short delay
        isHintAnimationEnabled = false
        // Disposing first drops a timer from an earlier call, so that at most one pending timer
        // re-enables the animation.
        hintAnimationDisposable.safeDispose()
        hintAnimationDisposable = Completable.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnComplete {
                    isHintAnimationEnabled = true
                }
                .subscribe()
    }

    private var hintAnimationDisposable: Disposable? = null

    override fun onDetachedFromWindow() {
        // Dropping the timer here keeps it from touching the layout after it has left the window.
        hintAnimationDisposable.safeDispose()
        super.onDetachedFromWindow()
    }

    override fun setError(error: CharSequence?) {
        super.setError(error)
        // Error mode is switched off whenever Utils.isEmpty reports the message as empty, so
        // clearing the error also removes the space it took.
        isErrorEnabled = !Utils.isEmpty(error)
        // A null or empty message stops here, so padding and focus change only for a real error.
        if (error == null || error.isEmpty()) {
            return
        }

        // sets the top padding of the error view
        val errorView = findViewById<View>(R.id.textinput_error)
        // If textinput_error is not found, no padding is set and focus is still requested.
        if (errorView != null) {
            errorView.padding(top = Utils.convertDpToPixel(2f))
        }
        editText?.requestFocus()
    }
}
