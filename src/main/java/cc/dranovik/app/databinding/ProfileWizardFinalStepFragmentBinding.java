/*
 * Abstract binding for the profile wizard's final-step layout. It holds final references to nine
 * views of that layout and a bindable view-model slot, and a concrete subclass supplies
 * setViewModel. The static inflate overloads inflate R.layout.profile_wizard_final_step_fragment
 * through ViewDataBinding.inflateInternal and return the binding. bind attaches a binding to a
 * view of that layout that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so every path ends at
 * the same layout resource.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class ProfileWizardFinalStepFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView completeYourProfileHeaderTextView;

  @NonNull
  public final android.widget.Button doneButton;

  @NonNull
  public final android.widget.TextView infoView;

  @NonNull
  public final android.widget.ImageView profilePhotoEditButton;

  @NonNull
  public final android.widget.ImageView profilePhotoView;

  @NonNull
  public final android.widget.TextView tipView;

  @NonNull
  public final android.widget.TextView userCompanyView;

  @NonNull
  public final android.widget.TextView userNameView;

  @NonNull
  public final android.widget.TextView userPositionView;

  @Bindable
  protected cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragmentViewModel mViewModel;

  /**
   * Receives views that the subclass has already located. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ProfileWizardFinalStepFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView completeYourProfileHeaderTextView
      , android.widget.Button doneButton
      , android.widget.TextView infoView
      , android.widget.ImageView profilePhotoEditButton
      , android.widget.ImageView profilePhotoView
      , android.widget.TextView tipView
      , android.widget.TextView userCompanyView
      , android.widget.TextView userNameView
      , android.widget.TextView userPositionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeYourProfileHeaderTextView = completeYourProfileHeaderTextView;
    this.doneButton = doneButton;
    this.infoView = infoView;
    this.profilePhotoEditButton = profilePhotoEditButton;
    this.profilePhotoView = profilePhotoView;
    this.tipView = tipView;
    this.userCompanyView = userCompanyView;
    this.userNameView = userNameView;
    this.userPositionView = userPositionView;
  }

  /**
   * Left to the concrete subclass, which decides how a new model marks views for refresh;
   * getViewModel only reads back mViewModel.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragmentViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileWizardFinalStepFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileWizardFinalStepFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ProfileWizardFinalStepFragmentBinding>inflateInternal(inflater, R.layout.profile_wizard_final_step_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileWizardFinalStepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileWizardFinalStepFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view gets no layout params from a
    // parent and is left unattached.
    return ViewDataBinding.<ProfileWizardFinalStepFragmentBinding>inflateInternal(inflater, R.layout.profile_wizard_final_step_fragment, null, false, component);
  }

  public static ProfileWizardFinalStepFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileWizardFinalStepFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from profile_wizard_final_step_fragment, since the
    // layout id passed here selects which binding class is built.
    return (ProfileWizardFinalStepFragmentBinding)bind(component, view, R.layout.profile_wizard_final_step_fragment);
  }
}
