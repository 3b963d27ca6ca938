/*
 * Runs the sign-in flow. Its view models talk to the activity only through commands:
 * commandExecutor, registered in onStart with three login executors, swaps pages, calls
 * smartLockManager or shows dialogs. Pages live in a FrameLayout added at runtime whose id
 * survives recreation through the saved state. A back stack listener collapses or expands the
 * toolbar with the logo as pages are pushed or popped. Logo scale and text alpha go into fields
 * saved through SisFactoryDranovikApp, and Apple sign-in returns through onNewIntent while other
 * logins return through onActivityResult.
 */
package cc.dranovik.app.ui.activities.launcher.launcheractivity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.databinding.LauncherScreenBinding
import cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageFragment
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor
import cc.dranovik.common.loginhelper.AppleIdLoginHelper
import cc.dranovik.common.loginhelper.FacebookLoginHelper
import cc.dranovik.common.loginhelper.LinkedinLoginHelper
import cc.dranovik.common.loginhelper.LoginWithFacebookExecutor
import cc.dranovik.common.loginhelper.LoginWithLinkedInExecutor
import cc.dranovik.common.loginhelper.LoginWithMicrosoftExecutor
import cc.dranovik.common.loginhelper.OnAppleIdLoginCallback
import cc.dranovik.common.managers.SmartLock
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the start page, the login page and the three registration steps. Pages arrive as
 * ShowPage commands from their view models; the logo shrinks while a page is shown over the
 * start page and grows back when the user returns to it.
 */
@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {
    @Inject
    lateinit var linkedInLoginHelper: LinkedinLoginHelper

    @Inject
    lateinit var facebookLoginHelper: FacebookLoginHelper

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var vm: LauncherActivityViewModel

    @Inject
    lateinit var smartLockManager: SmartLock

    @Inject
    lateinit var toolbarAnimator: ToolbarAnimator

    /**
     * Filled from the start extras by restoreSis in beforeViews, then handed to smartLockManager
     * and vm.
     */
    var loggedOut = false
    var launchAsGuest = false
    /**
     * These three fields take the logo's look from the views just before saveSis and are put back
     * on the views right after restoreSis.
     */
    var scaleLogoX = 1f
    var scaleLogoY = 1f
    var textLogoAlpha = 1f

    /**
     * A fresh id for each instance. After recreation the saved id replaces it, so the
     * FragmentManager's restored fragments find a container with their id.
     */
    private var containerId = View.generateViewId()
    /**
     * The sign-in redirect reaches it through onNewIntent.
     */
    private val appleIdLoginHelper = AppleIdLoginHelper(APPLE_REDIRECT_SCHEME)
    /**
     * Created in onStart and cleared in onStop; null until the first onStart.
     */
    private var linkedInExecutor: LoginWithLinkedInExecutor? = null
    private var facebookExecutor: LoginWithFacebookExecutor? = null
    private var microsoftExecutor: LoginWithMicrosoftExecutor? = null

    /**
     * Registered with systemInteractor in onStart. Each command maps to a page change, a
     * credential call on smartLockManager, a dialog or the Apple sign-in page; anything else is
     * ignored.
     */
    private val commandExecutor = object : Executor {
        override fun execute(command: Command) {
            when (command) {
                is ShowPage -> showPage(command.fragment)
                is SmartLockLogin -> smartLockManager.smartLockLogin(this@LauncherActivity, false)
                is ShowSmartLockHints -> smartLockManager.getSmartLockHints(this@LauncherActivity)
                is StoreCredentials -> smartLockManager.saveCredentials(
                    this@LauncherActivity, command.email, command.password, command.name, command.login
                )
                is DeleteCredentials -> smartLockManager.deleteCredential(
                    this@LauncherActivity, command.email, command.password, command.errorMessage
                )
                is ShowDialogWithEditText ->
                    DialogFactory.createAndShowDialogWithEditText(this@LauncherActivity, command.viewModel)
                is ShowDialogWithDoubleEditText ->
                    DialogFactory.createAndShowDialogWithDoubleEditText(this@LauncherActivity, command.viewModel)
                is OpenAppleWebsite -> openAppleWebsite()
            }
        }
    }

    /**
     * An empty back stack means the start page is showing again, so the toolbar expands; any page
     * above it collapses the toolbar.
     */
    private val onBackStackChanged = FragmentManager.OnBackStackChangedListener {
        if (supportFragmentManager.backStackEntryCount == 0) {
            toolbarAnimator.expandToolbar(viewDataBinding)
        } else {
            toolbarAnimator.collapseToolbar(viewDataBinding)
        }
    }

    override fun contentId(): Int = R.layout.launcher_screen

    override fun createViewModel(): LauncherActivityViewModel = vm

    override fun beforeViews() {
        super.beforeViews()
        // Must run before the two assignments below, since it sets loggedOut and launchAsGuest
        // from the extras made by getLauncher or launcherAsGuest.
        intent.extras?.let { IntentFactoryDranovikApp.restoreSis(this, it) }
        vm.launchAsGuest = launchAsGuest
        smartLockManager.loggedOut = loggedOut
    }

    override fun afterViews() {
        super.afterViews()
        addPageContainer()
        // Only on a fresh start; after recreation the FragmentManager restores its own fragments
        // into the container with the saved id.
        supportFragmentManager.beginTransaction()
            .replace(containerId, LoginStartPageFragment())
            .commit()
        // A fresh launch tries a saved-credential login at once with true, while the
        // SmartLockLogin command passes false.
        smartLockManager.smartLockLogin(this, true)
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        // The saved id has to be read before addPageContainer, or restored fragments would point
        // to an id no view has.
        containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, containerId)
        addPageContainer()
        SisFactoryDranovikApp.restoreSis(this, savedInstanceState)
        // restoreSis has just refilled the fields, so the logo comes back shrunk if a page was
        // showing.
        viewDataBinding?.logoView?.apply {
            scaleX = scaleLogoX
            scaleY = scaleLogoY
        }
        viewDataBinding?.logoViewText?.alpha = textLogoAlpha
    }

    /**
     * The pages sit under the logo; the container keeps one id for the life of the activity.
     */
    private fun addPageContainer() {
        // With no binding or a root that is not a ViewGroup, nothing is added, including the back
        // stack listener.
        val root = viewDataBinding?.root as? ViewGroup ?: return
        val container = FrameLayout(this)
        container.id = containerId
        // The container fills the root and is added on both start paths, so each created view tree
        // gets one.
        root.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Paired with the removal in onDestroy.
        supportFragmentManager.addOnBackStackChangedListener(onBackStackChanged)
    }

    /**
     * Every page replaces the current one and goes on the back stack under its class name, so Back
     * returns to the previous page and fires onBackStackChanged.
     */
    private fun showPage(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Executors are registered on every onStart, with new login executors each time.
        systemInteractor.registerExecutor(commandExecutor)
        linkedInExecutor = LoginWithLinkedInExecutor(this, linkedInLoginHelper).also {
            systemInteractor.registerExecutor(it)
        }
        facebookExecutor = LoginWithFacebookExecutor(this, facebookLoginHelper).also {
            systemInteractor.registerExecutor(it)
        }
        microsoftExecutor = LoginWithMicrosoftExecutor(R.raw.auth_config_single_account, this).also {
            systemInteractor.registerExecutor(it)
        }
    }

    override fun onStop() {
        // Each login executor is cleared before super.onStop; the fields keep the old instances
        // until the next onStart replaces them.
        linkedInExecutor?.clear()
        facebookExecutor?.clear()
        microsoftExecutor?.clear()
        super.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The sign-in result comes back as a new intent to this activity; the helper reads it and
        // reports to the loginResultCallback set in openAppleWebsite.
        appleIdLoginHelper.onNewIntent(intent)
    }

    private fun openAppleWebsite() {
        // The callback is set just before the sign-in page opens. Success logs in through vm, an
        // error goes to vm.onShowError, and a cancel leaves the screen as it is.
        appleIdLoginHelper.loginResultCallback = object : OnAppleIdLoginCallback {
            override fun onSuccess(token: String, firstName: String, lastName: String) {
                // orEmpty passes "" when registrationId is null, so the call always gets a
                // non-null string.
                vm.loginWithAppleId(token, dataManager.registrationId.orEmpty(), firstName, lastName)
            }

            override fun onCanceled() {
            }

            override fun onError(throwable: Throwable) {
                vm.onShowError(throwable)
            }
        }
        val url = appleIdLoginHelper.getAuthFormUrl(APPLE_CLIENT_ID, APPLE_REDIRECT_URI)
        // ACTION_VIEW lets whichever app handles the URL show the auth form.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes are checked against smartLockManager first. Any other result goes to both
        // the LinkedIn executor, if one exists, and the Facebook helper.
        when {
            smartLockManager.isRcRead(requestCode) -> smartLockManager.handleRcRead(resultCode, data)
            smartLockManager.isRcSave(requestCode) -> smartLockManager.handleRcSave(resultCode)
            else -> {
                linkedInExecutor?.onActivityResult(requestCode, resultCode, data)
                facebookLoginHelper.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The live view values are read before super saves state, so saveSis stores the logo as it
        // looks now.
        viewDataBinding?.logoView?.let {
            scaleLogoX = it.scaleX
            scaleLogoY = it.scaleY
        }
        viewDataBinding?.logoViewText?.let { textLogoAlpha = it.alpha }
        super.onSaveInstanceState(outState)
        // Lets afterViews(savedInstanceState) give the new container the same id.
        outState.putInt(KEY_CONTAINER_ID, containerId)
        SisFactoryDranovikApp.saveSis(this, outState)
    }

    override fun onDestroy() {
        // Removed here, so a destroyed activity's listener cannot drive toolbarAnimator.
        supportFragmentManager.removeOnBackStackChangedListener(onBackStackChanged)
        super.onDestroy()
    }

    companion object {
        private const val APPLE_REDIRECT_SCHEME = "dranovik"
        private const val KEY_CONTAINER_ID = "launcher_page_container_id"
        private const val APPLE_CLIENT_ID = "YOUR_APPLE_CLIENT_ID"
        private const val APPLE_REDIRECT_URI = "https://dranovik.cc/api/v1/auth/api_key/apple"

        @JvmStatic
        @JvmOverloads
        fun getLauncher(context: Context, loggedOut: Boolean = false): Intent {
            val intent = Intent(context, LauncherActivity::class.java)
            intent.putExtras(IntentFactoryDranovikApp.createBundleLauncherActivity(loggedOut, false))
            if (loggedOut) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            return intent
        }

        /**
         * Extras that open the launcher over the app for a guest: after logging in it only
         * closes and the guest's screen stays.
         */
        val launcherAsGuest: Bundle
            /**
             * Under this JVM name, Java callers see the getter as launcherAsGuestBundle; each read
             * builds a new Bundle with loggedOut false and guest true.
             */
            @JvmName("launcherAsGuestBundle")
            get() = IntentFactoryDranovikApp.createBundleLauncherActivity(false, true)

        /**
         * Static entry point for Java callers; it returns the same extras as launcherAsGuest.
         */
        @JvmStatic
        fun getLauncherAsGuest(): Bundle = launcherAsGuest
    }
}
