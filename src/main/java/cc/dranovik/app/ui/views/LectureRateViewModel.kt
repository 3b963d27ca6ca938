/*
 * Holds the state of a lecture rating form for data binding: a rate, an optional comment, a title,
 * and the visibility of the comment field and of the save button. Changes to the rate or comment
 * are compared with the last saved values to show or hide the save button, and a positive rate
 * also shows the comment field. onClickSaveRate sends the rate through DataManager, or deletes it
 * when the rate is not positive. On success, disableRate records the current values as saved and
 * onRateSuccessChanged is called. The form state is copied to and from a Bundle under the
 * companion keys.
 */
package cc.dranovik.app.ui.views

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.app.backend.models.stats.StatBuilder
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel
import javax.inject.Inject

class LectureRateViewModel @Inject constructor(val dataManager: DataManager) : BaseViewModel() {

    var trackItem: TrackItem? = null

    /**
     * -1L stays in place until an event is set and is passed to the requests unchanged.
     */
    var eventId: Long = -1L

    /**
     * Dynamic rate value
     */
    var rate = ObservableInt()

    /**
     * Last saved rate.
     */
    var oldRateValue = 0

    /**
     * Current rate comment, no comment if it is null or empty
     */
    var commentText = ObservableField<String>()

    /**
     * Last saved rate comment.
     */
    var oldCommentText: String? = null

    /**
     * Editable comment visibility.
     *
     * Rating should be set to see this field.
     */
    var commentViewVisibility = ObservableInt(View.GONE)

    /**
     * Save rate button visibility.
     */
    var saveRateButtonVisibility = ObservableInt(View.GONE)

    /**
     * Callback used for successful rate update
     */
    var onRateSuccessChanged: Callback? = null

    /**
     * Field for bindable text field.
     */
    private var titleTexField: String? = null

    init {
        commentText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                invalidateSaveButtonVisibility()
            }
        })

        rate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Example: a rate of 0 hides the comment field, and any rate above 0 shows it.
                commentViewVisibility.set(if (rate.get() > 0) View.VISIBLE else View.GONE)
                invalidateSaveButtonVisibility()
                // Every rate change clears focus and then hides the keyboard, when a navigator is
                // attached.
                navigator?.moveForward(Navigator.Options.CLEAR_FOCUS)
                navigator?.moveForward(Navigator.Options.HIDE_KEYBOARD)
            }
        })
    }

    /**
     * Occurs on save rate button clicked.
     */
    fun onClickSaveRate() {

        trackItem?.let {
            // The stat is recorded only when trackItem is set, before the request is sent and
            // whatever its result.
            val exceptionBundle = StatBuilder.getLectureBundle(eventId, it.id)
            val builder = StatBuilder("lecture_button_rate", exceptionBundle).createFacebookStats()
            dataManager.addStat(builder)
        }

        // The local copy means the callbacks below use the navigator that was attached at click
        // time.
        val navigator = this.navigator
        navigator?.moveForward(Navigator.Options.HIDE_KEYBOARD)
        navigator?.showProgress(dataManager.getString(R.string.processing))

        // A rate of 0 or less cancels the vote with a delete request; a positive rate is sent
        // together with the current comment.
        if (rate.get() <= 0) {
            // A missing trackItem sends -1L as the lecture id.
            dataManager.deleteRateLecture(eventId, trackItem?.id ?: -1L)
                    .doOnError { throwable ->
                        dataManager.showToast(getErrorMessage(throwable), Toast.LENGTH_SHORT)
                        navigator?.hideProgress()
                    }
                    .doOnComplete {
                        // In the delete path, progress is hidden only while the navigator is still
                        // attached.
                        if (isNavigatorAttached() && navigator != null) {
                            navigator.hideProgress()
                        }
                        onRateSuccessChanged?.onChanged()
                        disableRate()
                        dataManager.showToast(dataManager.getString(R.string.vote_canceled), Toast.LENGTH_SHORT)
                    }
                    .subscribe({}, {})
        } else {
            dataManager.rateLecture(eventId, trackItem?.id ?: -1L, rate.get(), commentText.get())
                    .doOnError { throwable ->
                        navigator?.hideProgress()
                        dataManager.showToast(getErrorMessage(throwable), Toast.LENGTH_SHORT)
                    }
                    .doOnNext { response ->
                        navigator?.hideProgress()
                        // The success steps run for each response that the rate request emits.
                        onRateSuccessChanged?.onChanged()
                        disableRate()
                        dataManager.showToast(dataManager.getString(R.string.vote_accepted), Toast.LENGTH_SHORT)
                    }
                    .subscribe({}, {})
        }
    }

    @VisibleForTesting
    internal fun getErrorMessage(throwable: Throwable): String {
        // Falls back to the generic unexpected-error string when the throwable has no message.
        return throwable.message ?: dataManager.getString(R.string.unexpected_error)
    }

    /**
     * Checks current model values and sets up save button accordingly.
     */
    fun invalidateSaveButtonVisibility() {
        if (hasSameValues()) {
            saveRateButtonVisibility.set(View.GONE)
        } else {
            saveRateButtonVisibility.set(View.VISIBLE)
        }
    }

    /**
     * Checks current model values.
     */
    private fun hasSameValues(): Boolean {
        // Example: with a saved rate of 3, choosing 4 shows the save button, and choosing 3 again
        // hides it as long as the comment still equals the saved one.
        return Utils.equals(oldCommentText, commentText.get()) && oldRateValue == rate.get()
    }

    /**
     * Stores the current values as saved and hides the save button.
     */
    @VisibleForTesting
    internal fun disableRate() {
        // After a save or delete, the current values become the new baseline for hasSameValues.
        oldCommentText = commentText.get()
        oldRateValue = rate.get()
        saveRateButtonVisibility.set(View.GONE)
        navigator?.moveForward(Navigator.Options.CLEAR_FOCUS)
    }

    fun setTitleText(titleText: String) {
        this.titleTexField = titleText
        // Notifying BR.titleText makes bound views read getTitleText again.
        notifyPropertyChanged(BR.titleText)
    }

    @Bindable
    fun getTitleText(): String? {
        return titleTexField
    }

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        bundle.putInt(RATE_VALUE_KEY, rate.get())
        bundle.putInt(COMMENT_VIEW_VISIBILITY_KEY, commentViewVisibility.get())
        bundle.putString(COMMENT_TEXT_KEY, commentText.get())
        bundle.putString(RATE_TITLE_KEY, titleTexField)
        bundle.putInt(RATE_BUTTON_VISIBILITY_KEY, saveRateButtonVisibility.get())
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        // Setting rate fires its listener, which recomputes both visibilities and moves the
        // navigator. The stored visibilities are applied after it, so they overwrite the
        // recomputed ones.
        rate.set(bundle.getInt(RATE_VALUE_KEY))
        commentViewVisibility.set(bundle.getInt(COMMENT_VIEW_VISIBILITY_KEY))
        commentText.set(bundle.getString(COMMENT_TEXT_KEY))
        titleTexField = bundle.getString(RATE_TITLE_KEY)
        saveRateButtonVisibility.set(bundle.getInt(RATE_BUTTON_VISIBILITY_KEY))
    }

    /**
     * Notified after a rate is saved or deleted successfully.
     */
    interface Callback {
        fun onChanged()
    }

    companion object {
        const val RATE_VALUE_KEY: String = "LectureRateViewModel_rateValueKey"
        const val COMMENT_VIEW_VISIBILITY_KEY: String = "LectureRateViewModel_commentViewVisibilityKey"
        const val COMMENT_TEXT_KEY: String = "LectureRateViewModel_commentTextKey"
        private const val RATE_TITLE_KEY: String = "LectureRateViewModel_titleTextKey"
        const val RATE_BUTTON_VISIBILITY_KEY: String = "LectureRateViewModel_rateButtonVisibilityKey"
    }
}
