/*
 * Base for data-bound screens that creates a view model with each view, restores it from saved
 * state and binds it to the layout's viewModel variable. It also keeps the activity title in step
 * with the view model's screenTitle property. Between onStart and onStop the fragment attaches the
 * system interactor and listens for title changes. Saved state, back presses and activity results
 * are passed on to the view model.
 */
package cc.dranovik.common.architecture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import cc.dranovik.common.BR
import cc.dranovik.common.utils.Utils
import timber.log.Timber

abstract class BaseFragment<B: ViewDataBinding, V: ViewModel> : Fragment() {

    protected var viewDataBinding: B? = null
    var viewModel: V? = null
    /**
     * Each instance takes its own interactor from Injection at construction.
     */
    var systemInteractor: FragmentSystemInteractor
            = Injection.provideFragmentSystemInteractor()

    @LayoutRes
    abstract fun getContentId(): Int
    abstract fun createViewModel(): V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on the options menu, and clears any custom action bar view still shown by the
        // activity.
        setHasOptionsMenu(true)
        clearCustomViewActionBar(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        beforeViews()
        viewDataBinding = DataBindingUtil.inflate<B>(inflater, getContentId(), container, false)
        // Unlike the dialog base, this always makes a new view model when the view is created,
        // replacing any earlier one.
        viewModel = createViewModel()

        // Saved state is restored before onCreate, so the view model starts from the restored
        // values; on first creation the bundle is null and this step is skipped.
        savedInstanceState?.let {
            viewModel?.restoreInstanceState(it)
        }
        viewModel?.onCreate()

        return viewDataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // afterViews and init run before the binding receives the view model, so the layout's
        // viewModel variable is not yet set while they run.
        afterViews()
        // onAttach runs before onCreateView, so the title call made there finds no view model on
        // first attach; this call sets the title once one exists.
        setUpTitle(context)
        init()
        viewDataBinding?.setVariable(BR.viewModel, viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setUpTitle(context)
        hideKeyboardOnStart(context)
    }

    open fun hideKeyboardOnStart(context: Context) {
        (context as? Activity)?.let { Utils.hideKeyboard(it) }
    }

    private fun setUpTitle(context: Context?) {
        // Does nothing when the view model or its title is null, or when the context does not
        // resolve to an AppCompatActivity.
        viewModel?.getScreenTitle()?.let {
            (Utils.getActivityContext(context) as? AppCompatActivity)?.title = it
        }
    }

    open fun beforeViews() {  }

    open fun init() { }

    open fun afterViews() {}

    open fun afterViews(savedInstanceState: Bundle) {}

    override fun onStart(){
        super.onStart()
        // Creates a view model here if none exists yet, so the interactor and title callback below
        // have a target.
        if (viewModel == null) viewModel = createViewModel()
        systemInteractor.attachSystemComponent(this)
        viewModel?.attachSystemInteractor(systemInteractor)

        // The callback is only registered while the fragment is started, matching its removal in
        // onStop.
        viewModel?.addOnPropertyChangedCallback(titleScreenCallback)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        hideKeyboardOnStart(activity)
    }

    override fun onStop() {
        viewModel?.removeOnPropertyChangedCallback(titleScreenCallback)
        viewModel?.detachSystemInteractor(systemInteractor)
        systemInteractor.detachSystemComponent()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.saveInstanceState(outState)
    }

    override fun onDestroy() {
        onDestroyViewModel()
        super.onDestroy()
    }

    open fun onDestroyViewModel() {}

    open fun onBackPressed(): Boolean {
        // Returns false when there is no view model, meaning the back press was not handled.
        return viewModel?.onBackPressed() ?: false
    }

    fun getArgsKey(): String {
        return this.javaClass.canonicalName + "ARGS_KEY"
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    private val titleScreenCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Only screenTitle changes update the activity title; changes to any other property
            // are ignored.
            if (propertyId == BR.screenTitle) {
                setUpTitle(context)
            }
        }
    }

    companion object {

        /**
         * Sits in the companion so it can be called without a fragment instance; it does nothing
         * for non-AppCompat activities or when there is no support action bar.
         */
        fun clearCustomViewActionBar(eventActivity: Activity?) {
            Timber.d("Clear menu")
            (eventActivity as? AppCompatActivity)?.supportActionBar?.apply {
                setDisplayShowCustomEnabled(false)
                customView = null
            }
        }
    }
}
