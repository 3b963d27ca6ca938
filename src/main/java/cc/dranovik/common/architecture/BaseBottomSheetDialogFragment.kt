/*
 * Base bottom sheet that inflates a data-binding layout in onCreateView, reuses or creates its
 * view model and calls its onCreate. In onViewCreated it makes a hidden sheet dismiss the
 * fragment, binds the view model to the layout's viewModel variable and then calls afterViews. A
 * system interactor is attached in onStart and detached in onStop. onDestroy calls the
 * onDestroyViewModel hook before the base class is destroyed.
 */
package cc.dranovik.common.architecture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cc.dranovik.common.BR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding, V : DialogViewModel> : BottomSheetDialogFragment() {
    var viewModel: V? = null
    protected var viewDataBinding: B? = null
    protected var systemInteractor: FragmentSystemInteractor = Injection.provideFragmentSystemInteractor()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return onCreateBinding(inflater, container)
    }

    private fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        beforeViews()
        // contentId must name a layout; the view is not attached to the container, which is left
        // to the fragment machinery.
        viewDataBinding = DataBindingUtil.inflate(inflater, contentId, container, false)
        initViewModel()
        return viewDataBinding?.root
    }

    private fun initViewModel() {
        // An existing view model survives view recreation, but its onCreate runs again each time
        // the view is inflated.
        viewModel = viewModel ?: createViewModel()
        viewModel?.onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        innerOnViewCreated()
    }

    private fun innerOnViewCreated() {
        // Without a binding, no sheet callback is added, nothing is bound and afterViews is not
        // called.
        val binding = viewDataBinding ?: return
        (binding.root.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior.let { behavior ->
            if (behavior is BottomSheetBehavior<*>) {
                // The behavior exists only when the root's parent is a CoordinatorLayout that
                // gives it a BottomSheetBehavior. A null or different behavior fails the is-check.
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Swiping the sheet fully down reaches STATE_HIDDEN, which dismisses the
                        // fragment instead of leaving an invisible sheet open.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            this@BaseBottomSheetDialogFragment.dismiss()
                        }
                    }
                })
            }
        }
        binding.setVariable(BR.viewModel, viewModel)
        afterViews()
    }

    /**
     * The key is the class's canonical name with ARGS_KEY appended, so a class a.b.Foo gives
     * "a.b.FooARGS_KEY". An anonymous class has no canonical name and gives "nullARGS_KEY".
     */
    val argsKey: String
        get() = this::class.java.canonicalName + "ARGS_KEY"

    override fun onStart() {
        super.onStart()
        systemInteractor.attachSystemComponent(this)
        viewModel?.attachSystemInteractor(systemInteractor)
    }

    override fun onStop() {
        viewModel?.detachSystemInteractor(systemInteractor)
        systemInteractor.detachSystemComponent()
        super.onStop()
    }

    override fun onDestroy() {
        onDestroyViewModel()
        super.onDestroy()
    }

    abstract val contentId: Int

    abstract fun createViewModel(): V

    open fun beforeViews() {
    }

    open fun afterViews() {
    }

    open fun afterViews(savedInstanceState: Bundle) {
    }

    /**
     * Runs from onDestroy, before super.onDestroy.
     */
    open fun onDestroyViewModel() {

    }
}
