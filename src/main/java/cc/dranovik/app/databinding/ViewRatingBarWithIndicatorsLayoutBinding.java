/*
 * Declares the typed binding for the view_rating_bar_with_indicators_layout layout: two TextViews,
 * betIndicator and worstIndicator, around a rateBar of the app's own RatingBar type, plus a
 * bindable RatingBarWithIndicator slot. Each static inflate and bind overload passes
 * R.layout.view_rating_bar_with_indicators_layout to ViewDataBinding, so every binding they return
 * wraps that layout. setViewModel is left to a concrete subclass.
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

public abstract class ViewRatingBarWithIndicatorsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView betIndicator;

  @NonNull
  public final cc.dranovik.app.ui.survay.poll.ratingbar.RatingBar rateBar;

  @NonNull
  public final android.widget.TextView worstIndicator;

  /**
   * Held here for getViewModel, and null until a subclass setViewModel assigns it.
   */
  @Bindable
  protected cc.dranovik.app.ui.views.RatingBarWithIndicator mViewModel;

  /**
   * Stores the three views once in final fields. _localFieldCount goes to ViewDataBinding as the
   * number of observable slots.
   */
  protected ViewRatingBarWithIndicatorsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView betIndicator
      , cc.dranovik.app.ui.survay.poll.ratingbar.RatingBar rateBar
      , android.widget.TextView worstIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betIndicator = betIndicator;
    this.rateBar = rateBar;
    this.worstIndicator = worstIndicator;
  }

  /**
   * Must be supplied by a concrete subclass; getViewModel only reads the field.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.views.RatingBarWithIndicator viewModel);

  @Nullable
  public cc.dranovik.app.ui.views.RatingBarWithIndicator getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewRatingBarWithIndicatorsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRatingBarWithIndicatorsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the rating bar layout under root, and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ViewRatingBarWithIndicatorsLayoutBinding>inflateInternal(inflater, R.layout.view_rating_bar_with_indicators_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRatingBarWithIndicatorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRatingBarWithIndicatorsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the root view itself.
    return ViewDataBinding.<ViewRatingBarWithIndicatorsLayoutBinding>inflateInternal(inflater, R.layout.view_rating_bar_with_indicators_layout, null, false, component);
  }

  public static ViewRatingBarWithIndicatorsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRatingBarWithIndicatorsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the rating bar layout id, so view must be the root of that
    // layout.
    return (ViewRatingBarWithIndicatorsLayoutBinding)bind(component, view, R.layout.view_rating_bar_with_indicators_layout);
  }
}
