/*
 * Lets the user pick where a meeting happens and keeps that choice in observable fields for data
 * binding. A caller must assign event and call setUp before any click reaches the listeners,
 * because the event and all three callbacks are lateinit. Opening the chooser loads the event's
 * meeting places. Depending on the response, it shows a sheet offering a custom place, a suggested
 * place or a video call, or it goes straight to the custom place dialog. Each path updates
 * meetingPlaceText, meetingPlace and onlineMeeting and then calls its own callback.
 */
package cc.dranovik.app.ui.meeting.createinvitation

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.databinding.ObservableField
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.base.ShowDialogWithEditText
import cc.dranovik.app.base.command
import cc.dranovik.app.model.MeetingPlace
import cc.dranovik.app.model.MeetingPlaceList
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.app.ui.meeting.createinvitation.commands.ShowMeetingPlaceDialog
import cc.dranovik.app.ui.meeting.placelist.SuggestedPlacesActivity
import cc.dranovik.app.unsubscribe
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel
import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class CreateMeetingPlaceDelegate @Inject constructor(val dataManager : DataManager): BaseViewModel(), CreateMeetingPlaceField {

    companion object {
        /**
         * Upper limit passed to the custom place dialog for the typed description.
         */
        const val TEXT_MAX_LENGTH = 1000
    }

    override lateinit var event: Event
    private lateinit var onVideoCallChoose: () -> Unit
    override var onlineMeeting: Boolean = false

    override var meetingPlaceText: ObservableField<String> = ObservableField("")
    override var meetingPlace: ObservableField<MeetingPlace> = ObservableField()

    /**
     * Last list loaded for the event, kept so the suggested places screen can be opened from the
     * sheet; it stays null until a load succeeds with places present or online meetings enabled.
     */
    private var eventMeetingPlaces: MeetingPlaceList? = null
    /**
     * Handle for the running place list load, disposed before each new load so repeated taps do
     * not stack requests.
     */
    private var meetingPlaceSubscribe: Disposable? = null

    private lateinit var onPlaceChoose: () -> Unit
    private lateinit var onSuggestedPlaceChoose: () -> Unit

    /**
     * Stores the callbacks fired after a video call, a custom place or a suggested place is
     * chosen; it must run before any listener or onActivityResult uses them, or the lateinit
     * access throws.
     */
    fun setUp(onVideoCallChoose: () -> Unit,
              onPlaceChoose: () -> Unit,
              onSuggestedPlaceChoose: () -> Unit) {
        this.onVideoCallChoose = onVideoCallChoose
        this.onPlaceChoose = onPlaceChoose
        this.onSuggestedPlaceChoose = onSuggestedPlaceChoose
    }

    private fun showChooseCustomMeetingPlaceDialog() {
        // The dialog starts empty when the current choice is a video call, so the video call label
        // is not offered as editable text.
        val model = MessageWithTextInputLayoutDialogViewModel(dataManager,
                dataManager.getString(R.string.meeting_place_customplace_dialog_title),
                dataManager.getString(R.string.meeting_place_customplace_dialog_message),
                if (onlineMeeting) "" else meetingPlaceText.get(),
                dataManager.getString(R.string.meeting_place_customplace_placeholder),
                dataManager.getString(R.string.SAVE),
                dataManager.getString(R.string.CLOSE),
                null,
                null,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
                TEXT_MAX_LENGTH)
        model.setPositiveButtonClick { dialog, _ ->
            val text = model.text.get()
            // An empty entry keeps the dialog open with an error message; a valid save clears the
            // error before storing the text.
            if (Utils.isEmpty(text)) {
                model.textErrorMessage.set(dataManager.getString(R.string.meeting_place_description_cannot_be_empty))
                return@setPositiveButtonClick
            }
            model.textErrorMessage.set("")

            meetingPlaceText.set(text)
            onlineMeeting = false
            // A custom place has no MeetingPlace object, so any earlier suggested place is
            // cleared.
            meetingPlace.set(null)
            dialog.dismiss()
            notifyChange()
            onPlaceChoose()
        }
        getNavigator()?.command(ShowDialogWithEditText(model))
    }

    private val onChooseSuggestedPlaceClickListener: View.OnClickListener = View.OnClickListener {
        // Does nothing until a place list has been loaded; request code 1 is the one matched in
        // onActivityResult.
        eventMeetingPlaces?.let {
            getNavigator()?.startActivityForResult(SuggestedPlacesActivity::class.java,
                    SuggestedPlacesActivity.getStartBundle(it),
                    1)
        }
    }

    private val onVideoCallClickedListener: View.OnClickListener = View.OnClickListener {
        // A video call is recorded only through the text and the flag; meetingPlace keeps whatever
        // it held before.
        meetingPlaceText.set(dataManager.getString(R.string.video_call))
        onlineMeeting = true
        onVideoCallChoose.invoke()
    }

    private val onChooseCustomPlaceClickListener: View.OnClickListener = View.OnClickListener {
        showChooseCustomMeetingPlaceDialog()
    }

    //field functions
    override fun onChoosePlaceButtonClick() {
        showChoosePlaceBottomSheet()
    }

    override fun onEditMeetingPlaceClick() {
        showChoosePlaceBottomSheet()
    }

    override fun showChoosePlaceBottomSheet() {
        // Dropping the earlier request means only the newest response drives the UI.
        meetingPlaceSubscribe.unsubscribe()
        getNavigator()?.showProgress(dataManager.getString(R.string.processing))
        event?.let { currentEvent ->
            meetingPlaceSubscribe = dataManager.getMeetingPlaceList(currentEvent.id)
                .doOnError {
                    getNavigator()?.hideProgress()
                    if (it is ApiError) {
                        it.message?.let {
                            getNavigator()?.showError(it)
                        }
                    }
                }
                .doOnNext { response ->
                    getNavigator()?.hideProgress()
                    val placesExist = response.meetingPlaces.isNotEmpty()
                    // Example: with no stored places but online meetings enabled, the sheet still
                    // opens with placesExist false; with neither, the custom place dialog opens
                    // directly.
                    if (placesExist || currentEvent.onlineMeetingsEnabled) {
                        eventMeetingPlaces = response
                        getNavigator()?.command(ShowMeetingPlaceDialog(onChooseCustomPlaceClickListener,
                                onChooseSuggestedPlaceClickListener,
                                onVideoCallClickedListener,
                                placesExist,
                                currentEvent.onlineMeetingsEnabled))
                    } else {
                        showChooseCustomMeetingPlaceDialog()
                    }
                }.subscribe({ }, { })
        } ?: showChooseCustomMeetingPlaceDialog()
    }

    //vm functions

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        // Besides the base state, SisFactoryDranovikApp writes this delegate's state into the
        // bundle; restoreInstanceState reads it back the same way.
        SisFactoryDranovikApp.saveSis(this, bundle)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        SisFactoryDranovikApp.restoreSis(this, bundle)
    }

    override fun onActivityResult(navigator: Navigator?, requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onActivityResult(navigator, requestCode, resultCode, data)

        // Only the suggested places screen started with request code 1 is handled; a cancelled
        // result leaves the current choice unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // If data is null or lacks the key, meetingPlace becomes null, and so does the text on
            // the next line.
            meetingPlace.set(data?.getParcelable("cc.dranovik.app.ui.meeting.placelist.SuggestedPlacesActivity.MEETING_PLACE_KEY"))
            meetingPlaceText.set(meetingPlace.get()?.name)
            onlineMeeting = false
            notifyChange()
            onSuggestedPlaceChoose()
        }
    }

}
