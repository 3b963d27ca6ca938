/*
 * Declares the binding type for the web_view_popup_menu_layout layout, together with the static
 * ways to obtain one. inflate builds the views and returns their binding, while bind attaches to a
 * view that has already been inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one.
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.R;
import cc.dranovik.common.webview.WebViewMenuComponent;

public abstract class WebViewPopupMenuLayoutBinding extends ViewDataBinding {
  /**
   * Holds the current WebViewMenuComponent. Subclasses assign it in setViewModel, and getViewModel
   * returns it, which is null until one is set.
   */
  @Bindable
  protected WebViewMenuComponent mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers.
   */
  protected WebViewPopupMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WebViewMenuComponent viewModel);

  @Nullable
  public WebViewMenuComponent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebViewPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<WebViewPopupMenuLayoutBinding>inflateInternal(inflater, R.layout.web_view_popup_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebViewPopupMenuLayoutBinding>inflateInternal(inflater, R.layout.web_view_popup_menu_layout, null, false, component);
  }

  public static WebViewPopupMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewPopupMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup builds the binding that belongs to this layout; the
    // cast relies on view having been inflated from it.
    return (WebViewPopupMenuLayoutBinding)bind(component, view, R.layout.web_view_popup_menu_layout);
  }
}
