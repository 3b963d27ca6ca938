/*
 * Ties one view model to the fragment's lifecycle callbacks. onCreateView inflates the binding,
 * then creates the view model once and restores saved state before calling its onCreate.
 * onViewCreated hands the view model to the layout. onStart and onStop attach and detach the
 * interactor in mirrored order, and onDestroyView drops the binding. The view model field is never
 * cleared, so a fragment whose view is rebuilt keeps the same view model.
 */
package cc.dranovik.app.ui.activities.launcher.loginpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import cc.dranovik.common.BR
import cc.dranovik.common.architecture.FragmentSystemInteractor
import cc.dranovik.common.architecture.Injection
import cc.dranovik.common.architecture.ViewModel

/**
 * Fragment with a view binding (VB) and a view model (VM): the layout is inflated from
 * contentId, the view model is bound as `viewModel` and gets the system interactor while the
 * fragment is started.
 */
abstract class BaseVMVBFragment<VB : ViewDataBinding, VM : ViewModel> : Fragment() {
    protected var viewDataBinding: VB? = null
    var viewModel: VM? = null
    val systemInteractor: FragmentSystemInteractor = Injection.provideFragmentSystemInteractor()

    abstract val contentId: Int

    abstract fun createViewModel(): VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, contentId, container, false)
        // The view model is created only while the field is null, so a recreated view reuses the
        // existing instance and its state. The local copy gives a non-null reference for the calls
        // below.
        val viewModel = viewModel ?: createViewModel().also { viewModel = it }
        // State is restored before onCreate so that onCreate already sees the saved values.
        savedInstanceState?.let { viewModel.restoreInstanceState(it) }
        viewModel.onCreate()
        return viewDataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the view lifecycle owner set, LiveData bound in the layout updates and stops with
        // the view rather than with the fragment.
        viewDataBinding?.lifecycleOwner = viewLifecycleOwner
        viewDataBinding?.setVariable(BR.viewModel, viewModel)
    }

    override fun onStart() {
        super.onStart()
        systemInteractor.attachSystemComponent(this)
        viewModel?.attachSystemInteractor(systemInteractor)
    }

    override fun onStop() {
        // Teardown runs in reverse of onStart: the view model lets go of the interactor before the
        // interactor drops this fragment.
        viewModel?.detachSystemInteractor(systemInteractor)
        systemInteractor.detachSystemComponent()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.saveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Unbinding and nulling the binding releases the old view hierarchy; the view model field
        // stays set for the next onCreateView.
        viewDataBinding?.unbind()
        viewDataBinding = null
        super.onDestroyView()
    }
}
