/*
 * Binds a layout to a view model created once per fragment instance. onCreateView inflates the
 * binding, creates or reuses the view model, restores state and calls its onCreate. onViewCreated
 * hands the view model to the layout and then calls the afterViews hook. The view model receives
 * the interactor between onStart and onStop, writes its state in onSaveInstanceState, and gets
 * onDestroy when the fragment itself is destroyed.
 */
package cc.dranovik.app.ui.activities.mytickets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import cc.dranovik.common.BR;
import cc.dranovik.common.architecture.FragmentSystemInteractor;
import cc.dranovik.common.architecture.Injection;
import cc.dranovik.common.architecture.ViewModel;

/**
 * Data-bound fragment with a view model that gets the system interactor while started.
 */
public abstract class BaseViewModelFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    /**
     * Each fragment instance takes its own reference from Injection when it is constructed.
     */
    protected FragmentSystemInteractor systemInteractor = Injection.INSTANCE.provideFragmentSystemInteractor();
    private B viewDataBinding;
    private VM viewModel;

    public abstract int getContentId();

    public abstract VM createViewModel();

    @Nullable
    public B getViewDataBinding() {
        return viewDataBinding;
    }

    @Nullable
    public VM getViewModel() {
        return viewModel;
    }

    /**
     * Empty by default; it runs at the end of onViewCreated, after the view model is bound, so
     * subclasses can work with the views and the bound model.
     */
    public void afterViews() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, getContentId(), container, false);
        // A rebuilt view reuses the existing view model instead of creating a new one.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        if (savedInstanceState != null) {
            // Restoring before onCreate lets onCreate see the saved values.
            viewModel.restoreInstanceState(savedInstanceState);
        }
        viewModel.onCreate();
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already set both fields by this point.
        viewDataBinding.setVariable(BR.viewModel, viewModel);
        afterViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        systemInteractor.attachSystemComponent(this);
        if (viewModel != null) {
            viewModel.attachSystemInteractor(systemInteractor);
        }
    }

    @Override
    public void onStop() {
        if (viewModel != null) {
            // Mirrors onStart in reverse: the view model releases the interactor before the
            // interactor detaches this fragment.
            viewModel.detachSystemInteractor(systemInteractor);
        }
        systemInteractor.detachSystemComponent();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewModel != null) {
            viewModel.saveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            // Called when the fragment is destroyed, not the view, matching the view model's
            // lifetime across view rebuilds.
            viewModel.onDestroy();
        }
        super.onDestroy();
    }
}
