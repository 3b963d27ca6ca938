/*
 * Declares the binding for the empty_state_view layout: five non-null view references and a
 * GuestBlockedScreen variable. The inflate and bind overloads pass the default component or a
 * caller's component to the superclass, and the subclass supplies setViewModel.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.activities.GuestBlockedScreen;

/**
 * The view fields are assigned once in the constructor, from views the subclass has already
 * located.
 */
public abstract class EmptyStateViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton alertButton;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Holds whatever subclass setViewModel stores; getViewModel returns it unchanged and may return
   * null.
   */
  @Bindable
  protected GuestBlockedScreen mViewModel;

  /**
   * _localFieldCount is passed straight to the superclass as the number of observable slots.
   */
  protected EmptyStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton alertButton, TextView alertText, ImageView imageView, ProgressBar progressBar,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertButton = alertButton;
    this.alertText = alertText;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.title = title;
  }

  /**
   * Left to the subclass, which is responsible for storing the value and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable GuestBlockedScreen viewModel);

  @Nullable
  public GuestBlockedScreen getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.empty_state_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.empty_state_view. attachToRoot decides whether the result is added to
    // root.
    return ViewDataBinding.<EmptyStateViewBinding>inflateInternal(inflater, R.layout.empty_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.empty_state_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<EmptyStateViewBinding>inflateInternal(inflater, R.layout.empty_state_view, null, false, component);
  }

  @NonNull
  public static EmptyStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static EmptyStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by checking it against R.layout.empty_state_view and casting
    // the result.
    return (EmptyStateViewBinding)bind(component, view, R.layout.empty_state_view);
  }
}
