/*
 * Hosts an optional view model in a bottom-sheet dialog fragment and forwards navigation and
 * dialog requests to the host activity. onCreateView runs beforeViews, creates the model once
 * through createViewModel, inflates the data-binding layout named by contentId and calls the
 * model's onCreate. onViewCreated may restore saved model state, then runs afterViews, and starts
 * the first page for endless-list models. The model can use this fragment as its Navigator only
 * between onStart and onStop. The binding is released when the view is destroyed, and the model
 * only in onDestroy. Most Navigator calls are passed to the host activity, but several
 * startActivityForResult overloads build the Intent here so results come back through this
 * fragment's onActivityResult.
 */
package cc.dranovik.app.ui.activities.blockedusers

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.common.architecture.MvvmObject
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.architecture.ViewModelIntegration
import cc.dranovik.common.bundle.BundleI
import cc.dranovik.common.permissions.RequestPermissionHelper

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import javax.inject.Inject

import timber.log.Timber

/**
 * Hilt injects dataManager when the fragment attaches, so it can be read from onAttach onward, for
 * example by startWebSiteFromUrl.
 */
@AndroidEntryPoint
open class BaseBottomSheetDialogFragment : Hilt_BaseBottomSheetDialogFragment(), Navigator, MvvmObject, ViewModelIntegration {

    @Inject
    lateinit var dataManager: DataManager


    /**
     * Holds a value only from onCreateView, and only when contentId is non-zero, until
     * onDestroyView clears it.
     */
    open var viewDataBinding: ViewDataBinding? = null

    /**
     * Outlives view recreation because onDestroyView leaves it alone; it is released only in
     * onDestroy.
     */
    private var viewModel: ViewModel? = null

    /**
     * Defaults to false, so a recreated fragment ignores its saved bundle and runs the no-argument
     * afterViews unless setSaveInstanceStateEnabled(true) was called before onViewCreated.
     */
    private var saveInstanceStateEnabled = false


    /**
     * Zero means "no data-binding layout"; subclasses return a layout resource id to get a bound
     * view.
     */
    open val contentId: Int
        get() = 0

    /**
     * Null while detached or when the host is any other activity type.
     */
    private val baseActivity: DranovikActivity?
        get() = if (activity is DranovikActivity) activity as DranovikActivity else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        beforeViews()

        // The elvis keeps a model set through setViewModel or left over from an earlier view, so
        // createViewModel runs at most once per model lifetime.
        viewModel = viewModel ?: createViewModel()

        var inflatedView: View? = null

        // The model's onCreate is called only in this branch, so with contentId 0 it never runs.
        if (contentId != 0) {
            viewDataBinding = DataBindingUtil.inflate(inflater, contentId, container, false)
            viewModel?.onCreate()
            inflatedView = viewDataBinding!!.root
        } else {
            // Without a layout id the dialog fragment's default view is returned.
            inflatedView = super.onCreateView(inflater, container, savedInstanceState)
        }

        return inflatedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restoring needs both a saved bundle and the opt-in flag; then both restoreInstanceState
        // overloads run before afterViews(Bundle).
        if (savedInstanceState != null && saveInstanceStateEnabled) {
            if (getViewModel() != null) {
                getViewModel()!!.restoreInstanceState(savedInstanceState)
                getViewModel()!!.restoreInstanceState(this, savedInstanceState)
            }
            afterViews(savedInstanceState)
        } else {
            afterViews()
        }

        // endless lists start loading their first page once the view exists
        if (viewModel != null && viewModel is EndlessRecyclerViewModel<*>) {
            (viewModel as EndlessRecyclerViewModel<*>).loadData(
                true,
                1
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Attaching here and detaching in onStop limits model-driven navigation to the started
        // state.
        viewModel?.attachNavigator(this)
    }


    override fun onStop() {
        super.onStop()
        viewModel?.detachNavigator()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding releases the binding's view references; nulling it lets onDestroy skip the
        // same work.
        if (viewDataBinding != null) {
            viewDataBinding!!.unbind()
            viewDataBinding = null
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Normally already null after onDestroyView; this check covers a binding still held at
        // destroy time.
        if (viewDataBinding != null) {
            viewDataBinding!!.unbind()
            viewDataBinding = null
        }
        // Ends the model's lifetime; a later onCreateView would call createViewModel again.
        if (viewModel != null) {
            viewModel!!.onDestroy()
            viewModel = null
        }
    }

    open fun beforeViews() {

    }

    open fun afterViews() {

    }

    /**
     * @param savedInstanceState Bundle
     */

    open fun afterViews(savedInstanceState: Bundle) {
    }

    fun bind() {
    }

    open fun onBackPressed(): Boolean {
        return false
    }


    open fun onTranslationYChanged(translationY: Float) {}



    /**
     * Dropped without notice when the host is not an DranovikActivity.
     */
    override fun moveForward(options: Navigator.Options, vararg data: Any) {
        baseActivity?.moveForward(options, *data)
    }

    override fun finish() {
        // Dismisses only this sheet; the host activity keeps running.
        dismiss()
    }

    override fun goBack() {
        // Delegates to the host activity's back handling rather than this sheet's own
        // onBackPressed hook.
        activity?.onBackPressed()
    }

    override fun showProgress(title: String) {
        // This and the following dialog forwarders require the host activity to implement
        // Navigator and do nothing while detached.
        if(activity != null){
            (activity as Navigator).showProgress(title)
        }
    }

    override fun hideProgress() {
        if(activity != null){
            (activity as Navigator).hideProgress()
        }
    }

    override fun showError(title: String) {
        if(activity != null){
            (activity as Navigator).showError(title)
        }
    }

    override fun showError(title: String, content: String) {
        if(activity != null){
            (activity as Navigator).showError(title, content)
        }
    }

    override fun showInfo(
        title: String,
        content: String,
        positiveButtonText: String,
        positiveClick: DialogInterface.OnClickListener
    ) {
        if(activity != null){
            (activity as Navigator).showInfo(title, content, positiveButtonText, positiveClick)
        }
    }

    override fun showInfo(
        title: String,
        content: String,
        positiveButtonText: String,
        positiveClick: DialogInterface.OnClickListener?,
        negativeButtonText: String,
        negativeClick: DialogInterface.OnClickListener?
    ) {
        if(activity != null){
            (activity as Navigator).showInfo(title, content, positiveButtonText, positiveClick, negativeButtonText, negativeClick)
        }
    }

    override fun showInfo(
        title: String,
        content: String,
        positiveButtonText: String,
        positiveClick: DialogInterface.OnClickListener?,
        negativeButtonText: String,
        negativeClick: DialogInterface.OnClickListener?,
        neutralButtonText: String?,
        neutralClick: DialogInterface.OnClickListener?
    ) {
        if(activity != null){
            (activity as Navigator).showInfo(title, content, positiveButtonText, positiveClick, negativeButtonText, negativeClick, neutralButtonText, neutralClick)
        }
    }

    override fun showInfo(
        title: String,
        content: String,
        positiveButtonText: String,
        positiveClick: DialogInterface.OnClickListener?,
        negativeButtonText: String,
        negativeClick: DialogInterface.OnClickListener?,
        onCancelListener: DialogInterface.OnCancelListener?
    ) {
        if(activity != null){
            (activity as Navigator).showInfo(title, content, positiveButtonText, positiveClick, negativeButtonText, negativeClick, onCancelListener)
        }
    }

    override fun startActivity(activityClass: Class<out Activity>) {
        activity?.let { (it as Navigator).startActivity(activityClass) }
    }

    override fun startActivity(activityClass: Class<out Activity>, bundle: Bundle?) {
        activity?.let { (it as Navigator).startActivity(activityClass, bundle) }
    }

    override fun startActivity(activityClass: Class<out Activity>, bundle: BundleI) {
        // Unwraps the BundleI and reuses the Bundle overload, so it too goes to the host activity.
        startActivity(activityClass, bundle.getBundle())
    }

    override fun startActivity(activityClass: Class<out Activity>, flags: Int, bundle: Bundle) {
        activity?.let { (it as Navigator).startActivity(activityClass, flags, bundle) }
    }

    override fun startActivities(activityClassList: List<Class<out Activity>>, bundleList: List<Bundle>) {
        activity?.let { (it as Navigator).startActivities(activityClassList, bundleList) }
    }

    override fun startActivityForResult(activityClass: Class<out Activity>, flags: Int, requestCode: Int) {
        // Forwarded to the host, so the result is delivered to the activity, not to this
        // fragment's onActivityResult.
        activity?.let { (it as Navigator).startActivityForResult(activityClass, flags, requestCode) }
    }

    override fun startActivityForResult(activityClass: Class<out Activity>, requestCode: Int) {
        // Uses the fragment's own startActivityForResult, so the result returns to
        // onActivityResult here and on to the model.
        startActivityForResult(Intent(activity, activityClass), requestCode)
    }

    override fun startActivityForResult(
        activityClass: Class<out Activity>,
        serializable: Serializable,
        requestCode: Int
    ) {
        val intent = Intent(activity, activityClass)
        // The target activity must read the extra with this exact key.
        intent.putExtra("Navigator.DEFAULT_ARG_KEY", serializable)
        startActivityForResult(intent, requestCode)
    }

    override fun startActivityForResult(
        activityClass: Class<out Activity>,
        key: String,
        serializable: Serializable,
        requestCode: Int
    ) {
        val intent = Intent(activity, activityClass)
        intent.putExtra(key, serializable)
        startActivityForResult(intent, requestCode)
    }

    override fun startActivityForResult(
        activityClass: Class<out Activity>,
        serializable: Parcelable,
        requestCode: Int
    ) {
        val intent = Intent(activity, activityClass)
        // The Parcelable variant shares the key used by the Serializable variant, so the receiver
        // reads one key for either type.
        intent.putExtra("Navigator.DEFAULT_ARG_KEY", serializable)
        startActivityForResult(intent, requestCode)
    }

    override fun startActivityForResult(
        activityClass: Class<out Activity>,
        key: String,
        serializable: Parcelable,
        requestCode: Int
    ) {
        val intent = Intent(activity, activityClass)
        intent.putExtra(key, serializable)
        startActivityForResult(intent, requestCode)
    }

    override fun startActivityForResult(activityClass: Class<out Activity>, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(activity, activityClass)
        // A null bundle starts the activity with no extras.
        bundle?.let { intent.putExtras(it) }
        startActivityForResult(intent, requestCode)
    }

    override fun startActivityForResult(activityClass: Class<out Activity>?, bundle: BundleI, requestCode: Int) {
        startActivityForResult(activityClass!!, bundle.getBundle(), requestCode)
    }

    override fun startActivityForResult(
        activityClass: Class<out Activity>?,
        flags: Int,
        bundle: Bundle?,
        requestCode: Int
    ) {
        // Host-forwarded like the other flags overload, so the result does not return through this
        // fragment.
        activity?.let { (it as Navigator).startActivityForResult(activityClass, flags, bundle, requestCode) }
    }

    override fun startWebSiteFromUrl(urlAddress: String) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        dataManager.openWebBrowser(requireContext(), urlAddress)
    }

    override fun startFromParentActivityForResult(
        lectureDetailsActivityClass: Class<*>,
        extras: Bundle,
        requestCode: Int
    ) {
        // Forwarded only when the host implements Navigator; otherwise the call is ignored.
        if (activity != null && activity is Navigator) {
            (activity as Navigator).startFromParentActivityForResult(lectureDetailsActivityClass, extras, requestCode)
        }
    }

    override fun checkPermission(
        permission: String,
        requestPermissionCallback: RequestPermissionHelper.RequestPermissionCallback
    ) {
        // The fragment itself is passed so the permission request is tied to this fragment rather
        // than the activity.
        RequestPermissionHelper.checkPermissionsFromFragment(this, permission, requestPermissionCallback)
    }

    override fun setResult(resultCode: Int, bundle: Bundle) {
        // Sets the host activity's result; nothing happens when detached or when the host is not a
        // Navigator.
        if (activity != null && activity is Navigator) {
            (activity as Navigator).setResult(resultCode, bundle)
        }
    }

    override fun checkPermission(
        permissions: Array<String>,
        requestPermissionCallback: RequestPermissionHelper.RequestPermissionCallback
    ) {
        RequestPermissionHelper.checkPermissionsFromFragment(this, permissions, requestPermissionCallback)
    }

    override fun checkPermission(
        permissions: Array<String>,
        requestPermissionCallback: RequestPermissionHelper.RequestPermissionCallback,
        timeIntervalKey: String
    ) {
        RequestPermissionHelper.checkPermissionsFromFragment(this, permissions, requestPermissionCallback)
    }

    override fun getViewModel(): ViewModel? {
        // When no model exists it logs the current stack trace as an error and still returns null,
        // so callers must check for null.
        if (viewModel == null) {
            val elements = Thread.currentThread().stackTrace
            Timber.e("override createViewModel method and return view model. " + elements.joinToString("\n"))
        }
        return viewModel
    }

    /**
     * Calling this before onCreateView makes onCreateView skip createViewModel.
     */
    open fun setViewModel(viewModel: ViewModel) {
        this.viewModel = viewModel
    }


    /**
     * Logs an error on every read and returns the runtime class name, for example the fully
     * qualified name of the concrete subclass.
     */
    val nameKey: String
        get() {
            Timber.e("This class should override this method")
            return this.javaClass.name
        }

    /**
     * The default yields no model, so a subclass that does not override it runs without one and
     * getViewModel logs errors.
     */
    override fun createViewModel(): ViewModel? {
        Timber.e("This class should override this method")
        return null//create view model from extends me
    }

    @Deprecated("")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttacheFragment(context)
    }


    @Deprecated("")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        onAttacheFragment(activity)
    }

    /**
     * @param context Context
     */

    open fun onAttacheFragment(context: Context) {}


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (getViewModel() != null) {
            // Passes only the result's extras, or null when no data Intent came back.
            getViewModel()!!.onActivityResult(this, requestCode, resultCode, if (data != null) data.extras else null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State is saved whether or not restoring is enabled; onViewCreated reads it back only
        // when saveInstanceStateEnabled is true.
        if (viewModel != null) {
            getViewModel()!!.saveInstanceState(outState)
        }
    }

    /**
     * Takes effect only if set before onViewCreated runs for the recreated view.
     */
    fun setSaveInstanceStateEnabled(saveInstanceStateEnabled: Boolean) {
        this.saveInstanceStateEnabled = saveInstanceStateEnabled
    }
}
