/*
 * Backs an event's home screen. It holds the current Event and derives from it the visibility,
 * text and colours of the screen's sections and buttons. It routes user actions such as joining,
 * buying tickets, leaving, recommending, opening links, chat and shortcuts to DataManager calls
 * and Navigator commands. An event enters through setEvent, either from the screen or from the
 * EVENT_UPDATED_EVENT bus subscription that attachNavigator sets up; setEventInternal then passes
 * it to the child view models, refreshes the observable flags and ends with notifyChange. Join
 * attempts from a passcode, a ticket number, selected tags or a plain join all go through
 * handleJoinEventAction, which a boolean latch limits to one pending request. Most getters read
 * the lateinit event directly, so they throw until an event has been set.
 */
package cc.dranovik.app.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.backend.models.AttendeeRegistration
import cc.dranovik.app.backend.models.DefaultUser
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.SocialStreamItem
import cc.dranovik.app.backend.models.Ticket
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.models.hashTagTitle
import cc.dranovik.app.backend.models.join.JoinEvent
import cc.dranovik.app.backend.models.join.JoinEventQR
import cc.dranovik.app.backend.models.join.Passcode
import cc.dranovik.app.backend.models.stats.StatBuilder
import cc.dranovik.app.base.ShareEvent
import cc.dranovik.app.base.ShowDialogWithEditText
import cc.dranovik.app.base.command
import cc.dranovik.app.base.recreate
import cc.dranovik.app.onlinemeetings.home.AttendeeDescriptionViewModel
import cc.dranovik.app.onlinemeetings.home.OnlineMeetingsEventHomeViewModel
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity
import cc.dranovik.app.ui.activities.eventchat.EventChatActivity
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivity
import cc.dranovik.app.ui.activities.putEvent
import cc.dranovik.app.ui.activities.qrscanner.QrScannerActivity
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseActivity
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.ui.dialogs.JointEventDialogViewModel
import cc.dranovik.app.ui.dialogs.OnClickDialog
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendActivity
import cc.dranovik.app.ui.location.LocationActivity
import cc.dranovik.app.ui.views.custom_map.CustomMapViewModel
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.unsubscribe
import cc.dranovik.app.viewmodels.MyTagsViewModel
import cc.dranovik.app.viewmodels.SocialStreamItemsHomeViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.StringsResource
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.models.PageList
import cc.dranovik.common.utils.DateTimeFormatter
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.isBetween
import cc.dranovik.common.utils.isInFuture
import cc.dranovik.common.utils.isNotEmptySafeCheck
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.webview.WebViewScreen
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The child view models are injected and kept as public properties so bindings can reach them.
 * This class attaches and detaches their navigators together with its own, and hands them the
 * event in setEventInternal. The dateTimeFormatter and stringResource are used only to build the
 * registration tooltip in invalidateTickets.
 */
class EventHomeFragmentViewModel @Inject constructor(val dataManager: DataManager,
                                                     var onlineMeetingsEventHomeViewModel: OnlineMeetingsEventHomeViewModel,
                                                     private val eventStatusViewModel: EventStatusViewModel,
                                                     var myTagsViewModel: MyTagsViewModel,
                                                     val customMapViewModel: CustomMapViewModel,
                                                     var socialStreamItemsHomeViewModel: SocialStreamItemsHomeViewModel,
                                                     var mainEventRowViewModel: MainEventRowViewModelNoLabel,
                                                     var jointEventDialogViewModel: JointEventDialogViewModel,
                                                     var attendeeDescriptionViewModel: AttendeeDescriptionViewModel,
                                                     private val dateTimeFormatter: DateTimeFormatter,
                                                     private val stringResource: StringsResource) : BaseViewModel() {
    val maxDescriptionHeightDp: Int = 150

    /**
     * Assigned only in setEventInternal. Because it is lateinit, any getter that reads it throws
     * UninitializedPropertyAccessException before the first event arrives, which is why
     * attachNavigator and setEvent check isEventInitialized first.
     */
    internal lateinit var event: Event
    /**
     * Set to true when page 1 of the user's tickets for this event holds at least one item. The
     * query runs in attachNavigator for ticketed events; setTicketsScope and onBuyTicketClicked
     * read the flag to choose between showing the user's tickets and buying new ones.
     */
    var hasTickets = false

    /**
     * Scroll offset in pixels reported by the view; the callback below listens to this field only,
     * and scrollYIndex gates it.
     */
    val scrollY: ObservableInt = ObservableInt()
    /**
     * Index of the top visible list item; the toolbar fade runs only while it is 0.
     */
    val scrollYIndex: ObservableInt = ObservableInt()

    /**
     * Flipped by onToggleDescription; it starts false, so the description starts collapsed.
     */
    val expandedDescription = ObservableBoolean()

    /**
     * Lowest toolbar background opacity as a fraction; the fade never goes below it.
     */
    private val defaultAlphaToolbar: Float = .4f
    /**
     * Toolbar alpha on a 0–255 scale, starting at the floor: 255 * 0.4 truncates to 102.
     */
    val alpha: ObservableInt = ObservableInt((255 * defaultAlphaToolbar).toInt())

    var showMapAfterDelay = true

    /**
     * Set by handleJoinEventAction while a join request is pending and cleared on its first result
     * or error, so repeated taps do not send duplicate joins.
     */
    private var joinEventLocker = false


    /**
     * Shortcut-creation pipeline; createShortcut disposes the previous one before starting a new
     * run.
     */
    private var disposable: Disposable? = null
    /**
     * Operator chat lookup; replaced on each chat tap and disposed in detachNavigator.
     */
    private var chatSubscription: Disposable? = null
    /**
     * One-shot timer that redraws the registration buttons when a registration window opens or
     * closes. dispatchRegisterButtonState re-arms it, and detachNavigator disposes it.
     */
    private var customRegistrationNotifier: Disposable? = null

    /**
     * When true, dispatchRegisterButtonState arms no timer, so the registration buttons are not
     * redrawn at window boundaries.
     */
    var debug = false
    val tagsSectionTitle: String get() = dataManager.getString(R.string.yours_tags_for_this_event)

    /**
     * Created in init and cleared in onDestroy; showJoinEventDialog passes it to the join dialog.
     */
    var onJoinDialogItemClicked: View.OnClickListener? = null

    val expandable = mutableStateOf(false)

    /**
     * Positive action of the tag dialog opened by showSelectTagDialogAndLoadTags; it joins the
     * event with the chosen tags through tagsAction.
     */
    var askForInvitationPositiveClickAction: DialogInterface.OnClickListener? = null

    /**
     * Filled by the getAttendee call in invalidateBuyTicketButtonState for custom-registration
     * attendees; onBuyTicketClicked needs it non-null to open the registration dialog.
     */
    private var attendeeRegistration: AttendeeRegistration? = null
    /**
     * Copy of attendeeRegistration.isInPerson. It is false for non-attendees and chooses whether
     * invalidateTickets shows the outlined confirmation button.
     */
    private var shouldShowAccessEventButton: Boolean = false
    private var loadedAttendee: Boolean = false
    /**
     * Join button state (text, enabled flag, colours, visibility), driven by invalidateTickets,
     * invalidateJoinButtonText and setEventInternal.
     */
    var joinCommunityButtonViewModel = MaterialButtonViewModel()
    /**
     * State of the ticket button, which also serves as the registration confirmation button; set
     * by setTicketsScope and invalidateTickets through solidMode and stokeButtonMode.
     */
    var buyTicketButtonViewModel = MaterialButtonViewModel()
    /**
     * True when the event has a non-empty organisation website URL; set in setEventInternal.
     */
    val organizerWebsiteButtonVisibility: ObservableBoolean = ObservableBoolean()

    // Fades the toolbar background in while the first list item is scrolled
    private var scrollYCallbacks: Observable.OnPropertyChangedCallback? = object : Observable.OnPropertyChangedCallback() {
        // Runs on every scrollY change. While item 0 is on top, alpha follows the scroll offset up
        // to the offsetToShowToolbarBg threshold and is full past it; when another item is on top,
        // alpha is left at its last value.
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (scrollYIndex.get() == 0) {
                if (scrollY.get() > offsetToShowToolbarBg) {
                    alpha.set(255)
                } else {
                    // Worked example with the 400 px threshold: scrollY 100 gives 0.25, which is
                    // raised to the 0.4 floor, so alpha is 102. scrollY 300 gives 0.75, so alpha
                    // is 191. Anything above 400 takes the branch above and sets 255.
                    val percents = (scrollY.get().toFloat() / offsetToShowToolbarBg).coerceAtMost(1f)
                    val percent = if (percents <= defaultAlphaToolbar) defaultAlphaToolbar else percents
                    alpha.set((255 * percent).toInt())
                }
            }
        }
    }

    /**
     * Kotlin runs initialisers in declaration order, so properties declared below this block, such
     * as onToggleDescription and offsetToShowToolbarBg, are not set yet here. Only the fields
     * above and the constructor parameters are safe to use.
     */
    init {
        scrollYCallbacks?.let { scrollY.addOnPropertyChangedCallback(it) }

        // One listener for all the join-options dialog buttons. It dispatches on the tapped view's
        // id, and any other id is ignored.
        onJoinDialogItemClicked = View.OnClickListener { view ->
            when (view.id) {
                R.id.joinQrButton -> onQrJoin()
                R.id.passcodeButton -> joinByPasscode()
                R.id.ticketNumber -> joinByTicketNumber()
            }
        }

        askForInvitationPositiveClickAction = DialogInterface.OnClickListener { _, _ ->
            tagsAction()
        }

        // Placeholder label until an event arrives; invalidateJoinButtonText then replaces it with
        // joinStatusText.
        joinCommunityButtonViewModel.text.set(dataManager.getString(R.string.join_now).uppercase(Locale.getDefault()))
    }

    /**
     * Shows a one-field dialog for a ticket number. On confirm it sends the number as a Passcode
     * join for the current event through handleJoinEventAction. Apart from its strings, it differs
     * from joinByPasscode only in treating a null text as an empty string.
     */
    private fun joinByTicketNumber() {
        val viewModel = MessageWithTextInputLayoutDialogViewModel(
            dataManager,
            dataManager.getString(R.string.ticket_number),
            dataManager.getString(R.string.ticket_number_dialog_message),
            "",
            dataManager.getString(R.string.type_ticket_number_placeholder),
            dataManager.getString(R.string.confirm_button_text),
            dataManager.getString(R.string.Cancel),
            null,
            DialogInterface.OnClickListener { dialog, _ ->
                DialogFactory.safeDismissDialog(dialog)
            },
            1,
            Int.MAX_VALUE,
            -1,
            false,
            false
        ).apply {
            // The dialog closes right after the join starts; handleJoinEventAction reports
            // progress and the outcome.
            setPositiveButtonClick { dialog, _ ->
                val number = text.get() ?: ""
                val source = dataManager.joinEvent(Passcode(number, getEvent().id))
                handleJoinEventAction(source)
                DialogFactory.safeDismissDialog(dialog)
            }
            // Enables the buttons only while the field holds text. The set call after the listener
            // gives the initial state, because the callback fires only on later changes.
            text.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    buttonsEnabled.set(Utils.isNonEmpty(text.get()))
                }
            })
            buttonsEnabled.set(Utils.isNonEmpty(text.get()))
        }

        navigator.command(ShowDialogWithEditText(viewModel))
    }

    /**
     * Same dialog flow as joinByTicketNumber, with passcode strings; the entered text becomes a
     * Passcode join request for the current event.
     */
    private fun joinByPasscode() {
        val viewModel = MessageWithTextInputLayoutDialogViewModel(
            dataManager,
            dataManager.getString(R.string.event_passcode),
            dataManager.getString(R.string.passcode_join_dialog_message),
            "",
            dataManager.getString(R.string.type_passcode),
            dataManager.getString(R.string.confirm_button_text),
            dataManager.getString(R.string.Cancel),
            null,
            DialogInterface.OnClickListener { dialog, _ ->
                DialogFactory.safeDismissDialog(dialog)
            },
            1,
            Int.MAX_VALUE,
            -1,
            false,
            false
        ).apply {
            setPositiveButtonClick { dialog, _ ->
                val passcode = text.get()!!
                val source = dataManager.joinEvent(Passcode(passcode, getEvent().id))
                handleJoinEventAction(source)
                DialogFactory.safeDismissDialog(dialog)
            }
            text.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    buttonsEnabled.set(Utils.isNonEmpty(text.get()))
                }
            })
            buttonsEnabled.set(Utils.isNonEmpty(text.get()))
        }

        navigator.command(ShowDialogWithEditText(viewModel))
    }

    /**
     * Each call flips expandedDescription. It is a lambda property so a binding can invoke it
     * directly.
     */
    val onToggleDescription: () -> Unit = {
        expandedDescription.set(!expandedDescription.get())
    }

    /**
     * Only the scroll callback body reads this, and only after construction, so declaring it below
     * the init block does not leave it unset when the callback runs.
     */
    private val offsetToShowToolbarBg: Int = 400

    /**
     * Does nothing until the map view model has a model. Otherwise it records the location stat in
     * both stat forms and opens LocationActivity for that model. It uses its parameters rather
     * than this instance's fields, so the caller supplies the data manager and the map view model.
     */
    fun onMapClicked(dataManager: DataManager, viewModel: CustomMapViewModel) {
        if (viewModel.model != null) {
            val eventBundle = StatBuilder.getEventBundle(viewModel.model!!.id)
            val builder = StatBuilder("home_button_location", eventBundle, null)
            dataManager.addStat(builder.createFacebookStats())
            dataManager.addStat(builder.createDranovikStats())

            navigator?.startActivity(LocationActivity::class.java, LocationActivity.getStartBundle(viewModel.model!!, dataManager))
        }
    }

    /**
     * Opens the tags dialog, whose positive action saves the selection, then loads the user's tags
     * for the event and shows the tags view. Unlike showSelectTagDialogAndLoadTags, confirming
     * here saves tags and does not join.
     */
    fun onSelectTagClick() {
        navigator?.moveForward(Navigator.Options.SHOW_TAGS_DIALOG, event, DialogInterface.OnClickListener { _, _ ->
            myTagsViewModel.onSaveSelectedTags()
        })
        myTagsViewModel.loadMyTagsGlobal(event)
        myTagsViewModel.visible.set(true)
    }

    fun statusLabelVisibility(): Int = eventStatusViewModel.statusLabelVisibility()

    val organizationWebsiteUrl: String?
        get() = event.organizationWebsiteUrl

    /**
     * Shown only when all three hold: the user attends, the event allows operator chat, and the
     * stored user is not the default user.
     */
    val organizerChatButtonVisibility: Int
        get() {
            return if (event.isAttendee && event.operatorChatEnabled &&
                !dataManager.storedUser.isDefaultUser) View.VISIBLE else View.GONE
        }

    /**
     * GONE for a null or empty contact email, VISIBLE otherwise.
     */
    val organizerEmailButtonVisibility: Int
        get() {
            return if (organizerContactEmail.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    private val organizerContactEmail: String?
        get() {
            return event.contactEmail
        }

    /**
     * Disposes any earlier lookup first, so repeated taps keep only one live request. Each chat
     * the lookup emits opens either the conversations list or the single conversation for that
     * chat, depending on a build flag on dataManager. Errors are only printed.
     */
    fun onChatButtonClicked() {
        chatSubscription.unsubscribe()
        chatSubscription = dataManager.getOperatorChat(event.id)
            .doOnError { it.printStackTrace() }
            .doOnNext {
                navigator?.run {
                    if (dataManager.isHuaweiVersion) {
                        startActivity(ConversationsActivity::class.java)
                    } else {
                        startActivity(ConversationSingleActivity::class.java, Routing.getConversationSingleBundle(it!!))
                    }
                }
            }.subscribe()
    }

    /**
     * Throws until setEventInternal has assigned the event.
     */
    fun getEvent(): Event = event

    /**
     * Guard used wherever code can run before the first event is set, such as navigator attachment
     * and the bus listener.
     */
    private val isEventInitialized: Boolean
        get() = this::event.isInitialized

    override fun onResume() {
        super.onResume()

        customMapViewModel.onResume()

    }

    /**
     * Order matters. The child view models get the navigator before any work that may navigate,
     * and every block that reads event checks isEventInitialized first, because attachment can
     * come before setEvent.
     */
    override fun attachNavigator(navigator: Navigator) {
        attendeeDescriptionViewModel.attachSystemInteractor(null)
        super.attachNavigator(navigator)

        // skip(1) ignores the first emission, so the screen is recreated only when a later,
        // different user value arrives.
        subscribeEvent(dataManager.storedUserRx
            .distinctUntilChanged()
            .skip(1)
            .doOnNext {
                navigator.recreate()
            })

        // Mirrors the child's Int visibility into a boolean that is true only for View.VISIBLE.
        subscribeEvent(onlineMeetingsEventHomeViewModel.visibility.addOnPropertyChanged { value ->
            onlineMeetingsSectionVisible.set(value.get() == View.VISIBLE)
        })

        onlineMeetingsEventHomeViewModel.attachNavigator(navigator)
        // The child's join button reuses this class's join flow.
        onlineMeetingsEventHomeViewModel.function = { onJoinNowButtonClick() }

        attendeeDescriptionViewModel.attachNavigator(navigator)

        myTagsViewModel.attachNavigator(navigator)

        socialStreamItemsHomeViewModel.attachNavigator(navigator)

        // For ticketed events, fetches page 1 of the user's tickets for this event, updates
        // hasTickets and redraws the ticket button. Success and failure both clear
        // loadingJoinInfo.
        if (isEventInitialized && getEvent().ticketed) {
            dataManager.getUserTickets(1, null, getEvent().id)
                .doOnError { throwable: Throwable ->
                    onShowError(throwable)
                    loadingJoinInfo = false
                }
                .doOnSuccess { ticketPageList: PageList<Ticket> ->
                    hasTickets = ticketPageList.items.isNotEmptySafeCheck()

                    invalidateTickets(event)
                    loadingJoinInfo = false
                }.subscribe()
        }

        // setEventInternal also computes this state; for guests it is computed again on each
        // attachment.
        if (isEventInitialized && dataManager.isLoggedAsGuest) {
            invalidateBuyTicketButtonState(event)
        }

        // Social stream updates are fetched on the io scheduler and applied on the main thread. An
        // update is dropped when the event's stream is disabled or the update is empty, so an
        // empty update never clears a list already shown.
        if (isEventInitialized) {
            subscribeEvent(dataManager.getSocialStreamUpdates(event.id)
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { socialStreamItems ->
                    if (!event.socialStreamEnabled) return@doOnNext

                    if (socialStreamItems.isEmpty()) return@doOnNext

                    if (socialStreamItemsValueList?.size != null && socialStreamItemsValueList!!.size >= 10 && socialStreamItems.size >= 10) {
                        updateSocialStreamItems(socialStreamItems)
                    } else {
                        updateSocialStreamItems(socialStreamItems)
                    }
                })
        }

        // Applies Event updates from the bus. Before any event is set, any event is accepted;
        // after that, only updates with the current event's id reach setEvent. The bus item's
        // first object must be an Event, since any other type fails the cast.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.EVENT_UPDATED_EVENT)
            .distinctUntilChanged()
            .doOnNext {
                val event = it.objects[0] as Event

                if (isEventInitialized) {
                    if (getEvent().id != event.id) {
                        return@doOnNext
                    }
                }

                setEvent(event)
            })

        // Re-arms the registration window timer, which detachNavigator disposed.
        if (isEventInitialized) {
            dispatchRegisterButtonState(event)

        }
    }

    /**
     * Reloads the online meetings and attendee description children; handleJointEvent calls it
     * after a join so that they reflect the new attendance.
     */
    fun loadData() {
        onlineMeetingsEventHomeViewModel.loadData()
        attendeeDescriptionViewModel.loadData()
    }

    /**
     * Draws the ticket button from the current state at once. For custom-registration attendees it
     * then fetches their registration and draws again once shouldShowAccessEventButton is known,
     * while non-attendees get the access button turned off. Events without custom registration
     * leave loadingJoinInfo unchanged here.
     */
    private fun invalidateBuyTicketButtonState(event: Event) {
        invalidateTickets(event)

        if (event.customRegistration) {
            if (event.isAttendee) {
                // Keeps the join area in its loading state until the attendee request ends,
                // whether it succeeds or fails.
                loadingJoinInfo = true

                dataManager.getAttendee(event.id)
                    .doOnError { e: Throwable? ->
                        onShowError(e)
                        loadingJoinInfo = false
                    }
                    .doOnSuccess { attendeeRegistration: AttendeeRegistration ->
                        this.attendeeRegistration = attendeeRegistration
                        this.shouldShowAccessEventButton = attendeeRegistration.isInPerson
                        invalidateTickets(event)

                        loadedAttendee = true
                        loadingJoinInfo = false
                    }.subscribe()
            } else {
                shouldShowAccessEventButton = false

                loadingJoinInfo = false
            }
        }
    }

    /**
     * Sets up two buttons: first the ticket or access button from the event type, then the join
     * button's enabled state, colours and the tooltip giving the reason it is disabled. The
     * registration timer also calls it, so the time-dependent checks are evaluated fresh on each
     * call.
     */
    fun invalidateTickets(event: Event) {
        if (event.ticketed) {
            setTicketsScope(event)
        } else {
            if (event.customRegistration) {
                // Without tickets but with custom registration, the button is an outlined
                // confirmation button shown only for an in-person registration; otherwise it is
                // hidden and reset to the solid style with empty text.
                buyTicketButtonViewModel.visibility.set(shouldShowAccessEventButton.mapToVisibility())

                if (shouldShowAccessEventButton) {
                    stokeButtonMode(buyTicketButtonViewModel, dataManager.getString(R.string.show_registration_confirmation).uppercase())
                } else {
                    buyTicketButtonViewModel.visibility.set(View.GONE)

                    solidMode(buyTicketButtonViewModel, "")
                }
            } else {
                buyTicketButtonViewModel.visibility.set(View.GONE)

                solidMode(buyTicketButtonViewModel, "")
            }
        }


        // joinStatusEnabled combines the deleted state, guest state, registration window and free
        // spots into one flag. When it is true, the tooltip is cleared and the join button is
        // drawn solid green.
        if (joinStatusEnabled) {
            registrationTooltip.value = ""

            joinCommunityButtonViewModel.enabled.set(true)

            joinCommunityButtonViewModel.strokeColor.set(dataManager.getColor(R.color.green))
            joinCommunityButtonViewModel.strokeWidth.set(0)
            joinCommunityButtonViewModel.textColor.set(dataManager.getColor(R.color.white))
            joinCommunityButtonViewModel.tintColor.set(dataManager.getColor(R.color.green))
        } else {
            // A reason is given only to non-attendees, and a closed window takes priority over a
            // full limit. For example, with a window from 10:00 to 12:00 and a current time of
            // 13:00, the tooltip shows both times in the event's timezone. A null
            // registrationConfig leaves the previous tooltip text as it was.
            event.registrationConfig?.let {
                // The window counts only when its flag is on and both ends are present. A missing
                // isLimited means unlimited, and a missing hasFreeSpots means spots remain.
                val includeTimeAvailability = it.includeTimeAvailability && it.startDatetime != null && it.endDatetime != null
                val isLimited: Boolean = it.isLimited ?: false
                val hasFreeSpots: Boolean = it.hasFreeSpots ?: true

                registrationTooltip.value = when {
                    !event.isAttendee &&
                            includeTimeAvailability &&
                            !dataManager.currentTime.isBetween(it.startDatetime, it.endDatetime) ->
                        stringResource.getString(
                            R.string.event_registration_disabled_tooltip,
                            dateTimeFormatter.getDateTimeMedium(it.startDatetime ?: return@let, event.timezone),
                            dateTimeFormatter.getDateTimeMedium(it.endDatetime ?: return@let, event.timezone)
                        )
                    !event.isAttendee &&
                            isLimited &&
                            !hasFreeSpots ->
                        stringResource.getString(R.string.registration_limit_reached_tooltip)
                    else -> ""
                }
            }

            // The disabled look: no stroke, white text on the disabled tint.
            joinCommunityButtonViewModel.enabled.set(false)

            joinCommunityButtonViewModel.strokeWidth.set(0)
            joinCommunityButtonViewModel.textColor.set(dataManager.getColor(R.color.white))
            joinCommunityButtonViewModel.tintColor.set(dataManager.getColor(R.color.black_disabled))
        }
    }

    /**
     * Disposes the chat lookup and the registration timer, then detaches the child view models
     * before the base class releases the navigator. Requests started elsewhere, such as tickets,
     * attendee, join and leave, are not disposed here; their callbacks reach the navigator through
     * null-safe calls or isNavigatorAttached checks.
     */
    override fun detachNavigator() {
        chatSubscription.unsubscribe()
        customRegistrationNotifier.unsubscribe()

        onlineMeetingsEventHomeViewModel.detachNavigator()
        attendeeDescriptionViewModel.detachNavigator()

        socialStreamItemsHomeViewModel.detachNavigator()
        myTagsViewModel.detachNavigator()
        attendeeDescriptionViewModel.detachSystemInteractor(null)
        super.detachNavigator()
    }

    fun onEmailClicked() {
        // Passes the raw contact email to dataManager, which opens the email app.
        dataManager.startEmailApp(event.contactEmail)
    }

    fun onOrganizerWebsiteButtonClicked(context: Context) {
        dataManager.openWebBrowser(context, Utils.getCorrectUrl(event.organizationWebsiteUrl))
    }

    /**
     * Like the Facebook, Twitter and LinkedIn handlers below, records a stat named after the
     * button in both stat forms and then opens the matching event URL in a browser.
     */
    fun onEventWebsiteClicked(context: Context) {
        val eventBundle = StatBuilder.getEventBundle(event.id)
        StatBuilder("home_button_website", eventBundle, null).apply {
            dataManager.addStat(createDranovikStats())
            dataManager.addStat(createFacebookStats())
        }

        dataManager.openWebBrowser(context, Utils.getCorrectUrl(event.websiteUrl))
    }

    fun onFacebookClicked(view: Context) {
        val eventBundle = StatBuilder.getEventBundle(event.id)
        StatBuilder("home_button_facebook", eventBundle, null).apply {
            dataManager.addStat(createDranovikStats())
            dataManager.addStat(createFacebookStats())
        }

        dataManager.openWebBrowser(view, Utils.getCorrectUrl(event.facebookUrl))
    }

    fun onTwitterClicked(view: Context) {
        val eventBundle = StatBuilder.getEventBundle(event.id)
        StatBuilder("home_button_twitter", eventBundle, null).apply {
            dataManager.addStat(createDranovikStats())
            dataManager.addStat(createFacebookStats())
        }
        dataManager.openWebBrowser(view, Utils.getCorrectUrl(event.twitterUrl))
    }

    fun onLinkedinClicked(view: Context) {
        val eventBundle = StatBuilder.getEventBundle(event.id)
        StatBuilder("home_button_linkedin", eventBundle, null).apply {
            dataManager.addStat(createDranovikStats())
            dataManager.addStat(createFacebookStats())
        }

        dataManager.openWebBrowser(view, Utils.getCorrectUrl(event.linkedinUrl))
    }

    fun onReportAbuseClick() {
        // Opens the report screen with only the event id as its start data.
        navigator?.startActivity(ReportAbuseActivity::class.java, ReportAbuseActivity.getStartBundle(event.id))
    }

    /**
     * Guests are sent to the login/register dialog and nothing else runs. For other users the two
     * checks below are independent: an in-person custom-registration attendee whose registration
     * has loaded gets the registration dialog, and then a ticketed event opens the user's tickets
     * if hasTickets is set, or the buy-ticket web view if not.
     */
    fun onBuyTicketClicked() {
        if (dataManager.isLoggedAsGuest) {
            navigator?.moveForward(Navigator.Options.LOGIN_REGISTER_DIALOG)
            return
        }

        if (shouldShowAccessEventButton) {
            if (event.customRegistration && attendeeRegistration != null) {
                navigator.command(
                    ShowRegistrationDialog(
                        getEvent().id,
                        eventName ?: "",
                        attendeeRegistration!!.id,
                        attendeeRegistration!!.qrCode ?: "",
                        attendeeRegistration!!.first_name,
                        attendeeRegistration!!.last_name
                    )
                )
            }
        }

        if (event.ticketed) {
            if (hasTickets) {
                navigator?.startActivity(MyTicketsActivity::class.java,
                    IntentFactoryDranovikApp.createBundleMyTicketsActivity(getEvent()))
            } else {
                navigator?.startActivity(WebViewScreen::class.java, dataManager.createBuyTicketBundle(event))
            }
        }
    }

    /**
     * Default users must log in first. Otherwise one stat is recorded and the first matching
     * branch runs: no join route gives a toast; custom registration opens the registration web
     * view; ticketed events show the join-options dialog; invited users and public events get the
     * tag dialog if the event has tags, else a direct join; a private event without an invitation
     * shows the join-options dialog. For example, a public event without tags joins at once.
     */
    fun onJoinNowButtonClick() {
        if (dataManager.storedUser is DefaultUser) {
            navigator?.moveForward(Navigator.Options.LOGIN_REGISTER_DIALOG)
            return
        }

        // Facebook
        val name = if (event.customRegistration) "home_button_register" else "home_button_join"
        val eventBundle = StatBuilder.getEventBundle(event.id)
        val dranovikStats = StatBuilder(name, eventBundle, null)
        dataManager.addStat(dranovikStats.createFacebookStats())

        if (!joinOptionsAvailable) {
            dataManager.showToast(R.string.no_options_for_joining_events_community_were_specified, Toast.LENGTH_SHORT)
        } else if (event.customRegistration) {
            navigator?.startActivity(WebViewScreen::class.java, dataManager.createEventSimpleRegistrationBundle(event))
        } else if (event.ticketed) {
            showJoinEventDialog()
        } else if (event.invited || !event.is_private) {
            if (event.hasTags()) {
                showSelectTagDialogAndLoadTags()
            } else {
                val source = dataManager.joinEvent(event.id)
                handleJoinEventAction(source)
            }
        } else {
            showJoinEventDialog()
        }
    }

    /**
     * True when any join route exists. Public events and passcode events always qualify; a private
     * event needs QR join, an invitation, tickets or custom registration.
     */
    private val joinOptionsAvailable: Boolean
        get() = when {
            event.passcodeEnabled -> true
            !event.is_private -> true
            // private event parts
            event.enable_qrcode -> true
            event.invited -> true
            event.ticketed -> true
            event.customRegistration -> true
            else -> false
        }

    /**
     * Opens the tags dialog, whose positive button calls tagsAction to join with the chosen tags,
     * then loads the tags for this event and shows the tags view.
     */
    private fun showSelectTagDialogAndLoadTags() {
        navigator?.moveForward(Navigator.Options.SHOW_TAGS_DIALOG, event, askForInvitationPositiveClickAction)

        myTagsViewModel.loadMyTags(event)
        myTagsViewModel.visible.set(true)
    }

    fun onAvatarsClicked() {
        // Switches the event screen to the attendees/friends tab by its ordinal.
        navigator?.moveForward(Navigator.Options.NAVIGATE_TO_EVENT, NavigationItem.Type.NAV_ATTENDEES_FRIENDS.ordinal)
    }

    /**
     * The status view model and the main row always take the new event. If an equal event is
     * already held, only the ticket and join button state is refreshed. A different event, or the
     * first one, goes through setEventInternal.
     */
    fun setEvent(event: Event) {
        this.eventStatusViewModel.event = event
        mainEventRowViewModel.setItem(event)
        if (isEventInitialized && this.event == event) {
            invalidateBuyTicketButtonState(event)
            return
        }

        setEventInternal(event)
    }

    /**
     * Order matters: the event is assigned first because the getters below read it; then the
     * children receive it, the button state is rebuilt, the caller gets the result bundle and the
     * section flags are set. notifyChange at the end makes data-binding observers read this
     * class's getters again.
     */
    internal fun setEventInternal(event: Event) {
        this.event = event
        onlineMeetingsEventHomeViewModel.event = getEvent()

        attendeeDescriptionViewModel.event = getEvent()

        myTagsViewModel.loadMyTagsGlobal(event)
        // Must follow the assignment above, since joinStatusText reads the new event.
        invalidateJoinButtonText()

        invalidateBuyTicketButtonState(event)

        // Returns the event as an OK result so the screen that opened this one gets the updated
        // copy; skipped when no navigator is attached.
        setEventChanged(event)

        if (event.socialStreamEnabled) {
            socialStreamItemsHomeViewModel.setEvent(event)
        }

        eventStatusViewModel.event = event

        customMapViewModel.setEvent(event)

        // LinkedIn uses Compose state while the other links use ObservableBoolean; each one is
        // true only for a non-empty URL.
        linkedinEnabled.value = event.linkedinUrl.isNotEmptySafeCheck()

        organizerWebsiteButtonVisibility.set(organizationWebsiteUrl.isNotEmptySafeCheck())
        facebookEnabled.set(event.facebookUrl.isNotEmptySafeCheck())
        twitterEnabled.set(event.twitterUrl.isNotEmptySafeCheck())
        websiteEnabled.set(event.websiteUrl.isNotEmptySafeCheck())

        // Recommend is offered only to attendees of public events that are not demos.
        recommendEventButtonVisibility.set(isEventInitialized && event.isAttendee && !event.is_private && !event.is_demo)
        leaveEventButtonVisibility.set(event.isAttendee.mapToVisibility())
        chatEnabled.set(event.groupChatRoom?.enabled == true && event.isAttendee)
        attendingLabelVisible.set(event.isAttendee)

        createShortcutButtonVisible.set(shouldShowCreateShortcut())

        joinCommunityButtonViewModel.visibility.set(joinStatusVisibility)

        // Needs both the stream feature and items already held; updateSocialStreamItems keeps this
        // flag in step later.
        socialStreamSectionVisible.set(
            event.socialStreamEnabled && socialStreamItemsValueList.isNotEmptySafeCheck()
        )

        // Attendee description is shown only to attendees, and only when the event's flag is
        // explicitly true; null counts as off.
        isAttendeeDescriptionEnabled.set(
            event.isAttendee && event.attendeeDescriptionEnabled == true
        )

        // Uses friendsVisible: non-attendees with a non-zero attending friends count.
        friendsSectionVisible.set(friendsVisible)

        // The tag section is shown only to attendees of events that have tags.
        isTagSectionVisible.set(
            if (!event.isAttendee || !event.hasTags()) false else true
        )

        chatEnabled.set(hasEventChatEnabled())

        // Uses mapSectionVisibility, which combines the build flag and the event's position.
        eventLocationSectionVisible.set(mapSectionVisibility)

        if (isEventInitialized) {
            dispatchRegisterButtonState(event)
        }

        // Ticketed and custom-registration events clear loadingJoinInfo in their own request
        // callbacks; other events have nothing to load, so it is cleared here.
        if (!event.ticketed && !event.customRegistration) {
            loadingJoinInfo = false
        }

        notifyChange()
    }

    private fun invalidateJoinButtonText() {
        // An empty joinStatusText gives an empty label.
        joinCommunityButtonViewModel.text.set(joinStatusText.uppercase())
    }

    /**
     * For custom registration with a time window, schedules one redraw at the next boundary: the
     * start if it is still ahead, else the end if it is still ahead; if both have passed, nothing
     * is scheduled. The timer fires 100 ms after the boundary so that the check it triggers sees
     * the boundary as passed. It then reschedules itself: a 10:00–12:00 window seen at 09:00 fires
     * at 10:00:00.100, then at 12:00:00.100, then stops.
     */
    private fun dispatchRegisterButtonState(event: Event) {
        if (event.customRegistration &&
            event.registrationConfig != null &&
            event.registrationConfig.includeTimeAvailability
        ) {
            val startDatetime = event.registrationConfig.startDatetime
            val endDatetime = event.registrationConfig.endDatetime

            val startIsFuture: Boolean = startDatetime?.isInFuture(dataManager.currentTime) ?: false
            val endIsFuture: Boolean = endDatetime?.isInFuture(dataManager.currentTime) ?: false

            val delay = if (startIsFuture) {
                startDatetime!!.time - dataManager.currentTime.time
            } else if (endIsFuture) {
                endDatetime!!.time - dataManager.currentTime.time
            } else {
                -1L
            }

            if (delay != -1L && !debug) {
                // Any pending timer is disposed first, so only one boundary timer is active at a
                // time.
                customRegistrationNotifier.unsubscribe()
                customRegistrationNotifier = Flowable.timer(delay + 100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        invalidateTickets(event)

                        dispatchRegisterButtonState(event)
                    }
                    .subscribe()
            }
        }
    }

    /**
     * The button is visible when the event is ticketed or the user holds tickets. Holding tickets
     * gives the outlined "show my tickets" button, a ticketed event without tickets gives the
     * solid buy/register text, and anything else gives a solid button with empty text.
     */
    private fun setTicketsScope(event: Event) {
        buyTicketButtonViewModel.visibility.set((event.ticketed || hasTickets).mapToVisibility())

        if (hasTickets) {
            stokeButtonMode(buyTicketButtonViewModel, dataManager.getString(R.string.show_my_tickets).uppercase())
        } else if (event.ticketed) {
            solidMode(buyTicketButtonViewModel, ticketButtonText)
        } else {
            solidMode(buyTicketButtonViewModel, "")
        }
    }

    /**
     * Filled style: green tint, white text, no stroke. It is used for buy and register, and as the
     * reset state with empty text.
     */
    private fun solidMode(buyTicketButtonViewModel: MaterialButtonViewModel, text: String) {
        buyTicketButtonViewModel.text.set(text)
        buyTicketButtonViewModel.strokeColor.set(dataManager.getColor(R.color.green))
        buyTicketButtonViewModel.strokeWidth.set(0)
        buyTicketButtonViewModel.textColor.set(dataManager.getColor(R.color.white))
        buyTicketButtonViewModel.tintColor.set(dataManager.getColor(R.color.green))
    }

    /**
     * Outlined style: white fill, green text and a green stroke as wide as the button_stroke
     * dimension.
     */
    private fun stokeButtonMode(buyTicketButtonViewModel: MaterialButtonViewModel, text: String) {
        buyTicketButtonViewModel.text.set(text)
        buyTicketButtonViewModel.strokeWidth.set(dataManager.getDimensionInPixelSize(R.dimen.button_stroke))
        buyTicketButtonViewModel.textColor.set(dataManager.getColor(R.color.green))
        buyTicketButtonViewModel.strokeColor.set(dataManager.getColor(R.color.green))
        buyTicketButtonViewModel.tintColor.set(dataManager.getColor(R.color.white))
    }

    /**
     * Saves this object's own fields through saveSis, then each child's state into the same
     * bundle, then a copy of the social stream list as a parcelable ArrayList.
     * restoreInstanceState reads them back in the same order.
     */
    override fun saveInstanceState(outState: Bundle) {
        super.saveInstanceState(outState)

        SisFactoryDranovikApp.saveSis(this, outState)
        myTagsViewModel.saveInstanceState(outState)
        customMapViewModel.saveInstanceState(outState)

        socialStreamItemsHomeViewModel.saveInstanceState(outState)
        attendeeDescriptionViewModel.saveInstanceState(outState)

        socialStreamItemsValueList?.let {
            outState.putParcelableArrayList(SOCIAL_STREAM_LIST_KEY, ArrayList(it))
        }
    }

    override fun restoreInstanceState(state: Bundle) {
        super.restoreInstanceState(state)

        SisFactoryDranovikApp.restoreSis(this, state)
        myTagsViewModel.restoreInstanceState(state)
        customMapViewModel.restoreInstanceState(state)

        socialStreamItemsHomeViewModel.restoreInstanceState(state)
        attendeeDescriptionViewModel.restoreInstanceState(state)

        // Restoring goes through updateSocialStreamItems so the section visibility is recomputed.
        // That visibility check reads event, so an event must already be set when this runs.
        if (state.containsKey(SOCIAL_STREAM_LIST_KEY)) {
            updateSocialStreamItems(state.getParcelableArrayList(SOCIAL_STREAM_LIST_KEY))
        }
    }

    /**
     * Opens the option dialog. Any button records the general recommend stat; otherButton also
     * shares a message built from the event's web URL, and recommendEvent opens RecommendActivity
     * with the event in its bundle. The dialog is dismissed after the when block in every case.
     */
    fun onRecommendEventClick() {
        navigator?.moveForward(Navigator.Options.SHOW_OTHER_OPTION_DIALOG, event, object : OnClickDialog() {
            override fun onClick(v: View, dialog: Dialog) {
                val eventBundle = StatBuilder.getEventBundle(event.id)
                val dranovikStats = StatBuilder("home_button_recommend", eventBundle, null)
                dataManager.addStat(dranovikStats.createFacebookStats())
                dataManager.addStat(dranovikStats.createDranovikStats())

                when (v.id) {
                    R.id.otherButton -> {
                        val eventBundleOther = StatBuilder.getEventBundle(event.id)
                        val secondDranovikStats = StatBuilder("home_button_recommend_other", eventBundleOther, null)
                        dataManager.addStat(secondDranovikStats.createFacebookStats())

                        navigator.command(
                            ShareEvent(
                                dataManager.getString(R.string.recommend_by),
                                dataManager.getString(R.string.share_event_message, event.dranovikWebsiteUrl!!),
                                event.id,
                                false
                            )
                        )
                    }
                    R.id.recommendEvent -> {
                        val bundle = Bundle()
                        bundle.putEvent(event, dataManager)

                        val eventBundleEvent = StatBuilder.getEventBundle(event.id)
                        val thirdDranovikStats = StatBuilder("home_button_recommend_dranovik", eventBundleEvent, null)
                        dataManager.addStat(thirdDranovikStats.createFacebookStats())

                        navigator!!.startActivity(RecommendActivity::class.java, bundle)
                    }
                }
                dialog.dismiss()
            }
        })
    }

    /**
     * Asks for confirmation. Leave shows progress and calls leaveEvent; on success it hides
     * progress and asks the screen to refresh the event, and on failure it hides progress and
     * shows the error. The dialog closes right after the request starts, without waiting for it.
     */
    fun onLeaveCommunity() {
        navigator?.showInfo(
            dataManager.getString(R.string.Leave_event),
            dataManager.getString(R.string.leaving_events_community_long_text),
            dataManager.getString(R.string.Leave),
            { dialog, _ ->
                navigator!!.showProgress(dataManager.getString(R.string.processing))

                dataManager.leaveEvent(event.id)
                    .doOnError { throwable ->
                        navigator?.hideProgress()
                        handleActionError(throwable)
                    }
                    .doOnNext {
                        navigator?.hideProgress()
                        navigator?.moveForward(Navigator.Options.REFRESH_EVENT)
                    }
                    .subscribe()

                dialog.dismiss()
            },
            dataManager.getString(R.string.Cancel), null)
    }

    /**
     * Puts the event in a bundle and sets it as the OK result on the attached navigator; nothing
     * happens while detached.
     */
    internal fun setEventChanged(event: Event) {
        if (isNavigatorAttached) {
            val bundle = Bundle()
            bundle.putEvent(event, dataManager)
            navigator?.setResult(Activity.RESULT_OK, bundle)
        }
    }

    /**
     * The dialog view model and the navigator receive the same listener, so item taps reach the
     * dispatcher created in init.
     */
    private fun showJoinEventDialog() {
        jointEventDialogViewModel.onClickedListener = onJoinDialogItemClicked
        navigator?.moveForward(Navigator.Options.EVENT_JOIN_DIALOG, getEvent(), onJoinDialogItemClicked)
    }

    /**
     * An invalid selection gets a toast and nothing else happens. A selection of up to four tag
     * ids continues: joinType 1 builds a JoinEventQR from the QR result and the tags, and any
     * other type joins the event with the tags through handleJoinEventAction. The tag view is then
     * hidden, and notifyChange makes observers update even if visible was already false.
     */
    private fun tagsAction() {
        if (!myTagsViewModel.isSelectionValid()) {
            dataManager.showToast(R.string.you_cant_choose_more_than_4_tags, Toast.LENGTH_SHORT)
            return
        }

        val ids = myTagsViewModel.getIds(myTagsViewModel.selectedItems)
        if (ids.size < 5) {
            if (myTagsViewModel.joinType == 1) {
                JoinEventQR(myTagsViewModel.qrResult).apply { tags = ids }
            } else {
                val source: Flowable<JoinEvent> = dataManager.joinEvent(ids, getEvent().id)
                handleJoinEventAction(source)
            }

            myTagsViewModel.visible.set(false)
            myTagsViewModel.visible.notifyChange()
        }
    }

    /**
     * Starts the scanner from the parent activity with QrScannerActivity.QR_CODE_REQUEST;
     * onActivityResult here handles only the chat request code, not this one.
     */
    private fun onQrJoin() {
        navigator?.startFromParentActivityForResult(QrScannerActivity::class.java, null, QrScannerActivity.QR_CODE_REQUEST)
    }

    /**
     * The single entry point for join requests; a call made while another is pending returns
     * without subscribing. The latch is cleared on the first emission or error. Progress is hidden
     * only when a navigator is still attached, and a successful result goes to handleJointEvent.
     */
    private fun handleJoinEventAction(joinEventObservable: Flowable<JoinEvent>) {
        if (joinEventLocker) return
        joinEventLocker = true
        navigator?.showProgress(dataManager.getString(R.string.processing))
        joinEventObservable
            .doOnError { throwable ->
                joinEventLocker = false
                handleActionError(throwable)
                if (isNavigatorAttached) {
                    navigator!!.hideProgress()
                }
            }
            .doOnNext { joinEvent ->
                joinEventLocker = false
                if (isNavigatorAttached) {
                    navigator!!.hideProgress()
                }
                handleJointEvent(joinEvent)
            }.subscribe()
    }

    /**
     * Shows an error dialog when a navigator exists and a toast otherwise; both use the message
     * that getErrorMessage derives from the throwable.
     */
    private fun handleActionError(throwable: Throwable) {
        if (navigator != null) {
            navigator!!.showError(dataManager.getString(R.string.error), throwable.getErrorMessage(dataManager))
        } else {
            dataManager.showToast(throwable.getErrorMessage(dataManager))
        }
    }

    /**
     * A success dialog when a navigator exists, a toast with the same text otherwise.
     */
    private fun joinEventResponseDialog() {
        if (navigator != null) {
            navigator!!.showInfo(dataManager.getString(R.string.success),
                dataManager.getString(R.string.You_have_successfully_joined_the_events_community),
                dataManager.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        } else {
            dataManager.showToast(R.string.You_have_successfully_joined_the_events_community)
        }
    }

    /**
     * A null result is ignored. Otherwise the local event is marked as attended, the children
     * reload, and a confirmation is shown: the fixed success text for invitations, the server's
     * message otherwise. Then the event's notification channel is created and a full refresh is
     * requested.
     */
    private fun handleJointEvent(joinEvent: JoinEvent?) {
        if (joinEvent != null) {
            event.isAttendee = true

            loadData()

            if (event.invited) {
                joinEventResponseDialog()
                notifyChange()
            } else {
                navigator?.showInfo(dataManager.getString(R.string.success),
                    joinEvent.message,
                    dataManager.getString(R.string.ok), null)
            }

            dataManager.createEventNotificationChannel(event)

            navigator?.moveForward(Navigator.Options.REFRESH_EVENT)
        }
    }

    val coverPhoto: Event.CoverPhoto?
        get() = event.coverPhoto

    val logo: String?
        get() = event.logo

    val description: String?
        get() {
            // Attendees see eventSpaceAbout when it is non-empty; everyone else, and attendees
            // without it, see description.
            if (event.isAttendee && !event.eventSpaceAbout.isNullOrEmpty()) {
                return event.eventSpaceAbout
            }
            return event.description
        }

    val eventName: String?
        get() = event.name

    val place: String?
        get() = event.placeName

    val fullPlace: String
        get() = event.getFullPlaceText(dataManager)

    val organizerName: String
        get() = event.organizationName ?: ""

    /**
     * Joins the address parts in the order address1, address2, postal code, city, state, country.
     * Most parts are separated by ", ", while a space joins the postal code to the city and the
     * city to the country. For example, address1 "A", postal code "P", city "C" and country "N"
     * give "A, P C N".
     */
    val organizerText: String
        get() = buildString(30) {
            if (event.organizationAddress1.isNotEmptySafeCheck()) append(event.organizationAddress1)

            if (event.organizationAddress2.isNotEmptySafeCheck()) {
                if (event.organizationAddress1.isNotEmptySafeCheck()) {
                    append(", ")
                }

                append(event.organizationAddress2)
            }

            if (event.organizationAddressPostalCode.isNotEmptySafeCheck()) {
                // The comma goes in only when address1 or address2 was written: postal code "P"
                // alone stays "P", and with address2 "B" the result is "B, P".
                if (!event.organizationAddress1.isNotEmptySafeCheck()) {
                    if (event.organizationAddress2.isNotEmptySafeCheck()) {
                        append(", ")
                    }
                } else {
                    append(", ")
                }

                append(event.organizationAddressPostalCode)
            }

            // After a postal code the city follows with a space; otherwise it gets ", " only if
            // address1 or address2 is present.
            if (event.organizationAddressCity.isNotEmptySafeCheck()) {
                if (event.organizationAddressPostalCode.isNotEmptySafeCheck()) {
                    append(' ')
                } else {
                    if (!event.organizationAddress1.isNotEmptySafeCheck()) {
                        if (event.organizationAddress2.isNotEmptySafeCheck()) {
                            append(", ")
                        }
                    } else {
                        append(", ")
                    }
                }

                append(event.organizationAddressCity)
            }

            // The state gets ", " whenever something comes before it: city "C" and state "S" give
            // "C, S", and postal code "P" alone with "S" gives "P, S".
            if (event.organizationAddressState.isNotEmptySafeCheck()) {
                if (isNotEmpty()) {
                    if (!event.organizationAddress1.isNotEmptySafeCheck()) {
                        if (!event.organizationAddress2.isNotEmptySafeCheck()) {
                            if (!event.organizationAddressCity.isNotEmptySafeCheck()) {
                                if (!event.organizationAddressPostalCode.isNotEmptySafeCheck()) {
                                    append(' ')
                                } else {
                                    append(", ")
                                }
                            } else {
                                append(", ")
                            }
                        } else {
                            append(", ")
                        }
                    } else {
                        append(", ")
                    }
                }

                append(event.organizationAddressState)
            }

            // The country follows a city with a space and any other earlier text with ", ": state
            // "S" and country "N" give "S, N".
            if (event.organizationAddressCountry.isNotEmptySafeCheck()) {
                if (isNotEmpty()) {
                    if (event.organizationAddressCity.isNotEmptySafeCheck()) {
                        append(' ')
                    } else if (this.length > 0) {
                        append(", ")
                    }
                }
                append(event.organizationAddressCountry)
            }
        }

    /**
     * Passes the createdAt time of the second-to-last item held, or -1 when the list is null, has
     * fewer than two items, or that item has no date. With 10 items, index 8 is used.
     */
    fun onShowAllClicked() {
        val socialStreamItems = socialStreamItemsValueList

        val latesTimeStamp = socialStreamItems?.getOrNull(socialStreamItems.size - 2)?.createdAt?.time

        if (latesTimeStamp != null) {
            socialStreamItemsHomeViewModel.onShowAllClicked(latesTimeStamp)
        } else {
            socialStreamItemsHomeViewModel.onShowAllClicked(-1L)
        }
    }

    /**
     * Does nothing when the event has no chat id. Otherwise it opens the chat with request code
     * 3452, which onActivityResult matches to refresh the event when the result is RESULT_OK.
     */
    fun onEventChatClicked() {
        val safeEventId = event.eventChatId ?: return

        navigator?.startActivityForResult(
            EventChatActivity::class.java,
            EventChatActivity.getStartBundle(safeEventId, event),
            3452
        )
    }

    /**
     * Must run only once: the callback field is set to null afterwards and is read with !! here.
     */
    override fun onDestroy() {
        super.onDestroy()
        scrollY.removeOnPropertyChangedCallback(scrollYCallbacks!!)

        scrollYCallbacks = null
        onJoinDialogItemClicked = null
        askForInvitationPositiveClickAction = null
    }

    private fun shouldShowCreateShortcut(): Boolean = event.isAttendee

    /**
     * Shows progress on the main thread, loads and scales the logo on the io scheduler, then
     * returns to the main thread to hide progress and ask dataManager for a home-screen shortcut
     * that opens this event's home tab. The success toast appears only when dataManager reports
     * immediate shortcut support; a false result shows the failure toast. Errors hide progress and
     * show a generic error, and the empty error consumer in subscribe keeps them away from
     * RxJava's global error handler.
     */
    fun createShortcut(context: Context) {
        Utils.dispose(disposable)
        disposable = Flowable.just(event.logo ?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { navigator?.showProgress(dataManager.getString(R.string.processing)) }
            .observeOn(Schedulers.io())
            .map { url: String -> getBitmap(url) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                navigator?.hideProgress()
                navigator?.showError(dataManager.getString(R.string.unexpected_error))
            }
            .doOnNext { icon ->
                navigator?.hideProgress()

                val startIntent = EventActivity.getStartIntent(context, getEvent().id, false, NavigationItem.Type.HOME.ordinal)

                if (dataManager.createShortcut(
                        startIntent,
                        getEvent().id.toString(),
                        getEvent().name,
                        icon,
                    )
                ) {
                    if (dataManager.createImmediatelyShortcutSupport()) {
                        dataManager.showToast(
                            dataManager.getString(
                                R.string.add_shortcut_toast_message,
                                event.name!!,
                            ),
                            Toast.LENGTH_SHORT,
                        )
                    }
                } else {
                    dataManager.showToast(dataManager.getString(R.string.coudnt_create_shortcut), Toast.LENGTH_SHORT)
                }
            }
            .subscribe({ }, { })
    }

    /**
     * Scales the downloaded logo to the platform app icon size in both dimensions. It runs on the
     * io scheduler inside createShortcut, so a failed load reaches that chain's error branch.
     */
    private fun getBitmap(logoUrl: String): Bitmap {
        val size = dataManager.getDimension(android.R.dimen.app_icon_size).toInt()
        val bitmapFromUrl = Utils.getBitmapFromUrl(logoUrl)
        return Bitmap.createScaledBitmap(bitmapFromUrl!!, size, size, true)
    }

    override fun onActivityResult(navigator: Navigator, requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onActivityResult(navigator, requestCode, resultCode, data)
        // Only the event chat request, 3452, with RESULT_OK triggers a refresh.
        if (requestCode == 3452 && resultCode == Activity.RESULT_OK) {
            navigator.moveForward(Navigator.Options.REFRESH_EVENT)
        }
    }

    fun friendsSectionTitle(): String {
        return dataManager.getString(R.string.friends_section_title)
    }

    fun tagsEmptyText(): String {
        return dataManager.getString(R.string.you_haven_t_picked_any_tags_yet)
    }

    fun tagsEmptyActionText(): String {
        return dataManager.getString(R.string.select_your_tags)
    }

    /**
     * Friends are shown only to non-attendees, and only when the event reports a non-zero count of
     * attending friends.
     */
    private val friendsVisible: Boolean
        get() = !event.isAttendee && event.attending_friends_count != 0

    /**
     * Same rule as the chat flag in setEventInternal: an enabled group chat room and an attending
     * user.
     */
    private fun hasEventChatEnabled(): Boolean = event.groupChatRoom?.enabled == true && event.isAttendee

    /**
     * The stream feature must be on and the held list must be non-null and non-empty.
     */
    private fun hasSocialStream(): Boolean = event.socialStreamEnabled &&
        (socialStreamItemsValueList != null &&
            socialStreamItemsValueList.isNotEmptySafeCheck())

    private val socialStreamItemsValueList: List<SocialStreamItem>?
        get() = socialStreamItems.get()

    /**
     * The one setter for the list, so the section visibility always follows it; it reads event, so
     * an event must be set first.
     */
    private fun updateSocialStreamItems(generateSocialStream: List<SocialStreamItem>?) {
        socialStreamItems.set(generateSocialStream)
        socialStreamSectionVisible.set(hasSocialStream())
    }

//    START ======================================= Getters start here

    fun getStatusText(): String = eventStatusViewModel.getStatusText()

    fun getStatusColor(): Int = eventStatusViewModel.getStatusColor()

    /**
     * The organiser section appears if any of these holds: chat is possible, an email exists, a
     * name exists, or organizerText builds a non-empty address.
     */
    val organizerSectionVisibility: Boolean get() = ((event.isAttendee && event.operatorChatEnabled) || event.contactEmail.isNotEmptySafeCheck() || event.organizationName.isNotEmptySafeCheck() || organizerText.isNotEmptySafeCheck())

    /**
     * The first matching rule wins: deleted gives empty; custom registration gives the register
     * text; a ticketed non-attendee, or any guest or default user, gives "join now"; a private
     * event without an invitation gives empty; otherwise invited non-attendees get "accept
     * invitation", other non-attendees "join now" and attendees empty. For example, an invited
     * user on a private, unticketed event who has not joined yet sees "accept invitation".
     */
    val joinStatusText: String
        get() {
            return if (event.deleted) {
                ""
            } else if (event.customRegistration) {
                dataManager.getString(R.string.custom_register_button_text)
            } else if (event.ticketed && !event.isAttendee) {
                dataManager.getString(R.string.join_now)
            } else if (dataManager.isLoggedAsGuest || dataManager.storedUser.isDefaultUser) {
                dataManager.getString(R.string.join_now)
            } else if (event.is_private && !event.invited) {
                ""
            } else {
                if (!event.isAttendee) {
                    if (event.invited) {
                        dataManager.getString(R.string.accept_invitation)
                    } else {
                        dataManager.getString(R.string.join_now)
                    }
                } else {
                    ""
                }
            }
        }

    /**
     * A null type gives an empty label; "register" gives the register text, and any other value,
     * "buy_ticket" included, gives the buy text; uppercased with Locale.ROOT.
     */
    private val ticketButtonText: String
        get() {
            return when (event.ticketsButtonTextType ?: return "") {
                "buy_ticket" -> dataManager.getString(R.string.buy_ticket)
                "register" -> dataManager.getString(R.string.register_ticket)
                else -> dataManager.getString(R.string.buy_ticket)
            }.uppercase(Locale.ROOT)
        }

    /**
     * Deleted events hide it; custom-registration non-attendees always see it; private events
     * without an invitation hide it; guests and default users see it; everyone else sees it only
     * until they attend.
     */
    val joinStatusVisibility: Int
        get() {
            return if (event.deleted) {
                View.GONE
            } else {
                if (event.customRegistration && !event.isAttendee) {
                    View.VISIBLE
                } else if (event.is_private && !event.invited) {
                    View.GONE
                } else {
                    if (dataManager.storedUser.isDefaultUser ||
                        dataManager.isLoggedAsGuest
                    ) {
                        View.VISIBLE
                    } else {
                        if (!event.isAttendee) View.VISIBLE else View.GONE
                    }
                }
            }
        }

    /**
     * Deleted gives false; guests and default users get true. For custom registration, attendees
     * get false, and others get the configured window and free-spot checks, or true when there is
     * no config. A private event without an invitation gives false, and everyone else is enabled
     * until they attend. For example, a limited registration whose window is open but has no free
     * spots gives false.
     */
    val joinStatusEnabled: Boolean
        get() {
            return if (event.deleted) {
                false
            } else if (dataManager.isLoggedAsGuest || dataManager.storedUser.isDefaultUser) {
                true
            } else if (event.customRegistration) {
                if (event.isAttendee) {
                    false
                } else {
                    event.registrationConfig?.let {
                        val includeTimeAvailability = it.includeTimeAvailability && it.startDatetime != null && it.endDatetime != null
                        val isLimited: Boolean = it.isLimited ?: false
                        val hasFreeSpots: Boolean = it.hasFreeSpots ?: true

                        if (includeTimeAvailability && isLimited) {
                            dataManager.currentTime.isBetween(it.startDatetime, it.endDatetime) && hasFreeSpots
                        } else if (includeTimeAvailability) {
                            dataManager.currentTime.isBetween(it.startDatetime, it.endDatetime)
                        } else if (isLimited) {
                            hasFreeSpots
                        } else {
                            true
                        }
                    } ?: true
                }
            } else if (event.is_private && !event.invited) {
                false
            } else !event.isAttendee
        }

    /**
     * Compose state set by invalidateTickets; it holds an empty string when joining is enabled or
     * no reason applies.
     */
    val registrationTooltip: MutableState<String> = mutableStateOf("")

    val linkedinEnabled: MutableState<Boolean> = mutableStateOf(false)

    val websiteEnabled = ObservableBoolean()
    val facebookEnabled = ObservableBoolean()
    val twitterEnabled = ObservableBoolean()

    val websiteButtonText get() = dataManager.getString(R.string.event_website)
    val shareButtonText get() = dataManager.getString(R.string.recommend_event)
    val facebookButtonText get() = dataManager.getString(R.string.facebook)
    val twitterButtonText get() = dataManager.getString(R.string.Twitter)
    val linkedinButtonText get() = dataManager.getString(R.string.linkedin)

    /**
     * Compose state that starts true. It is cleared by the ticket query, the attendee query or the
     * non-attendee branch, or by setEventInternal for events that need neither request.
     */
    var loadingJoinInfo by mutableStateOf(true)

    val mapsEnabled: Boolean get() = event.has_maps

    /**
     * Held social stream items; written only through updateSocialStreamItems and the restore path,
     * so the section visibility stays in step with them.
     */
    var socialStreamItems = ObservableField<List<SocialStreamItem>?>()

    val eventChatTitle: String get() = dataManager.getString(R.string.event_chat_screen_title)

    val eventChatDescription: String get() = dataManager.getString(R.string.event_chat_section_text)

    val eventChatCtaText: String get() = dataManager.getString(R.string.event_chat_button_text).uppercase()

    val recommendEventButtonVisibility = ObservableBoolean()

    val createShortcutButtonVisible: ObservableBoolean = ObservableBoolean()

    val eventLocationSectionVisible: ObservableBoolean = ObservableBoolean(false)

    val attendingLabelVisible = ObservableBoolean()

    var onlineMeetingsSectionVisible = ObservableBoolean(false)

    val chatEnabled = ObservableBoolean(false)

    val isAttendeeDescriptionEnabled = ObservableBoolean(false)

    val friendsSectionVisible = ObservableBoolean()

    val isTagSectionVisible = ObservableBoolean()

    /**
     * Recomputed by setEventInternal and updateSocialStreamItems from the feature flag and the
     * held list.
     */
    var socialStreamSectionVisible = ObservableBoolean(false)

    /**
     * hashTagTitle is an extension on Event, so this throws before an event is set.
     */
    val socialStreamHashTagText: String get() = getEvent().hashTagTitle

    val totalFriendsCount: Int get() = event.attending_friends_count

    val leaveEventButtonText get() = dataManager.getString(R.string.leave_event).uppercase(dataManager.locale)
    val reportAbuseButtonText get() = dataManager.getString(R.string.report_abuse_button).uppercase(dataManager.locale)

    val leaveEventButtonVisibility = ObservableInt()

    val organizerContactEmailText get() = dataManager.getString(R.string.e_mail).uppercase(dataManager.locale)
    val organizerChatText get() = dataManager.getString(R.string.chat).uppercase(dataManager.locale)
    val organizerSectionText get() = dataManager.getString(R.string.organizer)
    val socialStreamSectionTitle get() = dataManager.getString(R.string.socialStream)
    val onlineMeetingsSectionTitle get() = dataManager.getString(R.string.online_meetings)
    val eventDetailsSectionTitle get() = dataManager.getString(R.string.event_details_section_title)
    val eventDetailsSectionVisible get() = description!!.isNotEmpty()
    val eventLocationSectionTitle get() = dataManager.getString(R.string.event_location_section_title)
    val attendingText get() = dataManager.getString(R.string.attending).uppercase()

    /**
     * Hidden on the build that dataManager's flag marks, and for events without a position.
     */
    private val mapSectionVisibility: Boolean get() = !dataManager.isHuaweiVersion && event.hasPosition()
    /**
     * Returns null when the event has no attending friends. Otherwise it copies each user's logo
     * into photo before returning, so every read changes the event's own friend objects.
     */
    val avatarsUsers: List<User>?
        get() {
            val users: List<User> = event.attendingFriends ?: return null
            for (user in users) user.photo = user.logo
            return users
        }

    companion object {
        /**
         * Bundle key for the social stream list written in saveInstanceState and read in
         * restoreInstanceState.
         */
        private const val SOCIAL_STREAM_LIST_KEY = "socialStreamListKey"
    }
}
