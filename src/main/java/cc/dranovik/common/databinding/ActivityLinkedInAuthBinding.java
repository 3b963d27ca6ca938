/*
 * Data binding class for the activity_linked_in_auth layout that exposes its RelativeLayout,
 * LoadingView and WebView as final fields and holds a LinkedinViewModel variable whose setter
 * comes from a subclass. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_linked_in_auth, and factories
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.R;
import cc.dranovik.common.loginhelper.LinkedinViewModel;
import cc.dranovik.common.views.loadingview.LoadingView;

public abstract class ActivityLinkedInAuthBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityLinkedInAuthMainLay;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected LinkedinViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots this binding reserves;
   * ActivityLinkedInAuthBindingImpl passes 1, for the view model.
   */
  protected ActivityLinkedInAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityLinkedInAuthMainLay, LoadingView loadingView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLinkedInAuthMainLay = activityLinkedInAuthMainLay;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  /**
   * The implementation must also store the value in mViewModel, because getViewModel reads only
   * that field.
   */
  public abstract void setViewModel(@Nullable LinkedinViewModel viewModel);

  @Nullable
  public LinkedinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLinkedInAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkedInAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLinkedInAuthBinding>inflateInternal(inflater, R.layout.activity_linked_in_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkedInAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkedInAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the caller must add the inflated view to a hierarchy.
    return ViewDataBinding.<ActivityLinkedInAuthBinding>inflateInternal(inflater, R.layout.activity_linked_in_auth, null, false, component);
  }

  public static ActivityLinkedInAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkedInAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLinkedInAuthBinding)bind(component, view, R.layout.activity_linked_in_auth);
  }
}
