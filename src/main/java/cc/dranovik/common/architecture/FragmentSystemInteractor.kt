/*
 * Implements SystemInteractor for a Fragment by sending each UI request through whichever fragment
 * is currently attached. Navigation goes to its NavController, and dialogs and activity launches
 * go through its context or host activity. Toast and progress calls are forwarded to the host
 * activity's own systemInteractor when that activity is a BaseActivity. attachSystemComponent must
 * be called first; before it, and after detachSystemComponent, the fragment reference is null and
 * the calls that use it silently do nothing. Commands passed to execute fan out to the registered
 * executors, and both detach and unregisterExecutor clear each executor and then empty the list.
 */
package cc.dranovik.common.architecture

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import cc.dranovik.common.R
import cc.dranovik.common.permissions.RequestPermissionHelper
import cc.dranovik.common.utils.Utils

import java.io.Serializable

import timber.log.Timber

import kotlin.ReplaceWith

open class FragmentSystemInteractor : SystemInteractor<Fragment> {
    /**
     * Null outside the attach/detach window; every use goes through safe calls, so a missing
     * fragment turns those calls into no-ops rather than exceptions.
     */
    private var fragment: Fragment? = null

    @Deprecated(
        "Should not be used.",
        ReplaceWith("Use repository.showToast instead.")
    )
    /**
     * Nothing happens if the fragment is detached or if its host activity is not a BaseActivity.
     */
    override fun showToast(text: String, duration: Int) {
        (fragment?.activity as? BaseActivity<*, *>)?.systemInteractor?.showToast(text, duration)
    }

    /**
     * Executors receive every Command in the order they were registered; duplicates are not
     * filtered, so an executor registered twice runs each command twice.
     */
    private val executorList = ArrayList<Executor>()

    override fun getExecutorList(): ArrayList<Executor> {
        // Returns the live list, not a copy, so callers that add or remove entries change what
        // execute dispatches to.
        return executorList
    }

    override fun execute(command: Command) {
        // With no executors registered, the command is simply dropped.
        executorList.forEach {
            it.execute(command)
        }
    }

    override fun registerExecutor(executor: Executor) {
        executorList.add(executor)
    }

    override fun unregisterExecutor() {
        // Each executor is cleared before the list is emptied, so none keeps stale state after
        // losing its registration.
        executorList.forEach {
            it.clear()
        }
        executorList.clear()
    }

    override fun attachSystemComponent(component: Fragment) {
        fragment = component
    }

    override fun detachSystemComponent() {
        fragment = null
        // Detaching also discards all executors, so a reattached fragment starts with none and
        // must register them again.
        executorList.forEach {
            it.clear()
        }
        executorList.clear()
    }

    override fun navigate(navDirections: NavDirections) {
        // The safe call only guards against a missing fragment; findNavController itself throws if
        // the fragment is not hosted in a NavHost.
        fragment?.findNavController()?.navigate(
            navDirections
        )
    }

    override fun navigate(resId: Int) {
        fragment?.findNavController()?.navigate(
            resId
        )
    }

    override fun navigate(resId: Int, navOptions: NavOptions) {
        // Passes null arguments, so the destination gets only its default arguments.
        fragment?.findNavController()?.navigate(resId, null, navOptions)
    }

    override fun hideKeyboard() {
        fragment?.activity?.let {
            Utils.hideKeyboard(it)
        }
    }

    override fun popBackStack() {
        // Popping is skipped only when the navigation graph is known to be empty
        if (fragment?.findNavController()?.graph?.count() != 0) {
            // With no fragment the count is null, which also passes the check above, but this pop
            // then does nothing.
            fragment?.findNavController()?.popBackStack()
        }
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        fragment?.findNavController()?.popBackStack(destinationId, inclusive)
    }

    override fun showProgress(title: String) {
        (fragment?.activity as? BaseActivity<*, *>)?.systemInteractor?.showProgress(title)
    }

    override fun hideProgress() {
        (fragment?.activity as? BaseActivity<*, *>)?.systemInteractor?.hideProgress()
    }

    override fun showError(title: String?) {
        // The title argument becomes the dialog message, while the dialog's own title is always
        // the R.string.error text.
        val createDialog = fragment?.context?.let {
            AlertDialog.Builder(it)
                .setTitle(getString(R.string.error))
                .setMessage(title)
                .setPositiveButton(getString(R.string.Ok)) { dialogInterface, _ ->
                    dialogInterface.cancel()
                }
                .create()
        }
        createDialog?.show()
    }

    private fun getString(resId: Int): String {
        // Resolves through the application context and returns an empty string instead of throwing
        // when no activity is attached.
        return fragment?.activity?.applicationContext?.getString(resId) ?: ""
    }

    override fun showError(title: String, content: String) {
        val createDialog = fragment?.context?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(getString(R.string.Ok)) { dialogInterface, _ ->
                    dialogInterface.cancel()
                }
                .create()
        }
        createDialog?.show()
    }

    override fun showInfo(title: String,
                          content: String,
                          positiveButtonText: String,
                          positiveClick: DialogInterface.OnClickListener?) {
        // Built on the host activity rather than the fragment context; a null positiveClick leaves
        // the button only dismissing the dialog.
        fragment?.activity?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(positiveButtonText, positiveClick)
                .show()
        }
    }

    override fun showInfo(title: String,
                          content: String,
                          positiveButtonText: String,
                          positiveClick: DialogInterface.OnClickListener,
                          negativeButtonText: String,
                          negativeClick: DialogInterface.OnClickListener) {
        fragment?.activity?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(positiveButtonText, positiveClick)
                .setNegativeButton(negativeButtonText, negativeClick)
                .show()
        }
    }

    override fun startActivity(activityClass: Class<out Activity>) {
        fragment?.activity?.let {
            val intent = Intent(it, activityClass)
            it.startActivity(intent)
        }
    }

    override fun startActivity(activityClass: Class<out Activity>, serializable: Serializable) {
        fragment?.activity?.let {
            val intent = Intent(it, activityClass)
            // Receivers must read the extra under this exact key; the single-serializable
            // startActivityForResult overload writes a different key.
            intent.putExtra("cc.dranovik.common.architecture.SystemInteractor.DEFAULT_ARG_KEY", serializable)
            it.startActivity(intent)
        }
    }

    override fun startActivity(activityClass: Class<out Activity>, key: String, serializable: Serializable) {
        fragment?.activity?.let {
            val intent = Intent(it, activityClass)
            intent.putExtra(key, serializable)
            it.startActivity(intent)
        }
    }

    override fun startActivity(activityClass: Class<out Activity>, bundle: Bundle) {
        fragment?.activity?.let {
            val intent = Intent(it, activityClass)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }

    override fun startActivities(activityClassList: List<Class<out Activity>>, bundleList: List<Bundle>) {
        fragment?.activity?.let { activity ->
            if (activityClassList.isEmpty() || bundleList.isEmpty() || activityClassList.size != bundleList.size) {
                Timber.e("Incorrect method parameters, activityClassList size should be equal bundleList size and they cannot be empty")
                return
            }
            // Pairs classes and bundles by index: with classes [A, B] and bundles [x, y], A gets x
            // and B gets y, and startActivities stacks them with B on top.
            val intentArray = Array(activityClassList.size) { index ->
                Intent(activity, activityClassList[index])
                    .also { intent ->
                        intent.putExtras(bundleList[index])
                    }
            }
            activity.startActivities(intentArray)
        }
    }

    override fun startActivityForResult(activityClass: Class<out Activity>, requestCode: Int) {
        fragment?.activity?.let {
            val intent = Intent(it, activityClass)
            // Started from the host activity, so the result arrives in the activity's
            // onActivityResult, not the fragment's.
            it.startActivityForResult(intent, requestCode)
        }
    }

    override fun startActivityForResult(activityClass: Class<out Activity>, serializable: Serializable, requestCode: Int) {
        fragment?.activity?.let { activity ->
            val intent = Intent(activity, activityClass)
            intent.putExtra("cc.dranovik.common.architecture.ViewModelProvider.DefaultKey", serializable)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun startActivityForResult(activityClass: Class<out Activity>, key: String, serializable: Serializable, requestCode: Int) {
        fragment?.activity?.let { activity ->
            val intent = Intent(activity, activityClass)
            intent.putExtra(key, serializable)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun startActivityForResult(activityClass: Class<out Activity>, bundle: Bundle, requestCode: Int) {
        fragment?.activity?.let {
            val intent = Intent(it, activityClass)
            intent.putExtras(bundle)
            it.startActivityForResult(intent, requestCode)
        }
    }

    override fun startWebSiteFromUrl(Url: String) {
        TODO("not implemented")
    }

    override fun startFromParentActivityForResult(
        lectureDetailsActivityClass: Class<*>,
        extras: Bundle,
        requestCode: Int,
    ) {
        TODO("not implemented")
    }

    override fun checkPermission(
        permissions: Array<String>,
        requestPermissionCallback: RequestPermissionHelper.RequestPermissionCallback,
        shouldShowPermissionRationale: Boolean
    ) {
        fragment?.apply {
            RequestPermissionHelper.checkPermissionsFromFragment(
                this,
                permissions,
                requestPermissionCallback
            )
        }
    }

    override fun checkPermission(
        permission: String,
        requestPermissionCallback: RequestPermissionHelper.RequestPermissionCallback,
        shouldShowPermissionRationale: Boolean
    ) {
        fragment?.apply {
            RequestPermissionHelper.checkPermissionsFromFragment(
                this,
                permission,
                requestPermissionCallback
            )
        }
    }

    override fun setResult(resultCode: Int, bundle: Bundle) {
        TODO("not implemented")
    }

    override fun goBack() {
        // Goes through the activity's back handling, which can finish the activity; popBackStack
        // talks only to the NavController.
        fragment?.activity?.onBackPressed()
    }

    override fun finish() {
        // Copying the mutable property into a local lets Kotlin smart-cast it; a DialogFragment
        // dismisses only itself, while any other fragment finishes its whole host activity.
        when (val fragment = fragment) {
            null -> return
            is DialogFragment -> fragment.dismiss()
            else -> fragment.activity?.finish()
        }
    }
}
