/*
 * Base for bottom sheets bound to a layout and a DialogViewModel. onCreateView inflates the
 * binding from getContentId and makes the view model once, and onViewCreated binds it as the
 * viewModel variable. onStart connects the fragment and the view model to the system interactor,
 * and onStop disconnects them.
 */
package cc.dranovik.app.ui.meeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cc.dranovik.common.BR
import cc.dranovik.common.architecture.DialogViewModel
import cc.dranovik.common.architecture.FragmentSystemInteractor
import cc.dranovik.common.architecture.Injection
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Data-bound bottom sheet: the layout comes from getContentId(), the view model from
 * createViewModel() and is bound as `viewModel`.
 */
abstract class BaseBottomSheet<B : ViewDataBinding, V : DialogViewModel> : BottomSheetDialogFragment() {
    /**
     * Kept across view recreation; createViewModel is called only while this is null.
     */
    var viewModel: V? = null
    protected var viewDataBinding: B? = null
    protected val systemInteractor: FragmentSystemInteractor = Injection.provideFragmentSystemInteractor()

    abstract fun getContentId(): Int

    abstract fun createViewModel(): V

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getContentId(), container, false)
        // A view model set earlier is kept, so a view recreated for the same fragment reuses it
        // rather than calling createViewModel again.
        if (viewModel == null) {
            viewModel = createViewModel()
        }
        return viewDataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding?.setVariable(BR.viewModel, viewModel)
        // Applies the pending bindings now rather than on the next frame, so the sheet's first
        // layout already shows the view model's data.
        viewDataBinding?.executePendingBindings()
    }

    override fun onStart() {
        super.onStart()
        // The fragment is attached to the interactor before the view model receives it, and onStop
        // undoes the two steps in reverse order.
        systemInteractor.attachSystemComponent(this)
        viewModel?.attachSystemInteractor(systemInteractor)
    }

    override fun onStop() {
        viewModel?.detachSystemInteractor(systemInteractor)
        systemInteractor.detachSystemComponent()
        super.onStop()
    }
}
