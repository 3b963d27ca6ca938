/*
 * Binds the profile_wizard_layout resource to a typed holder whose only exposed view is the
 * ConstraintLayout fragmentContainer, with no view-model variable. The inflate overloads build a
 * new view tree and the bind overloads wrap a tree that already exists. The shorter overloads fill
 * in DataBindingUtil's default component and forward to the longer ones, so every path ends in
 * inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class ProfileWizardLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it always points at the view of the tree this
   * binding was created for; a new tree needs a new binding.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  protected ProfileWizardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ProfileWizardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered process-wide with DataBindingUtil, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileWizardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileWizardLayoutBinding>inflateInternal(inflater, R.layout.profile_wizard_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileWizardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileWizardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ProfileWizardLayoutBinding>inflateInternal(inflater, R.layout.profile_wizard_layout, null, false, component);
  }

  public static ProfileWizardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileWizardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build; the cast assumes view is
    // the root of profile_wizard_layout.
    return (ProfileWizardLayoutBinding)bind(component, view, R.layout.profile_wizard_layout);
  }
}
