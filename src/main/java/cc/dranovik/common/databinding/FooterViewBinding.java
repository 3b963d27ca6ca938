/*
 * Declares the binding type for footer_view, exposing its GoneButton and ProgressBar as public
 * fields and holding a LoadingAction view model whose setter subclasses supply. The static inflate
 * and bind methods create or attach the binding for that layout, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.R;
import cc.dranovik.common.views.loadingview.GoneButton;
import cc.dranovik.common.views.loadingview.LoadingAction;

public abstract class FooterViewBinding extends ViewDataBinding {
  @NonNull
  public final GoneButton action;
  @NonNull
  public final ProgressBar progressBar;
  /**
   * Stored by the subclass's setViewModel; getViewModel returns it, which is null until it is set.
   */
  @Bindable
  protected LoadingAction mViewModel;

  /**
   * Receives views already found and cast by the subclass, plus its count of observable slots.
   */
  protected FooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoneButton action, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable LoadingAction viewModel);

  @Nullable
  public LoadingAction getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FooterViewBinding>inflateInternal(inflater, R.layout.footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters.
    return ViewDataBinding.<FooterViewBinding>inflateInternal(inflater, R.layout.footer_view, null, false, component);
  }

  public static FooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for footer_view to this type, so the view must come from that layout.
    return (FooterViewBinding)bind(component, view, R.layout.footer_view);
  }
}
