/*
 * Base binding for the small_banner_view layout. It exposes the icon image view and the text view
 * as final fields, and keeps a BannerViewModel in mViewModel for the concrete subclass to bind.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.small_banner_view. Those without a component pass DataBindingUtil's default component.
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

public abstract class SmallBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerIcon;

  @NonNull
  public final android.widget.TextView bannerText;

  @Bindable
  protected cc.dranovik.common.views.banner.BannerViewModel mViewModel;

  /**
   * Stores the two views found by the subclass, and the local field count sizes its table of
   * watched observables.
   */
  protected SmallBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView bannerIcon
      , android.widget.TextView bannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
  }

  /**
   * Implemented by the concrete binding, which marks the model dirty and requests a rebind, and
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.common.views.banner.BannerViewModel viewModel);

  @Nullable
  public cc.dranovik.common.views.banner.BannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmallBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmallBannerViewBinding>inflateInternal(inflater, R.layout.small_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static SmallBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root gets no parent layout params, and the caller must attach
    // it.
    return ViewDataBinding.<SmallBannerViewBinding>inflateInternal(inflater, R.layout.small_banner_view, null, false, component);
  }

  public static SmallBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from small_banner_view.
    return (SmallBannerViewBinding)bind(component, view, R.layout.small_banner_view);
  }
}
