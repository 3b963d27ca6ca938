/*
 * Base activity that sets a data-binding layout, creates its view model once and binds it to the
 * layout's viewModel variable. onCreate runs in a fixed order: beforeViews, set the layout, create
 * the view model, restore its state, call afterViews, then bind it. A system interactor is
 * attached between onStart and onStop. Saved state and activity results are passed to the view
 * model. A back press goes to the top BaseFragment first, then to the view model, and only then to
 * the default handling.
 */
package cc.dranovik.common.architecture

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cc.dranovik.common.BR
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.utils.safeDispose
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseActivity<B : ViewDataBinding, V : ViewModel> : AppCompatActivity() {
    var viewModel: V? = null
    protected var viewDataBinding: B? = null
    var showProgressDialogDisposable: Disposable? = null
    var hideProgressDialogDisposable: Disposable? = null
    var progressDialog: Dialog? = null
    val systemInteractor: ActivitySystemInteractor = Injection.provideActivitySystemInteractor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeViews()
        // A zero contentId leaves the binding null, so no layout is set and the setVariable call
        // at the end is skipped.
        if (contentId() != 0) {
            viewDataBinding = DataBindingUtil.setContentView(this, contentId())
        }
        // A view model assigned in beforeViews is kept, and createViewModel is called only when
        // none was set.
        if (viewModel == null) {
            viewModel = createViewModel()
        }
        // A first launch calls afterViews(); a recreation first restores the view model's state
        // and then calls the Bundle overload.
        if (savedInstanceState == null) {
            afterViews()
        } else {
            viewModel?.restoreInstanceState(savedInstanceState)
            afterViews(savedInstanceState)
        }
        // The variable is bound after afterViews, so code in afterViews cannot yet rely on the
        // binding's viewModel.
        viewDataBinding?.setVariable(BR.viewModel, viewModel)
    }

    override fun onStart() {
        super.onStart()
        systemInteractor.attachSystemComponent(this)
        viewModel?.attachSystemInteractor(systemInteractor)
    }

    override fun onStop() {
        // The view model is detached before the component is released, the reverse of the order
        // used in onStart.
        viewModel?.detachSystemInteractor(systemInteractor)
        systemInteractor.detachSystemComponent()
        super.onStop()
    }

    override fun onDestroy() {
        viewDataBinding?.unbind()
        // Both progress disposables are released and the dialog is dismissed, so nothing touches
        // the dialog after the activity is gone.
        hideProgressDialogDisposable.safeDispose()
        safeDispose(showProgressDialogDisposable)
        safeDismissDialog(progressDialog)
        progressDialog = null
        super.onDestroy()
    }

    fun setUpToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    abstract fun contentId(): Int

    abstract fun createViewModel(): V

    open fun navHostFragmentId(): Int = 0

    open fun beforeViews() {
    }

    open fun afterViews() {
    }

    open fun afterViews(savedInstanceState: Bundle) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.saveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // When navHostFragmentId is 0, the search uses supportFragmentManager. Otherwise it uses
        // the nav host's child fragments, falling back to supportFragmentManager if that id finds
        // no fragment.
        val navHost = if (navHostFragmentId() != 0) {
            supportFragmentManager.findFragmentById(navHostFragmentId())
        } else {
            null
        }
        val fragmentManager = navHost?.childFragmentManager ?: supportFragmentManager
        // Only the last fragment is asked; when the list is empty or that fragment is not a
        // BaseFragment, the view model is asked next.
        val fragment = fragmentManager.fragments.lastOrNull() as? BaseFragment<*, *>
        if (fragment != null) {
            if (fragment.onBackPressed()) {
                return
            }
        }
        if (viewModel?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

}
