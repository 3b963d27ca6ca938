/*
 * Backs a form where a user asks an exhibitor for a meeting. Contact fields are prefilled from the
 * stored user. Place and start time are picked through two injected delegates, and the time zone
 * comes from a separate picker screen. Every field change recomputes enabledButtonSend, so the
 * send button only enables once all required values are present. onSendClicked builds a
 * RequestMeetingPayload and sends it. Per-field bad-request causes are mapped back onto the
 * matching inputs, and other errors are shown in a dialog. attachNavigator must run before the
 * change listeners exist, and detach, state saving and activity results are forwarded to the
 * delegates.
 */
package cc.dranovik.app.ui.exhibitors.requestmeeting

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.models.stats.DranovikStat
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingPlaceDelegate
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingPlaceField
import cc.dranovik.app.ui.meeting.createinvitation.MeetingFieldsViewModel
import cc.dranovik.app.ui.meeting.createinvitation.SetDateDelegate
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.utils.BaseSpinnerAdapter
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.DefaultSpinnerItem
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.capitalizeOnlyFirstLetter
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel
import cc.dranovik.common.viewmodels.inputfield.BaseTextViewModel
import cc.dranovik.common.viewmodels.inputfield.ErrorTextViewModel
import cc.dranovik.common.views.phonefield.PhoneFieldViewModel
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class RequestMeetingViewModel @Inject constructor(
    internal val dataManager: DataManager,
    private val placeDelegate: CreateMeetingPlaceDelegate,
    private val startDateDelegate: SetDateDelegate
) : BaseViewModel(),
    CreateMeetingPlaceField by placeDelegate {

    /**
     * Request code used to start TimeZonePicker; onActivityResult only applies a time zone result
     * when its request code matches this value.
     */
    private val timeZoneRequestCode = 300

    /**
     * Zone used to format the chosen start time and passed to the date delegate before its dialog
     * opens. It is sent as the payload's timezone id. It starts as the data manager's zone and is
     * replaced only by a successful picker result.
     */
    private var selectedTimeZone: TimeZone = dataManager.timeZone

    override var event: Event
        get() = placeDelegate.event
        set(value) {
            // The setter fans the event out to both delegates and rebuilds the language spinner.
            // The date delegate also gets the current zone so its dialog interprets times
            // consistently.
            placeDelegate.event = value
            startDateDelegate.event = value
            startDateDelegate.timeZone = selectedTimeZone
            value.exhibitorLanguages?.let {
                // Each language code becomes a spinner item titled in its own language, so "de"
                // gives "Deutsch". Codes whose conversion throws are dropped. If
                // exhibitorLanguages is null, the adapter keeps its previous items.
                preferredLanguageContactAdapter.origin = it.mapNotNull { languageCode ->
                        try {
                            val locale = Locale(languageCode)
                            val title = locale.getDisplayName(locale).capitalizeOnlyFirstLetter(locale).orEmpty()
                            DefaultSpinnerItem(title, languageCode)
                        } catch (e: Exception) {
                            null
                        }
                    }
                        .toMutableList().also {
                            // The prompt item goes at index 0 with an empty code. The adapter
                            // draws it as a hint, and enabledButtonSend treats position 0 as
                            // "nothing chosen".
                            it.add(
                                0,
                                DefaultSpinnerItem(
                                    dataManager.getString(R.string.preferred_contact_language),
                                    ""
                                )
                            )
                        }
            }
        }
    /**
     * Must be set before the place or time pickers are tapped, because both look up the cached
     * event by this id. With the default -1 or a cache miss, the tap does nothing.
     */
    var eventId: Long = -1

    var exhibitorId: Long = -1

    val user: User = dataManager.storedUser

    /**
     * Marks a label as required by prefixing an asterisk, so "Company" becomes "*Company".
     */
    private fun String.toRequired() = "*$this"

    val text: ObservableField<String> =
        ObservableField(dataManager.getString(R.string.exhibitor_request_meeting_header))

    val firstName = BaseInputFieldViewModel(
        user.first_name.orEmpty(),
        dataManager.getString(R.string.First_name).toRequired()
    )
    val lastName = BaseInputFieldViewModel(
        user.last_name.orEmpty(),
        dataManager.getString(R.string.Last_Name).toRequired()
    )
    val email = BaseInputFieldViewModel(
        user.email.orEmpty(),
        dataManager.getString(R.string.e_mail).toRequired()
    )
    val jobTitle = BaseInputFieldViewModel(
        user.currentPosition.orEmpty(),
        dataManager.getString(R.string.Position).toRequired()
    )

    val company = BaseInputFieldViewModel(
        user.current_company.orEmpty(),
        dataManager.getString(R.string.Company).toRequired()
    )

    val phoneNumber = PhoneFieldViewModel(
        dataManager,
        hint = dataManager.getString(R.string.meeting_phone_hint_message)
    ).apply {
        // Prefills the phone field from the stored user; the completion callback is left empty.
        setPhoneNumber(user.phoneNumber) {}
    }

    val phoneNumberHeader = BaseTextViewModel(
        text = dataManager.getString(R.string.phone).toRequired(),
        textColor = dataManager.getColor(R.color.black38)
    )

    val meetingTopic =
        BaseInputFieldViewModel(
            hint = dataManager.getString(R.string.meeting_topic).toRequired()
        )

    val preferredLanguageContactHeader = BaseTextViewModel(
        text = dataManager.getString(R.string.preferred_language_for_contact)
            .toRequired(),
        textColor = dataManager.getColor(R.color.black38)
    )

    val preferredMeetingPlaceViewModel = MeetingFieldsViewModel(
        visible = ObservableBoolean(true),
        icon = dataManager.getDrawable(R.drawable.ic_location_marker),
        title = dataManager.getString(R.string.exhibitor_meeting_place_hint),
        text = placeDelegate.meetingPlaceText,
        hint = dataManager.getString(R.string.exhibitor_meeting_place_default_message),
        edit = false,
        onActionClick = {
            dataManager.getEventMemoryCache(eventId)?.let { event ->
                placeDelegate.event = event
                // The cached event is pushed into the delegate again right before opening the
                // chooser, so the chooser works on the event for eventId.
                placeDelegate.onChoosePlaceButtonClick()
            }
        },
        dataManager = dataManager,
        iconVisible = true
    )

    val preferredMeetingTimeViewModel = MeetingFieldsViewModel(
        visible = ObservableBoolean(true),
        icon = dataManager.getDrawable(R.drawable.ic_calendar_start),
        title = dataManager.getString(R.string.exhibitor_request_meeting_preferred_time_of_meeting_header)
            .toRequired(),
        edit = false,
        text = ObservableField(),
        onActionClick = {
            dataManager.getEventMemoryCache(eventId)?.let { event ->
                startDateDelegate.event = event
                // The date delegate is refreshed with the cached event and the currently selected
                // zone, so a zone changed after startup is used by the dialog.
                startDateDelegate.timeZone = selectedTimeZone
                startDateDelegate.showSetDateDialog()
            }
        },
        dataManager = dataManager,
        hint = dataManager.getString(R.string.exhibitor_meeting_preferred_time_hint),
        iconVisible = true
    )

    /**
     * Initial text shows the data manager's zone. Tapping opens TimeZonePicker for a result; when
     * navigator is null, the tap does nothing.
     */
    val preferredMeetingTimeZoneViewModel = MeetingFieldsViewModel(
        visible = ObservableBoolean(true),
        icon = dataManager.getDrawable(R.drawable.ic_calendar_start),
        title = dataManager.getString(R.string.exhibitor_meeting_preferred_time_zone_hint)
            .toRequired(),
        edit = true,
        text = ObservableField(dataManager.timeZone.toFormattedName()),
        onActionClick = {
            navigator?.startActivityForResult(
                TimeZonePicker::class.java,
                timeZoneRequestCode
            )
        },
        dataManager = dataManager,
        hint = dataManager.getString(R.string.exhibitor_meeting_preferred_time_zone_hint),
        iconVisible = true
    )

    /**
     * Recomputed whenever a listener calls notifyPropertyChanged(BR.enabledButtonSend). In debug
     * builds it is always true, which skips all the checks below.
     */
    @get:Bindable
    val enabledButtonSend: Boolean
        get() = if (dataManager.isDebug) {
            true
        } else {
            // All text inputs must be non-blank, the place and time labels must be filled, and the
            // date delegate must hold a value. The language spinner must also be off its
            // placeholder at position 0.
            !firstName.get().isNullOrBlank() &&
                    !lastName.get().isNullOrBlank() &&
                    !email.get().isNullOrBlank() &&
                    phoneNumber.get().isNotBlank() &&
                    !company.get().isNullOrBlank() &&
                    !jobTitle.get().isNullOrBlank() &&
                    !meetingTopic.get().isNullOrBlank() &&
                    !preferredMeetingPlaceViewModel.text.get().isNullOrBlank() &&
                    !preferredMeetingTimeViewModel.text.get().isNullOrBlank() &&
                    startDateDelegate.value != null &&
                    selectedItemPositionOfPreferredLanguageContact.get() != 0
        }

    /**
     * Read fresh on each access, so every error highlight uses the current resource color.
     */
    private val errorColor: Int
        get() = dataManager.getColor(R.color.input_layout_error)


    var preferredLanguageContactErrorText =
        ErrorTextViewModel(dataManager, errorColor)

    /**
     * Selected spinner position, bound from the layout. Its listener in attachNavigator clears the
     * language error styling.
     */
    var selectedItemPositionOfPreferredLanguageContact = ObservableField<Int>()


    val preferredLanguageContactAdapter =
        object : BaseSpinnerAdapter<DefaultSpinnerItem>(
            spinnerLayout = R.layout.view_drop_down_spinner_item,
            dropDownLayout = R.layout.base_spinner_item
        ) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): TextView {
                val view = super.getView(position, convertView, parent)

                return view.apply {
                    // Position 0 is the prompt item: its title is shown as the hint and its text
                    // is cleared, so it reads as a placeholder rather than a choice.
                    if (position == 0) {
                        hint = getItem(position)?.toString()
                        text = ""
                    }
                }
            }

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): TextView {
                val view = super.getDropDownView(position, convertView, parent)

                return view.apply {
                    // The prompt row is drawn disabled in the dropdown, so it appears as
                    // non-selectable among the real languages.
                    isEnabled = position != 0
                }
            }
        }

    init {
        // Shared reset for the place field. It returns the field to its normal gray style, hides
        // any server error, refreshes the action icon, and then re-evaluates the send button.
        val errorObservable = {
            preferredMeetingPlaceViewModel.apply {
                edit = true
                notifyPropertyChanged(BR.actionIcon)
                errorVisible.set(false)
                color.set(dataManager.getColor(R.color.gray40))
            }
            notifyPropertyChanged(BR.enabledButtonSend)
        }
        // The same reset lambda is registered for all three callbacks that setUp takes, so any
        // place change clears a previous place error.
        placeDelegate.setUp(
            errorObservable,
            errorObservable,
            errorObservable
        )
        // When a date is picked, its label is formatted and the button state is re-checked. Any
        // earlier "start" error styling on the time field is then cleared.
        startDateDelegate.onDateSet = { date ->
            displayPreferredMeetingTime(date)
            notifyPropertyChanged(BR.enabledButtonSend)
            preferredMeetingTimeViewModel.apply {
                edit = true
                notifyPropertyChanged(BR.actionIcon)
                errorVisible.set(false)
                color.set(dataManager.getColor(R.color.gray40))
            }
        }
    }

    /**
     * Formats in selectedTimeZone, not the device zone, so the label matches the zone shown in the
     * time zone field.
     */
    private fun displayPreferredMeetingTime(date: Date) {
        preferredMeetingTimeViewModel.text.set(
            DateManager.getDateTimeLong(date, selectedTimeZone).capitalizeOnlyFirstLetter(
                dataManager.locale
            )
        )
    }

    fun onSendClicked() {
        // Re-checks the same rule as the button, so a call made while the form is incomplete sends
        // nothing.
        if (!enabledButtonSend) {
            return
        }
        // The request only starts at subscribe() at the end of the chain. Errors are consumed in
        // doOnError, and success is handled in doOnComplete.
        dataManager.exhibitorRequestMeeting(
            eventId,
            exhibitorId,
            RequestMeetingPayload(
                firstName = firstName.get().orEmpty(),
                lastName = lastName.get().orEmpty(),
                email = email.get().orEmpty(),
                position = jobTitle.get().orEmpty(),
                company = company.get().orEmpty(),
                phoneNumber = phoneNumber.get().orEmpty(),
                start = startDateDelegate.value,
                meetingTopic = meetingTopic.get().orEmpty(),
                preferredContactLanguage = preferredLanguageContactAdapter.getItem(
                    selectedItemPositionOfPreferredLanguageContact.get() ?: -1
                )?.code.orEmpty(),
                placeId = placeDelegate.meetingPlace.get()?.id,
                otherPlace = (placeDelegate.meetingPlaceText.get().takeIf {
                    // Free-text place is sent only for an offline meeting with no listed place
                    // chosen and non-blank text. Otherwise it is null and placeId or onlineMeeting
                    // describes the place.
                    !placeDelegate.onlineMeeting && placeDelegate.meetingPlace.get() == null && it.isNullOrBlank().not()
                }),
                onlineMeeting = placeDelegate.onlineMeeting,
                timezone = selectedTimeZone.id
            )
        ).doOnError {
            // For a bad request, each server field key is mapped onto its own input. Keys that are
            // absent leave their inputs untouched. Any other failure falls through to a generic
            // error dialog.
            if (it is ApiError && it.isBadRequest) {
                if (it.hasCause("first_name")) {
                    firstName.textErrorText.set(it.getCause("first_name")?.description.orEmpty())
                }
                if (it.hasCause("last_name")) {
                    lastName.textErrorText.set(it.getCause("last_name")?.description.orEmpty())
                }
                if (it.hasCause("email")) {
                    email.textErrorText.set(it.getCause("email")?.description.orEmpty())
                }
                if (it.hasCause("current_position")) {
                    jobTitle.textErrorText.set(it.getCause("current_position")?.description.orEmpty())
                }
                if (it.hasCause("current_company")) {
                    company.textErrorText.set(it.getCause("current_company")?.description.orEmpty())
                }
                if (it.hasCause("phone")) {
                    // The phone field needs its error view made visible explicitly. The header is
                    // also recolored, and the phone listener in attachNavigator resets that color
                    // on the next edit.
                    phoneNumber.errorText.set(it.getCause("phone")?.description.orEmpty())
                    phoneNumber.errorViewVisibility.set(View.VISIBLE)
                    phoneNumberHeader.textColor.set(errorColor)
                }
                if (it.hasCause("topic")) {
                    meetingTopic.textErrorText.set(it.getCause("topic")?.description.orEmpty())
                }
                if (it.hasCause("start")) {
                    preferredMeetingTimeViewModel.apply {
                        errorText.set(it.getCause("start")?.description.orEmpty())
                        color.set(errorColor)
                        errorVisible.set(true)
                    }
                }
                // meeting_place, place_id, place_other and online_meeting all target the same
                // place field. When several are present, the last one checked decides the text
                // shown.
                if (it.hasCause("meeting_place")) {
                    preferredMeetingPlaceViewModel.apply {
                        errorText.set(it.getCause("meeting_place")?.description.orEmpty())
                        errorVisible.set(true)
                        color.set(errorColor)
                    }
                }
                if (it.hasCause("place_id")) {
                    preferredMeetingPlaceViewModel.apply {
                        errorText.set(it.getCause("place_id")?.description.orEmpty())
                        errorVisible.set(true)
                        color.set(errorColor)
                    }
                }
                if (it.hasCause("place_other")) {
                    preferredMeetingPlaceViewModel.apply {
                        errorText.set(it.getCause("place_other")?.description.orEmpty())
                        color.set(errorColor)
                        errorVisible.set(true)
                    }
                }
                if (it.hasCause("online_meeting")) {
                    preferredMeetingPlaceViewModel.apply {
                        errorText.set(it.getCause("online_meeting")?.description.orEmpty())
                        color.set(errorColor)
                        errorVisible.set(true)
                    }
                }
                if (it.hasCause("preferred_language")) {
                    // The header is turned red here and reset to black38 when the spinner
                    // selection changes.
                    preferredLanguageContactErrorText.set(it.getCause("preferred_language")?.description.orEmpty())
                    preferredLanguageContactHeader.textColor.set(errorColor)
                }
            } else {
                navigator?.showError(
                    dataManager.getString(R.string.error),
                    it.getErrorMessage(dataManager)
                )
            }
        }.doOnComplete {
            // A stat is recorded only on success, tagged with the event and exhibitor ids.
            dataManager.addStat(DranovikStat("exhibitor_request_meeting_send", eventId, exhibitorId))
            navigator?.showInfo(
                dataManager.getString(R.string.exhibitor_request_meeting_sent_success),
                dataManager.getString(R.string.exhibitor_request_meeting_sent_success_message),
                dataManager.getString(R.string.Ok),
                { di, _ ->
                    safeDismissDialog(di)
                    // Confirming the success dialog dismisses it and closes the screen. The second
                    // button has an empty label and a no-op handler, and the final callback also
                    // closes the screen.
                    navigator?.finish()
                },
                "",
                { _, _ -> },
                { navigator?.finish() }
            )
        }.subscribe()
    }

    fun onCancelClicked() {
        navigator?.finish()
    }

    override fun attachNavigator(navigator: Navigator?) {
        super.attachNavigator(navigator)
        // One shared callback re-evaluates the send button. Each registration is handed to
        // subscribeEvent, so listeners are only added once a navigator is attached.
        val onPropertyChanged: (Observable) -> Unit = {
            notifyPropertyChanged(BR.enabledButtonSend)
        }
        subscribeEvent(
            firstName.addOnPropertyChanged(onPropertyChanged)
        )
        subscribeEvent(
            lastName.addOnPropertyChanged(onPropertyChanged)
        )
        subscribeEvent(
            email.addOnPropertyChanged(onPropertyChanged)
        )
        subscribeEvent(
            jobTitle.addOnPropertyChanged(onPropertyChanged)
        )
        subscribeEvent(
            company.addOnPropertyChanged(onPropertyChanged)
        )
        subscribeEvent(
            phoneNumber.addOnPropertyChanged {
                onPropertyChanged(it)
                // Editing the phone restores the header color that a "phone" server error turned
                // red.
                phoneNumberHeader.textColor.set(dataManager.getColor(R.color.black38))
            }
        )
        subscribeEvent(
            meetingTopic.addOnPropertyChanged(onPropertyChanged)
        )
        subscribeEvent(
            selectedItemPositionOfPreferredLanguageContact.addOnPropertyChanged {
                onPropertyChanged(it)
                // Changing the language clears its server error text and header color before the
                // user resubmits.
                preferredLanguageContactErrorText.set("")
                preferredLanguageContactHeader.textColor.set(dataManager.getColor(R.color.black38))
            }
        )
        // The delegates get the navigator after the listeners are in place, so their dialogs and
        // screens can be opened from the form.
        startDateDelegate.attachNavigator(navigator)
        placeDelegate.attachNavigator(navigator)
    }

    override fun detachNavigator() {
        super.detachNavigator()
        // The superclass is detached first, then both delegates, mirroring attachNavigator.
        placeDelegate.detachNavigator()
        startDateDelegate.detachNavigator()
    }

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        // Only the place delegate's state is written alongside the base state;
        // restoreInstanceState reads back the same pair.
        placeDelegate.saveInstanceState(bundle)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        placeDelegate.restoreInstanceState(bundle)
    }

    override fun onActivityResult(navigator: Navigator?, requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onActivityResult(navigator, requestCode, resultCode, data)
        // Every result goes to the place delegate first, whatever its request code. The time zone
        // branch then handles only a successful picker result.
        placeDelegate.onActivityResult(navigator, requestCode, resultCode, data)
        if (requestCode == timeZoneRequestCode && resultCode == Activity.RESULT_OK) {
            // The picker must return a zone id under this key; a missing id throws here.
            val resultTimeZoneId = requireNotNull(data?.getString("TIMEZONE_RESULT_KEY"))
            val resultTimeZone = TimeZone.getTimeZone(resultTimeZoneId)
            startDateDelegate.value?.let {
                // keep the same wall-clock time in the newly selected time zone
                val newTime = (it.time + (selectedTimeZone.getOffset(it.time) - resultTimeZone.getOffset(it.time)))
                val millis = Date(newTime)
                startDateDelegate.value = millis
                preferredMeetingTimeViewModel.apply {
                    text
                    text.set(DateManager.getDateTimeLong(millis, resultTimeZone).capitalizeOnlyFirstLetter(dataManager.locale))
                }
            }
            // The new zone is stored only after the shift, because the computation above needs the
            // old selectedTimeZone offset.
            selectedTimeZone = resultTimeZone
            // Future date dialogs and the time label use the new zone, and the zone field shows
            // its formatted name.
            startDateDelegate.timeZone = resultTimeZone
            preferredMeetingTimeZoneViewModel.text.set(resultTimeZone.toFormattedName())
        }
    }

}
