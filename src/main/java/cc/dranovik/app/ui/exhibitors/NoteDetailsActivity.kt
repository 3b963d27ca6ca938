/*
 * Runs a note screen built on data binding: once views exist, initView binds the injected view
 * model, restores its state from the intent extras and loads data. onStart ties the screen title
 * to the view model's title and installs keyboard callbacks; opening the keyboard or changing the
 * note content calls invalidateScroll. That delegates to scrollToMakeCursorAboveView, handing back
 * the last Disposable so a pending scroll can be discarded before a new one is scheduled.
 */
package cc.dranovik.app.ui.exhibitors

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.KeyboardUtils
import cc.dranovik.app.R
import cc.dranovik.app.base.HideKeyboard
import cc.dranovik.app.databinding.ActivityNoteDetailsBinding
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.setAcceptLinksClickableFlag
import cc.dranovik.common.viewmodels.EventSubscriber
import cc.dranovik.common.viewmodels.EventSubscriberImp
import com.google.android.material.textfield.TextInputLayout
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * subscribeEvent comes from the delegated EventSubscriber, which defaults to an EventSubscriberImp
 * instance.
 */
@AndroidEntryPoint
class NoteDetailsActivity(subscriber: EventSubscriber = EventSubscriberImp()) : Hilt_NoteDetailsActivity(), EventSubscriber by subscriber {

    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var vm: NoteDetailsViewModel

    /**
     * Holds the latest delayed scroll so the next invalidateScroll can pass it back to the helper.
     */
    private var disposable: Disposable? = null

    override fun beforeViews() {
        super.beforeViews()
        // initView and the keyboard callbacks return early whenever getViewDataBinding yields
        // null.
        setDataBindingEnabled(true)
    }

    override fun afterViews() {
        super.afterViews()
        initView()
    }

    /**
     * Both afterViews overloads run initView, so a screen created with saved state is bound the
     * same way.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        initView()
    }

    override fun createViewModel(): ViewModel {
        return vm
    }

    private fun initView() {
        title = getString(R.string.note)

        // The as? cast in getViewDataBinding yields null for any other binding type, which ends
        // setup here.
        val viewDataBinding = getViewDataBinding() ?: return

        viewDataBinding.textViewNoteContent.setAcceptLinksClickableFlag(true)
        // The same application-wide link handler serves as movement method for both content and
        // title.
        viewDataBinding.textViewNoteContent.movementMethod = ApplicationController.getInstance().linkHandler

        viewDataBinding.textViewNoteTitle.movementMethod = ApplicationController.getInstance().linkHandler

        viewDataBinding.viewModel = viewModel
        viewDataBinding.executePendingBindings()
        // loadData runs only after restoreSis, and only when the intent has extras and a view
        // model exists.
        intent.extras?.let {
            viewModel?.let { viewModel ->
                IntentFactoryDranovikApp.restoreSis(viewModel, it)
                getViewModel()?.loadData()
            }
        }
        viewDataBinding.saveButton.requestFocus()
    }

    override fun onStart() {
        super.onStart()

        viewModel?.run {
            // Inside run, title resolves to the view model's observable, and each change is copied
            // to the activity title.
            title?.let {
                subscribeEvent(
                    it.addOnPropertyChanged { title ->
                        setTitle(title.get())
                    }
                )
            }
        }

        KeyboardUtils(object : KeyboardUtils.KeyboardCallbacks {
            override fun onKeyboardVisible() {
                val binding = getViewDataBinding() ?: return
                val editText = binding.noteInputLayout.editText ?: return
                // Waits 200 ms after the keyboard appears, longer than the 50 ms used for content
                // edits.
                invalidateScroll(binding, editText, binding.noteInputLayout, 200)
            }

            override fun onKeyboardHidden() {}
            override fun onKeyboardOpen() {}
            // Only this callback reaches the view model; the other three are no-ops.
            override fun onKeyboardHide() {
                viewModel?.onKeyboardHide()
            }
        }, viewDataBinding?.mainContainer)


        viewModel?.run {
            noteContent?.let { content ->
                subscribeEvent(
                    content.addOnPropertyChanged {

                        val binding = getViewDataBinding() ?: return@addOnPropertyChanged
                        val editText = binding.noteInputLayout.editText ?: return@addOnPropertyChanged
                        // Every content change, such as typing a new line, rechecks the cursor
                        // position and scrolls if it moved below the save button.
                        invalidateScroll(binding, editText, binding.noteInputLayout, 50)
                    }
                )
            }
        }
    }

    private fun invalidateScroll(viewDataBinding: ActivityNoteDetailsBinding, editText: EditText, textInputLayout: TextInputLayout, delay: Long) {
        disposable = scrollToMakeCursorAboveView(dataManager, disposable, editText, textInputLayout, viewDataBinding, viewDataBinding.saveButton, delay)
    }


    override fun getViewDataBinding(): ActivityNoteDetailsBinding? {
        return super.getViewDataBinding() as? ActivityNoteDetailsBinding
    }

    override fun getViewModel(): NoteDetailsViewModel? {
        return super.getViewModel() as? NoteDetailsViewModel
    }


    override fun contentId() = R.layout.activity_note_details

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Hides the keyboard before going back, yet still returns whatever super reports for the
        // item.
        if (item.itemId == android.R.id.home) {
            Utils.hideKeyboard(this)
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }


    override fun moveForward(options: Navigator.Options, vararg data: Any) {
        super.moveForward(options, *data)
        // With no binding, the elvis return skips both focus clearing and keyboard hiding.
        ClearFocusAction.handleCommand(getViewDataBinding()?.container ?: return, options, *data)
        HideKeyboard.handleCommand(this, options, *data)
    }
}
