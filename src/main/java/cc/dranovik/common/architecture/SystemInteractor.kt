/*
 * Defines how code outside the UI asks a bound component of type T to show progress, dialogs and
 * toasts, navigate, start activities, check permissions and open websites. attachSystemComponent
 * and detachSystemComponent mark when such a component is bound. Commands are passed through
 * execute, and Executor instances are managed with registerExecutor, getExecutorList and
 * unregisterExecutor.
 */
package cc.dranovik.common.architecture

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import cc.dranovik.common.permissions.RequestPermissionHelper
import java.io.Serializable

interface SystemInteractor<T> {

    fun showProgress(title: String)

    fun hideKeyboard()

    fun hideProgress()

    /**
     * The title may be null here, but the two-argument overload requires both strings.
     */
    fun showError(title: String?)

    fun showError(title: String, content: String)

    fun showToast(text: String, duration: Int)

    /**
     * The single-button form accepts a null click listener, while the two-button form requires
     * both listeners.
     */
    fun showInfo(title: String, content: String, positiveButtonText: String, positiveClick: DialogInterface.OnClickListener?)

    fun showInfo(title: String, content: String, positiveButtonText: String, positiveClick: DialogInterface.OnClickListener, negativeButtonText: String, negativeClick: DialogInterface.OnClickListener)

    fun setResult(resultCode: Int, bundle: Bundle)

    fun goBack()

    fun finish()

    fun navigate(navDirections: NavDirections)

    fun navigate(@IdRes resId: Int)

    fun navigate(resId: Int, navOptions: NavOptions)

    fun popBackStack()

    fun popBackStack(destinationId: Int, inclusive: Boolean)

    fun startActivityForResult(activityClass: Class<out Activity>, resultRequestCode: Int)

    fun startActivityForResult(activityClass: Class<out Activity>, data: Bundle, resultRequestCode: Int)

    /**
     * The caller picks the extra key here, while the keyless overloads take the data without
     * naming one.
     */
    fun startActivityForResult(activityClass: Class<out Activity>, key: String, data: Serializable, resultRequestCode: Int)

    fun startActivityForResult(activityClass: Class<out Activity>, data: Serializable, resultRequestCode: Int)

    fun startActivity(activityClass: Class<out Activity>)

    fun startActivity(activityClass: Class<out Activity>, key: String, data: Serializable)

    fun startActivity(activityClass: Class<out Activity>, data: Serializable)

    fun startActivity(activityClass: Class<out Activity>, data: Bundle)

    fun startActivities(activityClasses: List<Class<out Activity>>, dataList: List<Bundle>)

    /**
     * The single-permission form shows a rationale by default; the array form must be told
     * explicitly.
     */
    fun checkPermission(
        permission: String, requestPermissionCallback: RequestPermissionHelper.RequestPermissionCallback,
        shouldShowPermissionRationale: Boolean = true
    )

    fun checkPermission(
        permissions: Array<String>, requestPermissionCallback: RequestPermissionHelper.RequestPermissionCallback,
        shouldShowPermissionRationale: Boolean
    )

    fun startWebSiteFromUrl(url: String)

    fun registerExecutor(executor: Executor)

    fun getExecutorList(): List<Executor>

    /**
     * Takes no argument, so it cannot name which registered executor to remove.
     */
    fun unregisterExecutor()

    fun execute(command: Command)

    /**
     * Accepts Class<out Any> rather than an Activity subclass, unlike the other start methods.
     */
    fun startFromParentActivityForResult(lectureDetailsActivityClass: Class<out Any>, data: Bundle, resultRequestCode: Int)

    fun attachSystemComponent(component: T)

    fun detachSystemComponent()

    companion object {
        // A package-qualified key string, available as a default name under which to pass an
        // argument.
        const val DEFAULT_ARG_KEY = "cc.dranovik.common.architecture.SystemInteractor.DEFAULT_ARG_KEY"
    }

}
