/*
 * Backs a screen that shows, creates, edits and deletes one exhibitor's note. loadData fills the
 * bound title and content fields from the loaded exhibitor and keeps the saved note in model;
 * isEditing compares the fields against model, and the text watchers re-run that check to toggle
 * the save button, whose visibility in turn sets the bottom padding. onSaveChangesClick sends the
 * field text to the server and then writes the response to local storage off the main thread,
 * while onClickDelete removes the note remotely and then locally. After restoreInstanceState,
 * later loads keep the restored field text.
 */
package cc.dranovik.app.ui.exhibitors

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.ViewUtils
import cc.dranovik.app.base.HideKeyboard
import cc.dranovik.app.base.command
import android.widget.Toast
import cc.dranovik.app.model.remote.ExhibitorNoteModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel
import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp
import com.evvalia.sis.DranovikApp.SisFieldDranovikApp
import com.evvalia.sis.DranovikApp.SisObjectDranovikApp
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject

@SisObjectDranovikApp
class NoteDetailsViewModel @Inject constructor(var dataManager: DataManager) : BaseViewModel() {
    private var disposable: Disposable? = null

    var exhibitorId: Long = 0L

    private var saveButtonObserver: Disposable? = null

    private var model: ExhibitorNoteModel? = null

    val title =  ObservableField<String?>()
    val noteTitle = ObservableField<String?>()

    @SisFieldDranovikApp
    var noteContent = ObservableField<String?>()
    val saveButtonText = ObservableField<String?>()
    var exhibitorName = ObservableField<String?>()

    var titleErrorMessage = ObservableField<String?>()
    var noteErrorMessage = ObservableField<String?>()

    /**
     * True when the loaded exhibitor already had a note; it picks the screen title and button
     * label, and decides whether a saved response is updated or inserted locally.
     */
    private var noteCreated = false


    val saveChangesButtonVisibility = ObservableBoolean()
    val paddingBottom = ObservableInt(dataManager.getDimension(R.dimen.spacing_small).toInt())

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)

        // The observer exists only between attachNavigator and detachNavigator, so padding follows
        // the save button only while attached: visible gives list_padding_floating_action_button,
        // hidden gives spacing_small.
        saveButtonObserver = saveChangesButtonVisibility.addOnPropertyChanged {
            paddingBottom.set(dataManager.getDimensionInInt(if (it.get()) R.dimen.list_padding_floating_action_button else R.dimen.spacing_small))
        }
    }

    override fun detachNavigator() {
        super.detachNavigator()
        // Stops the loadData subscription so later emissions no longer write into the fields.
        disposable.safeDispose()
        saveButtonObserver.safeDispose()
    }

    private val editTextOnTouchListener = ViewUtils.TouchTextView()

    fun loadData() {
        // Each emission rebuilds title, button text and model; failures show a toast and are then
        // swallowed by the empty error consumer.
        disposable = dataManager.loadExhibitor(exhibitorId)
            .doOnError {
                it.message?.let { m -> dataManager.showToast(m, Toast.LENGTH_LONG) }
            }
            .doOnNext { exhibitor ->
                noteCreated = exhibitor.note != null
                title.set(dataManager.getString(if (noteCreated) R.string.note else R.string.create_note_title_screen))
                saveButtonText.set(dataManager.getString(if (noteCreated) R.string.save_changes else R.string.SAVE))

                // With no stored note a blank one is built, so save, delete and isEditing still
                // have a model; eventId and exhibitorId are copied onto it either way.
                val note = exhibitor.note ?: ExhibitorNoteModel()
                note.apply {
                    eventId = exhibitor.eventId
                    this.exhibitor = exhibitor
                    exhibitorId = this@NoteDetailsViewModel.exhibitorId
                }
                exhibitorName.set(note.exhibitor?.name)

                // Compared against the previous model, before the loaded note replaces it
                if (!restored && !isEditing()) {
                    noteTitle.set(note.title)
                    noteContent.set(note.note)
                }

                model = note

                invalidateSaveButtonVisibility()

                // deleteButtonVisibility reads model.createdAt, so it is re-notified once model is
                // replaced.
                notifyPropertyChanged(BR.deleteButtonVisibility)
            }
            .subscribe({}, {})
    }

    /**
     * Set only in restoreInstanceState and never cleared, so every later load keeps the field
     * text.
     */
    @SisFieldDranovikApp
    private var restored = false

    private fun invalidateSaveButtonVisibility() {
        saveChangesButtonVisibility.set(isEditing())
    }

    /**
     * Nulls count as empty strings on both sides, so null versus "" is unchanged; with no model,
     * any non-empty field counts as an edit.
     */
    private fun isEditing(): Boolean {
        return model?.title.orEmpty() != noteTitle.get().orEmpty() || model?.note.orEmpty() != noteContent.get().orEmpty()
    }

    fun onSaveChangesClick() {
        val model = model ?: return

        if (!isEditing()) return
        navigator?.command(ClearFocusAction())
        navigator?.command(HideKeyboard())

        if (!model.note.isNullOrEmpty()) {
            noteErrorMessage.set("")
            notifyPropertyChanged(BR.noteErrorMessageEnabled)
        }

        navigator?.showProgress(dataManager.getString(R.string.processing))
        // The request body comes from the current field text, not from model.
        dataManager.putExhibitorNote(model.eventId, exhibitorId, getUpdatedExhibitorNote())
            .doOnError { handleError(it) }
            .doOnNext { responseNote ->
                if (isNavigatorAttached()) {
                    navigator?.hideProgress()
                }

                if (isNavigatorAttached()) {
                    showText(R.string.saved)

                    // A response without createdAt gets the current time before it is stored
                    // locally.
                    if (responseNote.createdAt == null) {
                        responseNote.createdAt = Calendar.getInstance().time
                    }

                    // model takes the saved text, so isEditing returns false until the next
                    // keystroke.
                    model.title = getUpdatedExhibitorNote().title
                    model.note = getUpdatedExhibitorNote().note
                    // The emitter is never signalled; the Single only runs the local write on the
                    // computation scheduler, and its subscription is not kept.
                    Single.create<Any> {
                        responseNote.eventId = model.eventId
                        responseNote.exhibitorId = exhibitorId
                        if (noteCreated) {
                            dataManager.updateNote(responseNote)
                        } else {
                            dataManager.insertNote(responseNote)
                        }
                    }.subscribeOn(Schedulers.computation()).subscribe()
                }
            }
            .subscribe({}, {})
    }

    private fun getUpdatedExhibitorNote(): ExhibitorNoteModel {
        return ExhibitorNoteModel(noteTitle.get().orEmpty(), noteContent.get().orEmpty())
    }

    /**
     * Every ApiError cause named title or note fills its field error; each other cause, named or
     * not, shows a toast. Example: causes title and email give a title error plus one toast. A
     * non-ApiError, or one without such causes, gets a single toast with the general message.
     */
    private fun handleError(error: Throwable) {
        val errorMessage = getErrorMessage(error)

        var handled = false

        if (error is ApiError) {
            // The title check needs a non-empty error list; the note check runs without it.
            if (!Utils.isEmpty(error.errors)) {
                if (error.hasCause("title")) {
                    handled = true
                }
            }

            if (error.hasCause("note")) {
                handled = true
            }

            if (handled) {
                for (cause in error.errors) {
                    if (cause.name != null) {
                        if (cause.name == "title") {
                            titleErrorMessage.set(cause.description)
                            notifyPropertyChanged(BR.titleErrorMessageErrorEnabled)
                        } else if (cause.name == "note") {
                            noteErrorMessage.set(cause.description)
                            notifyPropertyChanged(BR.noteErrorMessageEnabled)
                            notifyPropertyChanged(BR.titleErrorMessageErrorEnabled)
                        } else {
                            dataManager.showToast(errorMessage, Toast.LENGTH_LONG)
                        }
                    } else {
                        dataManager.showToast(errorMessage, Toast.LENGTH_LONG)
                    }
                }
            }
        }
        if (!handled) {
            dataManager.showToast(errorMessage, Toast.LENGTH_LONG)
        }

        // The progress is hidden on every error path while the navigator is attached.
        if (isNavigatorAttached()) {
            navigator?.hideProgress()
        }
    }

    /**
     * Falls back to the generic string when the throwable has no message.
     */
    private fun getErrorMessage(error: Throwable): String {
        return error.message ?: dataManager.getString(R.string.Something_went_wrong)
    }

    /**
     * Shown only for a note with createdAt; onDeleteCompleted clears it, hiding the button again.
     */
    val deleteButtonVisibility: Int
        @Bindable get() = if (model?.createdAt == null) View.GONE else View.VISIBLE

    val titleErrorMessageErrorEnabled: Boolean
        @Bindable get() = !Utils.isEmpty(titleErrorMessage.get())

    val noteErrorMessageEnabled: Boolean
        @Bindable get() = !Utils.isEmpty(noteErrorMessage.get())

    /**
     * The progress is shown before the model check and is hidden on error or completion when
     * attached.
     */
    fun onClickDelete() {
        Utils.hideKeyboard(navigator as Activity?)
        navigator?.showProgress(dataManager.getString(R.string.processing))

        val model = model ?: return
        dataManager.deleteExhibitorNote(model.eventId, exhibitorId)
            .doOnError {
                dataManager.showToast(
                    getErrorMessage(it),
                    Toast.LENGTH_LONG
                )
                if (isNavigatorAttached()) {
                    navigator?.hideProgress()
                }
            }
            .doOnComplete { onDeleteCompleted() }
            .subscribe()
    }

    /**
     * Blanks model and fields so isEditing is false and the delete button would hide. The deleted
     * flag is set only when the navigator is attached, just before going back; otherwise a toast
     * confirms the delete. The load subscription is then disposed so it cannot refill the fields,
     * and the note is removed locally on the computation scheduler.
     */
    private fun onDeleteCompleted() {
        val model = model ?: return

        model.apply {
            exhibitorId = this@NoteDetailsViewModel.exhibitorId
            createdAt = null
            title = ""
            note = ""
            // Detaches the note from the exhibitor object the model refers to.
            exhibitor?.note = null
        }

        noteTitle.set("")
        noteContent.set("")

        if (isNavigatorAttached()) {
            model.deleted = true
            navigator?.hideProgress()
            navigator?.goBack()
        } else {
            showText(R.string.note_deleted)
        }

        Utils.dispose(disposable)

        Single.create<Any> {
            dataManager.removeNote(model)
        }.subscribeOn(Schedulers.computation()).subscribe()
    }

    /**
     * Each change clears the title error; afterwards Linkify adds link spans for recognised text
     * in the edit and the save button is re-evaluated. noteTextWatcher does the same for the note
     * field.
     */
    var titleTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            titleErrorMessage.set("")
            notifyPropertyChanged(BR.titleErrorMessageErrorEnabled)
        }

        override fun afterTextChanged(s: Editable) {
            Linkify.addLinks(s, Linkify.ALL)
            invalidateSaveButtonVisibility()
        }
    }

    var noteTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            noteErrorMessage.set("")
            notifyPropertyChanged(BR.noteErrorMessageEnabled)
        }

        override fun afterTextChanged(s: Editable) {
            Linkify.addLinks(s, Linkify.ALL)
            invalidateSaveButtonVisibility()
        }
    }

    /**
     * Uses the application instance as context, so the toast does not need the navigator.
     */
    private fun showText(resId: Int) {
        Toast.makeText(ApplicationController.getInstance(), dataManager.getString(resId), Toast.LENGTH_LONG).show()
    }

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        SisFactoryDranovikApp.saveSis(this, bundle)
    }

    override fun restoreInstanceState(navigator: Navigator, bundle: Bundle) {
        super.restoreInstanceState(navigator, bundle)
        SisFactoryDranovikApp.restoreSis(this, bundle)
        // Set after restoreSis, so the next loadData keeps the restored text.
        restored = true
    }

    /**
     * Focus is cleared on keyboard hide only when nothing is unsaved.
     */
    fun onKeyboardHide() {
        if (!isEditing()) {
            navigator?.command(ClearFocusAction())
        }
    }
}
