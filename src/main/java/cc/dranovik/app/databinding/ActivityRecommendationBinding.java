/*
 * Binds the activity_recommendation layout, whose only exposed view is a FrameLayout named
 * container, to a RecommendationsViewModel variable. Every static inflate and bind method reaches
 * ViewDataBinding with that layout id, and setViewModel is left to a concrete subclass.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.recommendations.RecommendationsViewModel;

public abstract class ActivityRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected RecommendationsViewModel mViewModel;

  /**
   * Passes the component, the root and the observed-field count to ViewDataBinding, then keeps the
   * container view given by the caller.
   */
  protected ActivityRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable RecommendationsViewModel viewModel);

  @Nullable
  public RecommendationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes that take a root end here, using the default component or an explicit
    // one.
    return ViewDataBinding.<ActivityRecommendationBinding>inflateInternal(inflater, R.layout.activity_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give the parentless inflate: no layout parameters come from a parent
    // and nothing is attached.
    return ViewDataBinding.<ActivityRecommendationBinding>inflateInternal(inflater, R.layout.activity_recommendation, null, false, component);
  }

  public static ActivityRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from activity_recommendation, the layout id passed
    // here.
    return (ActivityRecommendationBinding)bind(component, view, R.layout.activity_recommendation);
  }
}
