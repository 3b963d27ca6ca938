package cc.dranovik.app.ui.friends;

import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.ui.fragments.DranovikFragment;
import cc.dranovik.common.architecture.ViewModel;

/**
 * Data-bound DranovikFragment typed by its binding B and view model VM.
 */
public abstract class AltagendaFragment<B extends ViewDataBinding, VM extends ViewModel> extends DranovikFragment {

    public AltagendaFragment() {
        setDataBindingEnabled(true);
    }

    @Override
    public abstract int getContentId();
}
