/*
 * Gives dialog fragments a data-bound layout and a dialog view model tied to the fragment
 * lifecycle. onCreateView inflates the binding and creates or reuses the view model, and
 * onViewCreated hands it to the layout's viewModel variable. onStart and onStop attach and detach
 * the system interactor in mirrored order. The dialog itself is created without a title bar.
 */
package cc.dranovik.common.architecture

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import cc.dranovik.common.BR

abstract class BaseDialogFragment<B: ViewDataBinding, V: DialogViewModel> : DialogFragment() {

    var viewModel: V? = null
    protected var viewDataBinding: B? = null
    /**
     * Each instance takes its own interactor from Injection at construction; it is attached to
     * this fragment only between onStart and onStop.
     */
    protected var systemInteractor: FragmentSystemInteractor = Injection.provideFragmentSystemInteractor()

    @LayoutRes
    abstract fun getContentId(): Int
    abstract fun createViewModel(): V?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return onCreateBinding(inflater, container)
    }

    protected fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        // beforeViews runs before inflation, so subclasses can prepare state that the layout or
        // createViewModel needs.
        beforeViews()
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate<B>(inflater, getContentId(), container, false)
        initViewModel()
        return viewDataBinding?.root
    }

    protected fun initViewModel() {
        // A view model already set on the field is kept, and createViewModel runs only when the
        // field is null; onCreate still runs every time the view is created.
        viewModel = viewModel ?: createViewModel()
        viewModel?.onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        innerOnViewCreated()
    }

    protected fun innerOnViewCreated() {
        // Binding happens after inflation and view model creation, so the layout sees a view model
        // unless createViewModel returned null.
        viewDataBinding?.setVariable(BR.viewModel, viewModel)
        afterViews()
    }

    open fun beforeViews() {  }

    open fun afterViews() {}

    open fun afterViews(savedInstanceState: Bundle) {}

    override fun onStart(){
        super.onStart()
        systemInteractor.attachSystemComponent(this)
        viewModel?.attachSystemInteractor(systemInteractor)
    }

    override fun onStop() {
        // Detaching reverses the order used in onStart: the view model lets go of the interactor
        // before the interactor lets go of the fragment.
        viewModel?.detachSystemInteractor(systemInteractor)
        systemInteractor.detachSystemComponent()
        super.onStop()
    }

    override fun onDestroy() {
        onDestroyViewModel()
        super.onDestroy()
    }

    open fun onDestroyViewModel() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // requestFeature has to come before the dialog's content is set, which is why it runs
        // right after the dialog is created.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    fun getArgsKey(): String {
        // Example: a class a.b.MyDialog gives "a.b.MyDialogARGS_KEY", with no separator.
        return this.javaClass.canonicalName + "ARGS_KEY"
    }
}
