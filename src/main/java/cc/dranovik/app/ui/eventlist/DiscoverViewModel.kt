/*
 * View model for a discover screen that offers event search and joining an event by passcode. It
 * exposes observable fields to the layout and sends UI commands through the attached navigator.
 * The callbacks registered in init chain these fields together: edits to the search text, code
 * text, status text or state re-notify the derived bindable icons and visibility, and clear the
 * status message. Once the navigator is attached, the stored-user stream enables the passcode
 * input and can replay a code submission that was deferred while the user was the default user.
 * detachNavigator disposes the pending join and delayed actions and resets the in-flight flag.
 */
package cc.dranovik.app.ui.eventlist

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.KeyboardUtils
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.join.Passcode
import cc.dranovik.app.base.HideKeyboard
import cc.dranovik.app.base.command
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.exhibitors.ClearFocusAction
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.viewmodels.QuickAccessCurrentEventsViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel

import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

class DiscoverViewModel @Inject constructor(val dataManager: DataManager) : BaseViewModel() {

    /**
     * Starts at SEARCH. Any change runs the callback in init, which hides the keyboard and clears
     * the status text.
     */
    var currentDiscoverState: ObservableField<DiscoverFragment.DiscoverState> = ObservableField(DiscoverFragment.DiscoverState.SEARCH)
    /**
     * Holds a DiscoverTab ordinal rather than the enum value, so it starts at 0 for SEARCH.
     */
    val selectedTabPosition: ObservableInt = ObservableInt(DiscoverTab.SEARCH.ordinal)
    /**
     * True only while the stored user is not the default user. It is updated from the stored-user
     * stream in attachNavigator.
     */
    val enabledPasscodeInput: ObservableBoolean = ObservableBoolean()
    /**
     * Maintained by keyboardCallbacks. showCurrentEvents will not reveal the quick access panel
     * while this is true unless told to ignore it.
     */
    var isKeyboardOpen: Boolean = false
    /**
     * Delayed reset from the error state back to plain USE_PASSCODE. It is disposed when the code
     * is edited or the state returns to SEARCH, so a stale reset cannot fire later.
     */
    var cancelErrorStateDisposable: Disposable? = null
    private var showEventHomeDisposable: Disposable? = null
    private var joinWithPasscodeDisposable: Disposable? = null
    /**
     * Only set when showCurrentEvents runs with ignoreKeyboard. It is disposed when the keyboard
     * opens, so the panel does not reappear over it.
     */
    var showCurrentEventsDisposable: Disposable? = null

    val searchEventText: ObservableField<String> = ObservableField("")
    val codeText: ObservableField<String> = ObservableField("")
    /**
     * Overrides onEventLoaded so the panel is shown as soon as current events finish loading,
     * subject to the keyboard rule in showCurrentEvents.
     */
    val quickAccessCurrentEventsViewModel: QuickAccessCurrentEventsViewModel
        = object : QuickAccessCurrentEventsViewModel(dataManager){
            override fun onEventLoaded() {
                showCurrentEvents()
            }
        }
    /**
     * A non-empty value means a join message is on screen. isErrorState treats any non-empty text
     * as an error, including a success message.
     */
    val actionStatusText: ObservableField<String> = ObservableField("")

    /**
     * Blocks a second join request while one is in flight. It is cleared by both the success and
     * error handlers and by detachNavigator.
     */
    private var useCodeLocker : Boolean = false

    //region Data binding
    val passCodeProgressVisibility: ObservableBoolean = ObservableBoolean(false)
    //endregion

    init {
        // searchEventIcon is derived from searchEventText, so every edit must re-notify it.
        searchEventText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyPropertyChanged(BR.searchEventIcon)
            }
        })

        actionStatusText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyPropertyChanged(BR.userCodeEditTextIcon)
                notifyPropertyChanged(BR.actionStatusViewVisibility)
            }
        })

        // Editing the code while an error message shows cancels the scheduled reset and animates
        // back to USE_PASSCODE at once.
        codeText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyPropertyChanged(BR.userCodeEditTextIcon)
                if (isErrorState()) {
                    cancelErrorStateDisposable.safeDispose()
                    navigator?.command(DiscoverFragment.AnimateBackground(DiscoverFragment.DiscoverState.USE_PASSCODE))
                }
                // Runs on every change, including the codeText.set("") calls elsewhere. Any edit
                // therefore drops the message, and the status callback above refreshes the icon
                // and visibility.
                actionStatusText.set("")
            }
        })

        currentDiscoverState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyPropertyChanged(BR.userCodeEditTextIcon)
                // Both branches do the same work, so every state change hides the keyboard and
                // clears the status text.
                if (currentDiscoverState.get() != DiscoverFragment.DiscoverState.SEARCH) {
                    navigator?.command(HideKeyboard())
                    actionStatusText.set("")
                } else {
                    navigator?.command(HideKeyboard())
                    actionStatusText.set("")
                }
                if (currentDiscoverState.get() == DiscoverFragment.DiscoverState.SEARCH){
                    cancelErrorStateDisposable.safeDispose()
                }
            }
        })
    }
    /**
     * Each attach clears the last visited event id and time before the stored-user stream is
     * subscribed.
     */
    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        dataManager.clearLastVisitedEventId()
        dataManager.clearLastVisitedEventTime()
        quickAccessCurrentEventsViewModel.attachNavigator(navigator)

        // Replays a deferred submission. For example, a default user enters a code and taps use,
        // so pendingCodeAction is set and the login dialog opens. After login the stream emits a
        // non-default user, and onUseCodeClick runs again with the same code.
        subscribeEvent(dataManager.storedUserRx
                .doOnNext { storedUser ->
                    if (currentDiscoverState.get() == DiscoverFragment.DiscoverState.USE_PASSCODE &&
                            !storedUser.isDefaultUser &&
                            !codeText.get().isNullOrBlank() &&
                            pendingCodeAction){
                        pendingCodeAction = false
                        onUseCodeClick()
                    }
                    enabledPasscodeInput.set(!storedUser.isDefaultUser)
                    // For the default user, tapping the code field opens the login dialog. For any
                    // other user the listener is null.
                    onUseCodeEditTextClicked.set(if (storedUser.isDefaultUser) onUseCodeClickedListener else null)
                })
    }

    fun loadData() {
        quickAccessCurrentEventsViewModel.startLoadingData()
    }
    //endregion

    //region Quick access current events
    private fun showCurrentEvents(ignoreKeyboard : Boolean = false) {
        // The panel shows only if shouldShow() is true and either the keyboard is closed or
        // ignoreKeyboard is set. With ignoreKeyboard it appears after a 500 ms delay.
        if (quickAccessCurrentEventsViewModel.shouldShow() &&( !isKeyboardOpen || ignoreKeyboard)) {
            if (ignoreKeyboard){
                showCurrentEventsDisposable = dataManager.doWithDelay(500){
                    quickAccessCurrentEventsViewModel.visibility.set(true)
                }.subscribe()
            } else {
                quickAccessCurrentEventsViewModel.visibility.set(true)
            }
        }
    }
    //endregion

    //region Input data
    //region Data binding
    @get:Bindable
    val searchEventIcon: Drawable
        get() {
            // Shows the arrow when search text exists, since tapping then submits the search.
            // Otherwise it shows the magnifier.
            val search = searchEventText.get()
            return if (search != null && search.isNotEmpty()) {
                dataManager.getDrawable(R.drawable.ic_keyboard_arrow_right_white_24px)
            } else {
                dataManager.getDrawable(R.drawable.ic_search_white_24dp)
            }
        }

    @get:Bindable
    val userCodeEditTextIcon: Drawable
        get() = if (currentDiscoverState.get() == DiscoverFragment.DiscoverState.USE_PASSCODE_SUCCESS) {
            dataManager.getDrawable(R.drawable.ic_baseline_check_24px)
        } else {
            if (!actionStatusText.get().isNullOrEmpty()) {
                dataManager.getDrawable(R.drawable.ic_clear_accent_24dp, R.color.white)
            } else {
                val code = codeText.get()
                if (code != null && code.isNotEmpty()) {
                    dataManager.getDrawable(R.drawable.ic_keyboard_arrow_right_white_24px)
                } else {
                    dataManager.getDrawable(R.drawable.ic_key_blue_24dp, R.color.white)
                }
            }
        }

    @get:Bindable
    val actionStatusViewVisibility: Int
        get() = if (!actionStatusText.get().isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    //endregion


    //region UI events
    fun onHideDiscoverClick() {
        navigator?.command(EventListActivity.ShowFragment("EventListFragmentTag"))
    }

    fun onSearchEventClick() {
        navigator?.command(HideKeyboard())
        // Hands the typed query to the event list fragment.
        navigator?.command(EventListActivity.ShowFragment("EventListFragmentTag", searchEventText.get()))
    }

    override fun onActivityResult(navigator: Navigator, requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onActivityResult(navigator, requestCode, resultCode, data)
        // Forwarded so the quick access panel can react to results from activities it started.
        quickAccessCurrentEventsViewModel.onActivityResult(navigator, requestCode, resultCode, data)
    }
    //endregion

    //region Code events
    private var pendingCodeAction = false
    /**
     * Default users are sent to the login dialog and the submission is deferred. An empty code
     * animates the tooltip. In the error state the tap clears the code. Otherwise the code is
     * submitted.
     */
    fun onUseCodeClick() {
        if (dataManager.getStoredUser().isDefaultUser) {
            pendingCodeAction = true
            navigator?.command(HideKeyboard())
            showRegisterOrLodinDialog()
        } else {
            if (codeText.get().isNullOrEmpty()) {
                navigator?.command(DiscoverFragment.AnimateTooltip())
            } else {
                if (isErrorState()) {
                    // In the error state the button shows the clear icon, so tapping empties the
                    // code. The codeText callback then cancels the reset and clears the message.
                    codeText.set("")
                } else {
                    val passcode = codeText.get() ?: ""
                    // Returns before the progress indicator is shown, so taps made during a
                    // request have no effect.
                    if (useCodeLocker) return
                    useCodeLocker = true
                    passCodeProgressVisibility.set(true)
                    joinWithPasscodeDisposable.safeDispose()
                    joinWithPasscodeDisposable = dataManager.joinEvent(Passcode(passcode))
                            .doOnError{
                                useCodeLocker = false
                                passCodeProgressVisibility.set(false)
                                if (it is ApiError) {
                                    actionStatusText.set(it.message)
                                    navigator?.command(DiscoverFragment.AnimateBackground(DiscoverFragment.DiscoverState.USE_PASSCODE_ERROR))
                                    cancelErrorStateDisposable.safeDispose()
                                    cancelErrorStateDisposable = dataManager.doWithDelay(2000) {
                                        actionStatusText.set("")
                                        navigator?.command(DiscoverFragment.AnimateBackground(DiscoverFragment.DiscoverState.USE_PASSCODE))
                                    }.subscribe()
                                }
                            }
                            .doOnNext {
                                // On success the message and success background show for 2000 ms.
                                // The fields are then reset and EventActivity opens on the joined
                                // event's HOME item.
                                useCodeLocker = false
                                passCodeProgressVisibility.set(false)
                                actionStatusText.set(it.message)
                                navigator?.command(DiscoverFragment.AnimateBackground(DiscoverFragment.DiscoverState.USE_PASSCODE_SUCCESS))
                                navigator?.command(HideKeyboard())
                                showEventHomeDisposable.safeDispose()
                                showEventHomeDisposable = dataManager.doWithDelay(2000) {
                                    codeText.set("")
                                    actionStatusText.set("")
                                    currentDiscoverState.set(DiscoverFragment.DiscoverState.USE_PASSCODE)
                                    navigator?.command(DiscoverFragment.AnimateBackground(DiscoverFragment.DiscoverState.USE_PASSCODE))
                                    navigator?.startActivity(
                                            EventActivity::class.java,
                                            EventActivity.getBundle(it.eventId, true, NavigationItem.Type.HOME.ordinal))
                                }
                                        .subscribe()
                            }
                            .subscribe({}, {})
                }
            }
        }
    }

    private fun showRegisterOrLodinDialog() {
        navigator?.command(DiscoverFragment.ShowLoginOrRegisterDialog())
    }

    val onUseCodeEditTextClicked: ObservableField<View.OnClickListener> = ObservableField()
    private val onUseCodeClickedListener: View.OnClickListener = View.OnClickListener {
        // Re-checks the user, because the listener can still be bound while the stored-user stream
        // has not yet replaced it.
        if (dataManager.getStoredUser().isDefaultUser) {
            showRegisterOrLodinDialog()
        }
    }

    fun isErrorState(): Boolean {
        return !actionStatusText.get().isNullOrEmpty()
    }
    //endregion

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        // Persists this view model's state into the bundle through SisFactoryDranovikApp.
        // restoreInstanceState reads it back.
        SisFactoryDranovikApp.saveSis(this, bundle)
    }

    override fun detachNavigator() {
        super.detachNavigator()
        // Cancels the pending reset, the delayed event launch and the join itself. It also
        // releases the lock so a later attach can submit again.
        cancelErrorStateDisposable.safeDispose()
        showEventHomeDisposable.safeDispose()
        joinWithPasscodeDisposable.safeDispose()
        useCodeLocker = false
        passCodeProgressVisibility.set(false)
        quickAccessCurrentEventsViewModel.detachNavigator()
    }

    /**
     * Only the ordinals are stored, in selectedTabPosition.
     */
    enum class DiscoverTab {
        SEARCH,
        USE_PASSCODE
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        SisFactoryDranovikApp.restoreSis(this, bundle)
    }
    //endregion

    val keyboardCallbacks: KeyboardUtils.KeyboardCallbacks = object : KeyboardUtils.KeyboardCallbacks{
        override fun onKeyboardOpen() {
            // Opening the keyboard cancels any delayed show and hides the panel immediately.
            showCurrentEventsDisposable.safeDispose()
            isKeyboardOpen = true
            quickAccessCurrentEventsViewModel.visibility.set(false)
        }

        override fun onKeyboardVisible() {
            //We could start animating moving up edit text if we want
        }

        override fun onKeyboardHide() {
            isKeyboardOpen = false
            // Hiding the keyboard re-shows the panel at once, with no delay, when shouldShow()
            // allows it.
            if (quickAccessCurrentEventsViewModel.shouldShow()){
                quickAccessCurrentEventsViewModel.visibility.set(true)
            }
        }

        override fun onKeyboardHidden() {
            // Once the keyboard is fully hidden, focus is cleared from the input fields.
            navigator?.command(ClearFocusAction())
        }

    }
}
