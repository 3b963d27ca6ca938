/*
 * Declares the binding type for the quick_login_view layout. It holds six Button fields, a
 * ConstraintLayout container and a bindable QuickLoginViewModel that a concrete subclass wires to
 * those views. The inflate overloads route to ViewDataBinding.inflateInternal with this layout,
 * with or without a parent. The bind overloads wrap an existing view, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.R;
import cc.dranovik.common.viewmodels.QuickLoginViewModel;

public abstract class QuickLoginViewBinding extends ViewDataBinding {
  /**
   * The six Button fields share one click listener that calls the model's onLoginClick. The
   * container's visibility follows the model's visibility value.
   */
  @NonNull
  public final Button adam;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button emilia;

  @NonNull
  public final Button marek;

  @NonNull
  public final Button mikolaj;

  @NonNull
  public final Button olga;

  @NonNull
  public final Button zosia;

  @Bindable
  protected QuickLoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the
   * implementation passes 2.
   */
  protected QuickLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button adam, ConstraintLayout container, Button emilia, Button marek, Button mikolaj,
      Button olga, Button zosia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adam = adam;
    this.container = container;
    this.emilia = emilia;
    this.marek = marek;
    this.mikolaj = mikolaj;
    this.olga = olga;
    this.zosia = zosia;
  }

  /**
   * The implementation also registers the model for change notifications before storing it.
   */
  public abstract void setViewModel(@Nullable QuickLoginViewModel viewModel);

  @Nullable
  public QuickLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuickLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the component-taking ones with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickLoginViewBinding>inflateInternal(inflater, R.layout.quick_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static QuickLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree.
    return ViewDataBinding.<QuickLoginViewBinding>inflateInternal(inflater, R.layout.quick_login_view, null, false, component);
  }

  public static QuickLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from quick_login_view.
    return (QuickLoginViewBinding)bind(component, view, R.layout.quick_login_view);
  }
}
