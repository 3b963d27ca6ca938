/*
 * Holds the observable state for a button that can show a progress indicator. showProgress
 * switches to the loading state at once: the progress shows, the button is disabled and src is
 * reset to 0. hideProgress schedules the reverse 500 ms later. A callback registered in init hides
 * the label while progress is visible. A pending hide is disposed by showProgress, by a new
 * hideProgress call and by detachSystemInteractor.
 */
package cc.dranovik.common.views.progressindicators

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.utils.doWithDelayOnUi
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable

class ProgressButtonViewModel(
        resourceId: Int = 0,
        buttonText: String = ""
) : BaseViewModel() {
    val progressVisibility = ObservableInt(View.GONE)
    val text = ObservableField(buttonText)
    /**
     * The label saved while progress is visible. It is written back when progress is hidden.
     */
    private var textHolder: String = ""
    /**
     * The setter only stores the value, so src picks up a new resourceId on the next hideProgress,
     * not immediately.
     */
    var resourceId = resourceId
        set(value) {
            field = value
        }
    val src = ObservableInt(resourceId)
    val enabled = ObservableBoolean(true)
    val visibility = ObservableInt(View.VISIBLE)

    val buttonColorNormal = ObservableInt(-1)
    val buttonColorPressed = ObservableInt(-1)


    init {
        // Hide the label while the progress indicator is shown and restore it afterwards
        progressVisibility.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // ObservableInt only notifies when the value changes. Calling showProgress twice
                // therefore saves the label once and doesn't overwrite textHolder with "".
                if (progressVisibility.get() == View.VISIBLE) {
                    textHolder = text.get() ?: ""
                    text.set("")
                } else {
                    // A label set through setText while progress is visible is lost here, because
                    // textHolder overwrites it.
                    text.set(textHolder)
                }
            }
        })
    }

    fun setText(text: String) {
        this.text.set(text)
    }

    fun showProgress() {
        // Without this, a hide still pending from earlier could re-enable the button in the middle
        // of a new load.
        hideProgressDisposable.safeDispose()
        progressVisibility.set(View.VISIBLE)
        enabled.set(false)
        src.set(0)
    }

    fun hideProgress() {
        // Only the latest call's delayed restore survives, so two quick calls restore once, 500 ms
        // after the second.
        hideProgressDisposable.safeDispose()
        // Icon, label and enabled state come back 500 ms after the call; showProgress
        // cancels this task.
        hideProgressDisposable = doWithDelayOnUi({
                    src.set(resourceId)
                    progressVisibility.set(View.GONE)
                    enabled.set(true)
                }, 500L)
                .subscribe()

    }


    private var hideProgressDisposable: Disposable? = null
    override fun detachSystemInteractor(
            systemInteractor: SystemInteractor<*>
    ) {
        // The pending restore is dropped before the base detach, so it never touches state after
        // detaching.
        hideProgressDisposable.safeDispose()
        super.detachSystemInteractor(systemInteractor)
    }

}
