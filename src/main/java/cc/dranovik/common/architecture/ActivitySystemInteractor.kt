/*
 * Routes screen-level requests (toasts, dialogs, navigation, starting activities, permission
 * checks, keyboard, back and finish) to whichever BaseActivity is currently attached, and forwards
 * commands to a list of registered executors. The activity reference lives between
 * attachSystemComponent and detachSystemComponent; calls that use it do nothing while it is null.
 * Progress dialogs are shown and hidden through delayed UI actions whose disposables and dialog
 * are stored on the activity itself. Detaching drops the activity reference and also clears and
 * removes every executor.
 */
package cc.dranovik.common.architecture

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import cc.dranovik.common.R
import cc.dranovik.common.dialog.DialogFactory
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.permissions.RequestPermissionHelper
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.doWithDelayOnUi
import cc.dranovik.common.utils.safeDispose
import io.reactivex.rxjava3.functions.Action
import java.io.Serializable
import timber.log.Timber

class ActivitySystemInteractor: SystemInteractor<BaseActivity<out ViewDataBinding, out ViewModel>> {
    /**
     * Set only by attachSystemComponent and cleared by detachSystemComponent; every activity-based
     * method checks it first and silently skips its work when it is null.
     */
    private var activity: BaseActivity<out ViewDataBinding, out ViewModel>? = null
    /**
     * Executors kept in registration order; add does no duplicate check, and getExecutorList hands
     * out this same list, so changes made through it affect what execute reaches.
     */
    private val executorList: ArrayList<Executor> = ArrayList()

    override fun showToast(text: String, duration: Int) {
        this.activity?.let { Toast.makeText(it, text, duration).show() }
    }

    override fun getExecutorList(): ArrayList<Executor> {
        return executorList
    }

    /**
     * Passes the same command to each registered executor in order; with no executors registered,
     * the command has no effect.
     */
    override fun execute(command: Command) {
        executorList.forEach { executor ->
            executor.execute(command)
        }
    }

    override fun registerExecutor(executor: Executor) {
        executorList.add(executor)
    }

    /**
     * Removes all executors, not a single one; each is cleared before the list is emptied.
     */
    override fun unregisterExecutor() {
        executorList.forEach { executor ->
            executor.clear()
        }
        executorList.clear()
    }

    override fun popBackStack() {
        TODO("not implemented")
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        TODO("not implemented")
    }

    override fun hideKeyboard() {
        activity?.let {
            Utils.hideKeyboard(it)
        }
    }

    override fun attachSystemComponent(component: BaseActivity<out ViewDataBinding, out ViewModel>) {
        this.activity = component
    }

    /**
     * After this, navigation, dialogs and starts are no-ops, and executors must be registered
     * again, until attachSystemComponent is called.
     */
    override fun detachSystemComponent() {
        this.activity = null
        executorList.forEach { executor ->
            executor.clear()
        }
        executorList.clear()
    }

    override fun navigate(navDirections: NavDirections) {
        // The NavController is looked up from the activity's nav host fragment id on each call,
        // not cached.
        this.activity?.let { activity ->
            Navigation.findNavController(activity, activity.navHostFragmentId()).navigate(navDirections)
        }
    }

    override fun navigate(resId: Int, navOptions: NavOptions) {
        this.activity?.let { activity ->
            Navigation.findNavController(activity, activity.navHostFragmentId()).navigate(resId, null, navOptions)
        }
    }

    override fun navigate(resId: Int) {
        activity?.let { activity ->
            val navController = Navigation.findNavController(activity, activity.navHostFragmentId())
            // Skips navigating when the current destination already equals the target of action
            // resId, so repeating the call while already there does not push another copy. If
            // resId is not an action in the graph, getAction gives null, the ids differ and
            // navigate(resId) runs; if both sides are null, nothing happens.
            if(navController.currentDestination?.id != navController.graph.getAction(resId)?.destinationId) {
                navController.navigate(resId)
            }
        }
    }

    /**
     * Shows only if operation last longer than 500 ms.
     */
    override fun showProgress(title: String) {
        // Disposes any show still waiting, so only the latest title appears. Example: hideProgress
        // called 300 ms after this disposes the pending action, and no dialog is ever shown.
        this.activity?.let { activity ->
            activity.showProgressDialogDisposable.safeDispose()
            activity.showProgressDialogDisposable = Action {
                // An already visible dialog is dismissed before a new one is created, so
                // progressDialog tracks at most one dialog.
                activity.progressDialog?.safeDismissDialog()
                activity.progressDialog = DialogFactory.createProgressDialog(activity, title)
                activity.progressDialog?.show()
            }.doWithDelayOnUi(500L).subscribe()
        }
    }

    /**
     * Cancels a pending progress dialog and dismisses the shown one after 500 ms.
     */
    override fun hideProgress() {
        this.activity?.let { activity ->
            activity.showProgressDialogDisposable.safeDispose()
            activity.hideProgressDialogDisposable = Action {
                activity.progressDialog?.safeDismissDialog()
            }.doWithDelayOnUi(500L).subscribe()
        }
    }

    override fun showError(title: String?) {
        // The dialog title is the localized error string, and the title argument becomes the
        // message.
        val alertDialog: AlertDialog? = activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
                .setTitle(getString(R.string.error))
                .setMessage(title)
                .setPositiveButton(getString(R.string.Ok)) { dialog, _ ->
                    dialog.cancel()
                }
            builder.create()
        }
        alertDialog?.show()
    }

    private fun getString(resource: Int): String {
        // Falls back to an empty string when no activity or application context is available; in
        // the error dialogs it runs only inside the attached-activity branch.
        return this.activity?.applicationContext?.getString(resource) ?: ""
    }

    override fun showError(title: String, content: String) {
        val alertDialog: AlertDialog? = activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(getString(R.string.Ok)) { dialog, _ ->
                    dialog.cancel()
                }
            builder.create()
        }
        alertDialog?.show()
    }

    override fun showInfo(
        title: String,
        content: String,
        positiveButtonText: String,
        positiveClick: DialogInterface.OnClickListener?
    ) {
        this.activity?.let { activity ->
            try {
                AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(positiveButtonText, positiveClick)
                    .show()
            } catch (e: Exception) {
            }
        }
    }

    override fun showInfo(
        title: String,
        content: String,
        positiveButtonText: String,
        positiveClick: DialogInterface.OnClickListener,
        negativeButtonText: String,
        negativeClick: DialogInterface.OnClickListener
    ) {
        this.activity?.let { activity ->
            try {
                AlertDialog
                    .Builder(activity)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(positiveButtonText, positiveClick)
                    .setNegativeButton(negativeButtonText, negativeClick)
                    .create()
                    .apply {
                        // Cancelling (back press or touch outside) is sent to negativeClick as
                        // BUTTON_NEGATIVE, so callers handle it like pressing the negative button.
                        setOnCancelListener { negativeClick.onClick(this@apply, DialogInterface.BUTTON_NEGATIVE) }
                    }.show()
            } catch (e: Exception) {
            }
        }
    }

    override fun startActivity(activityClass: Class<out Activity>) {
        this.activity?.startActivity(Intent(this.activity, activityClass))
    }

    override fun startActivity(activityClass: Class<out Activity>, serializable: Serializable) {
        this.activity?.let {
            val intent = Intent(it, activityClass).apply {
                // Stored under this fixed key; the started activity must read the extra with the
                // same string.
                putExtra("cc.dranovik.common.architecture.SystemInteractor.DEFAULT_ARG_KEY", serializable)
            }
            it.startActivity(intent)
        }
    }

    override fun startActivity(
        activityClass: Class<out Activity>,
        key: String,
        serializable: Serializable
    ) {
        this.activity?.let {
            val intent = Intent(it, activityClass).apply {
                putExtra(key, serializable)
            }
            it.startActivity(intent)
        }
    }

    override fun startActivity(activityClass: Class<out Activity>, bundle: Bundle) {
        this.activity?.let {
            val intent = Intent(it, activityClass).apply {
                putExtras(bundle)
            }
            it.startActivity(intent)
        }
    }

    override fun startActivities(
        activityClassList: List<Class<out Activity>>,
        bundleList: List<Bundle>
    ) {
        this.activity?.let { activity ->
            if (Utils.isEmpty(activityClassList) || Utils.isEmpty(bundleList)
                || activityClassList.size != bundleList.size) {
                Timber.e("Incorrect method parameters, activityClassList " +
                        "size should be equal bundleList size and they cannot be empty")
            } else {
                // Each index gets an intent, so requireNoNulls below always succeeds. Android
                // launches the array as a stack, with the last intent on top.
                val intentArray: Array<Intent?> = arrayOfNulls(activityClassList.size)
                for ((index, activityClass) in activityClassList.withIndex()) {
                    intentArray[index] = Intent(activity, activityClass).apply {
                        putExtras(bundleList[index])
                    }
                }
                activity.startActivities(intentArray.requireNoNulls())
            }
        }
    }

    override fun startActivityForResult(activityClass: Class<out Activity>, requestCode: Int) {
        // The result comes back to the attached activity's onActivityResult with this requestCode.
        this.activity?.startActivityForResult(Intent(this.activity, activityClass), requestCode)
    }

    override fun startActivityForResult(
        activityClass: Class<out Activity>,
        serializable: Serializable,
        requestCode: Int
    ) {
        this.activity?.let {
            val intent = Intent(it, activityClass).apply {
                // The extra is stored under this fixed key; the started activity must read it with
                // the same string.
                putExtra("cc.dranovik.common.architecture.ViewModelProvider.DefaultKey", serializable)
            }
            it.startActivityForResult(intent, requestCode)
        }
    }

    override fun startActivityForResult(
        activityClass: Class<out Activity>,
        key: String,
        serializable: Serializable,
        requestCode: Int
    ) {
        this.activity?.let {
            val intent = Intent(it, activityClass).apply {
                putExtra(key, serializable)
            }
            it.startActivityForResult(intent, requestCode)
        }
    }

    override fun startActivityForResult(
        activityClass: Class<out Activity>,
        bundle: Bundle,
        requestCode: Int
    ) {
        this.activity?.let {
            val intent = Intent(it, activityClass).apply {
                putExtras(bundle)
            }
            it.startActivityForResult(intent, requestCode)
        }
    }

    override fun startWebSiteFromUrl(Url: String) {
        TODO("not implemented")
    }

    override fun startFromParentActivityForResult(
        lectureDetailsActivityClass: Class<*>,
        extras: Bundle,
        requestCode: Int
    ) {
        TODO("not implemented")
    }

    override fun checkPermission(
        permissions: Array<String>,
        requestPermissionCallback: RequestPermissionHelper.RequestPermissionCallback,
        shouldShowPermissionRationale: Boolean
    ) {
        this.activity?.let {
            // Delegates the permission check and any rationale handling to the helper, using the
            // attached activity; the callback is never invoked when no activity is attached.
            RequestPermissionHelper.checkPermissionsFromActivity(
                it,
                permissions,
                requestPermissionCallback,
                shouldShowPermissionRational = shouldShowPermissionRationale
            )
        }
    }

    override fun checkPermission(
        permission: String,
        requestPermissionCallback: RequestPermissionHelper.RequestPermissionCallback,
        shouldShowPermissionRationale: Boolean
    ) {
        this.activity?.let {
            RequestPermissionHelper.checkPermissionsFromActivity(
                it,
                permission,
                requestPermissionCallback,
                shouldShowPermissionRatinal = shouldShowPermissionRationale
            )
        }
    }

    override fun setResult(resultCode: Int, bundle: Bundle) {
        TODO("not implemented")
    }

    override fun goBack() {
        // Runs the activity's own back handling instead of popping a navigation stack directly.
        this.activity?.onBackPressed()
    }

    override fun finish() {
        activity?.finish()
    }
}
