/*
 * Declares the bound views and the view model slot for the profile_wizard_fragment layout, and the
 * static ways to obtain a binding for it. The inflate overloads inflate
 * R.layout.profile_wizard_fragment, and bind attaches to a view already inflated from it. Both go
 * through ViewDataBinding, which builds the concrete subclass, and that subclass supplies
 * setViewModel. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFragmentViewModel;
import cc.dranovik.common.views.TextInputLayoutWithButton;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ProfileWizardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextInputLayoutWithButton companyNameInputLayout;

  @NonNull
  public final TextInputEditText companyNameTextView;

  @NonNull
  public final TextView completeYourProfileHeaderTextView;

  @NonNull
  public final TextView completeYourProfileTextView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextInputLayoutWithButton positionNameInputLayout;

  @NonNull
  public final Barrier textInputBarrier;

  @Bindable
  protected ProfileWizardFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register
   * with updateRegistration.
   */
  protected ProfileWizardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, TextInputLayoutWithButton companyNameInputLayout,
      TextInputEditText companyNameTextView, TextView completeYourProfileHeaderTextView,
      TextView completeYourProfileTextView, Button nextButton,
      TextInputLayoutWithButton positionNameInputLayout, Barrier textInputBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.companyNameInputLayout = companyNameInputLayout;
    this.companyNameTextView = companyNameTextView;
    this.completeYourProfileHeaderTextView = completeYourProfileHeaderTextView;
    this.completeYourProfileTextView = completeYourProfileTextView;
    this.nextButton = nextButton;
    this.positionNameInputLayout = positionNameInputLayout;
    this.textInputBarrier = textInputBarrier;
  }

  /**
   * Left abstract so the implementation can register observation of the new view model and mark
   * its views dirty in one step.
   */
  public abstract void setViewModel(@Nullable ProfileWizardFragmentViewModel viewModel);

  @Nullable
  public ProfileWizardFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileWizardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileWizardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id resolves to this binding's subclass.
    return (ProfileWizardFragmentBinding)ViewDataBinding.<ProfileWizardFragmentBinding>inflateInternal(inflater, R.layout.profile_wizard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileWizardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileWizardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view is returned unattached.
    return (ProfileWizardFragmentBinding)ViewDataBinding.<ProfileWizardFragmentBinding>inflateInternal(inflater, R.layout.profile_wizard_fragment, null, false, component);
  }

  public static ProfileWizardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileWizardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a profile_wizard_fragment layout, since that layout
    // id is what the binding is looked up by.
    return (ProfileWizardFragmentBinding)bind(component, view, R.layout.profile_wizard_fragment);
  }
}
