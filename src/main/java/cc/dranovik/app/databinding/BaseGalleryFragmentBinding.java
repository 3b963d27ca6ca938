/*
 * Declares the binding for the base_gallery_fragment layout: a loading view, a sliding tab layout
 * and a view pager as final fields, plus a GalleryPinchPageViewModel variable that a concrete
 * subclass sets. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout,
 * and the bind overloads wrap an existing view. The shorter forms supply DataBindingUtil's default
 * component.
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

public abstract class BaseGalleryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final cc.dranovik.app.ui.views.LoadingView loadingView;

  @NonNull
  public final cc.dranovik.app.ui.views.slidingtab.SlidingTabLayout slidingTabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected cc.dranovik.app.gallerypinch.GalleryPinchPageViewModel mViewModel;

  /**
   * The views arrive already located by the subclass and are assigned only here. _localFieldCount
   * is the number of observables that the subclass tracks.
   */
  protected BaseGalleryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.ui.views.LoadingView loadingView
      , cc.dranovik.app.ui.views.slidingtab.SlidingTabLayout slidingTabLayout
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.gallerypinch.GalleryPinchPageViewModel viewModel);

  @Nullable
  public cc.dranovik.app.gallerypinch.GalleryPinchPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseGalleryFragmentBinding>inflateInternal(inflater, R.layout.base_gallery_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<BaseGalleryFragmentBinding>inflateInternal(inflater, R.layout.base_gallery_fragment, null, false, component);
  }

  public static BaseGalleryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseGalleryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a base_gallery_fragment layout.
    return (BaseGalleryFragmentBinding)bind(component, view, R.layout.base_gallery_fragment);
  }
}
