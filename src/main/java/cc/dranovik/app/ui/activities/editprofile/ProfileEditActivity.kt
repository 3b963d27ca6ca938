/*
 * Runs the profile editing screen. It turns on data binding, binds the injected view model to the
 * layout, and adds focus listeners so that a focused field is scrolled clear of an extended
 * floating button. On first start, afterViews() reads the stored user: a default user makes the
 * view model load data, and any other user is handed to it directly. On recreation, the saved
 * scroll offset is restored instead. Navigation events from the view model arrive in
 * moveForward(), which first passes them to the photo helper and then handles command objects or
 * plain options such as returning to the launcher or finishing with the edited user as the result.
 */
package cc.dranovik.app.ui.activities.editprofile

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.Observable
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.base.Action
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.base.ShowDialogWithEditText
import cc.dranovik.app.base.ShowPhoneInputDialog
import cc.dranovik.app.databinding.ActivityProfileEditBinding
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.ui.exhibitors.ClearFocusAction
import cc.dranovik.common.architecture.AlertDialogArgs
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.dialog.phoneinput.PhoneInputDialog
import cc.dranovik.common.managers.SmartLockManager
import cc.dranovik.common.utils.safeDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class ProfileEditActivity : Hilt_ProfileEditActivity() {

    @Inject
    lateinit var vm: ProfileEditViewModel

    /**
     * Holds the pending delayed scroll from makePlaceToShowExtendedFabButton(). Only the latest
     * one is kept.
     */
    private var scrollDisposable: Disposable? = null

    /**
     * Filled either from the stored user in loadData() or from the intent extra in getExtras().
     */
    private var user: User? = null

    /**
     * A command carrying a URL, which moveForward() opens through dataManager.openWebBrowser().
     */
    data class OpenWebPage(val url: String) : Action()

    companion object {

        private const val SCROLL_Y_STATE = "scrollYStateKey"

        /**
         * finishAffinity() closes this activity and the ones below it in the task, so back
         * navigation cannot return to the edit screen after the launcher starts.
         */
        private fun startLauncher(activity: ProfileEditActivity) {
            with(activity) {
                startActivity(LauncherActivity.getLauncher(this, true))
                finishAffinity()
            }
        }
    }

    /**
     * Shared by the six text fields wired in init(). Only gaining focus triggers a scroll; losing
     * focus does nothing.
     */
    private val onFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) makePlaceToShowExtendedFabButton(view)
        }

    override fun beforeViews() {
        super.beforeViews()
        // Must be set before the views are built so that the base class creates the binding that
        // viewDataBinding returns everywhere else.
        dataBindingEnabled = true
    }

    /**
     * Recreation path. loadData() is not called here, and the scroll offset comes from
     * onSaveInstanceState(), falling back to 0 when the key is absent.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
        viewDataBinding?.apply {
            // Runs after init() so the binding already holds the view model, and
            // executePendingBindings() applies its values before the offset matters.
            scrollView.scrollY = savedInstanceState.getInt(SCROLL_Y_STATE)
            executePendingBindings()
        }
    }

    /**
     * First-start path: bind first, then load, so the loaded data reaches an already bound layout.
     */
    override fun afterViews() {
        super.afterViews()
        init()
        loadData()
    }

    private fun loadData() {
        user = dataManager.storedUser
        // A default user means nothing usable is stored yet, so the view model fetches the data.
        // Otherwise the stored user is shown as is.
        if (user!!.isDefaultUser) {
            viewModel.loadData()
        } else {
            viewModel.setData(user!!)
        }
    }

    override fun createViewModel(): ViewModel = vm

    /**
     * Called from both afterViews() variants. Each call adds another aboutText callback.
     */
    fun init() {
        setTitle(getString(R.string.Edit_Profile))
        viewDataBinding?.apply {
            viewModel = this@ProfileEditActivity.viewModel
            executePendingBindings()
            etFirstName.onFocusChangeListener = onFocusChangeListener
            etLastName.onFocusChangeListener = onFocusChangeListener
            etPosition.onFocusChangeListener = onFocusChangeListener
            etCompany.onFocusChangeListener = onFocusChangeListener
            etAbout.onFocusChangeListener = onFocusChangeListener
            etCity.onFocusChangeListener = onFocusChangeListener
            // Every change to the about text re-checks the space under etAbout, so a growing
            // multi-line field stays clear of the floating button while the user types.
            this@ProfileEditActivity.viewModel.aboutText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    makePlaceToShowExtendedFabButton(etAbout)
                }
            })
        }
    }

    /**
     * Disposing first cancels any scroll still waiting, so only the most recently focused or
     * edited view decides the final scroll.
     */
    fun makePlaceToShowExtendedFabButton(view: View) {
        scrollDisposable.safeDispose()
        scrollDisposable = viewDataBinding?.scrollView?.scrollViewToShowExtendedFabButton(dataManager!!, view)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reached only on recreation. getExtras() prefers the saved state and falls back to the
        // launch intent.
        savedInstanceState?.let { getExtras(it) }

    }

    override fun getViewDataBinding(): ActivityProfileEditBinding? = super.getViewDataBinding() as? ActivityProfileEditBinding

    override fun getViewModel(): ProfileEditViewModel = super.getViewModel() as ProfileEditViewModel

    override fun moveForward(options: Navigator.Options, vararg data: Any) {
        super.moveForward(options, *data)
        // The photo helper sees every navigation event, command or not, before the dispatch below.
        viewModel.editUserPhotoHelper.moveForward(this, options, data)
        if (options.isCommand()) {
            when (val command = options.getCommand(*data)) {
                is ClearFocusAction -> {
                    // Skipped when the binding or its container is null.
                    viewDataBinding?.container?.let { container -> ClearFocusAction.handleCommand(container, options, *data) }
                }
                is ShowDialogWithEditText -> {
                    DialogFactory.safeShowDialog(
                        this,
                        DialogFactory.createAndShowDialogWithEditText(this, command.viewModel)
                    )
                }
                is OpenWebPage -> {
                    dataManager.openWebBrowser(this, command.url)
                }
                is ShowPhoneInputDialog -> {
                    // Supplies the dialog title, an empty message, and the save and cancel labels
                    // under the "alertDialogArg" key.
                    val args = Bundle().apply {
                        putParcelable(
                            "alertDialogArg",
                            AlertDialogArgs(
                                dataManager.getString(R.string.add_phone_number),
                                "",
                                dataManager.getString(R.string.buttonSave),
                                dataManager.getString(R.string.cancel)
                            )
                        )
                    }
                    val dialog = PhoneInputDialog().apply {
                        viewModel = command.phoneInputDialogViewModel
                        arguments = args
                    }
                    // The fixed tag identifies this dialog within the fragment manager.
                    dialog.show(supportFragmentManager, "cc.dranovik.common.dialog.phoneinput.PHONE_INPUT_DIALOG_TAG")
                }
            }
        } else when (options) {
            Navigator.Options.START_LAUNCHER -> {
                // On that build variant the launcher starts at once. Otherwise auto-login is
                // disabled first, and the launcher starts in the callback whatever the result.
                if (dataManager.isHuaweiVersion) {
                    startLauncher(this)
                } else {
                    SmartLockManager.disableAutoLogin(this, object : SmartLockManager.DisableAutoLoginCallback {
                        override fun onAction(result: Boolean) {
                            startLauncher(this@ProfileEditActivity)
                        }
                    })
                }
            }
            Navigator.Options.FINISH_AND_RETURN_USER -> {
                // Does nothing when no data is passed. The first element is cast to User and
                // returned under the same extra key that getExtras() reads.
                data.getOrNull(0)?.let { result ->
                    val resultIntent = Intent().apply {
                        putExtra("cc.dranovik.app.ui.activities.attendedetails.user_extra", result as User)
                    }
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
            else -> {
            }
        }
    }

    private fun getExtras(savedInstanceState: Bundle?) {
        // Saved state containing the user extra is handed to the view model. Otherwise, the
        // intent's user extra, if present, is kept in user.
        if (savedInstanceState != null && savedInstanceState.containsKey("cc.dranovik.app.ui.activities.attendedetails.user_extra")) {
            viewModel.getExtra(savedInstanceState)
        } else if (intent.extras != null) {
            if (intent.extras!!.containsKey("cc.dranovik.app.ui.activities.attendedetails.user_extra")) {
                user = intent.extras!!.getSerializable("cc.dranovik.app.ui.activities.attendedetails.user_extra") as User
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.getItemId()
        if (itemId == R.id.action_account_settings) {
            // Opens account settings but still lets the base class handle the item.
            startActivity(AccountSettingsActivity::class.java)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.menu_profile_edit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Cancels a scroll still waiting on its delay so it cannot run against a destroyed view.
        scrollDisposable.safeDispose()
        super.onDestroy()
    }

    /**
     * The base behaviour is not called. Leaving the screen is up to the view model, for example
     * through FINISH_AND_RETURN_USER.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The activity is passed along with the results so the view model can act on the grant.
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores 0 when there is no binding, matching the default used on restore.
        outState.putInt(SCROLL_Y_STATE, viewDataBinding?.scrollView?.scrollY ?: 0)
    }

    override fun contentId(): Int = R.layout.activity_profile_edit


}
