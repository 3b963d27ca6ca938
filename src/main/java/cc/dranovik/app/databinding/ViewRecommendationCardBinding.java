/*
 * Declares the recommendation card's view references, avatar list, close button, card and page
 * button, along with a nullable RecommendationViewModel slot and the static entry points that
 * create the binding. The inflate overloads all end in inflateInternal with the card's layout id.
 * The bind overloads attach to a view that is already inflated. Overloads without a component pass
 * the default binding component.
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

public abstract class ViewRecommendationCardBinding extends ViewDataBinding {
  @NonNull
  public final cc.dranovik.app.ui.views.AvatarsListView avatarsListView;

  @NonNull
  public final android.widget.ImageButton close;

  @NonNull
  public final androidx.cardview.widget.CardView mainCardLayout;

  @NonNull
  public final android.widget.Button viewPage;

  /**
   * Holds the model read during rebinds. It stays null until setViewModel stores a value, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected cc.dranovik.app.ui.recommendations.RecommendationViewModel mViewModel;

  /**
   * The concrete binding passes in the views after mapping the layout. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ViewRecommendationCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.ui.views.AvatarsListView avatarsListView
      , android.widget.ImageButton close
      , androidx.cardview.widget.CardView mainCardLayout
      , android.widget.Button viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarsListView = avatarsListView;
    this.close = close;
    this.mainCardLayout = mainCardLayout;
    this.viewPage = viewPage;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating the views at once.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.recommendations.RecommendationViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.recommendations.RecommendationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewRecommendationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecommendationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ViewRecommendationCardBinding>inflateInternal(inflater, R.layout.view_recommendation_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecommendationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecommendationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until a caller adds
    // it somewhere.
    return ViewDataBinding.<ViewRecommendationCardBinding>inflateInternal(inflater, R.layout.view_recommendation_card, null, false, component);
  }

  public static ViewRecommendationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecommendationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of view_recommendation_card.
    return (ViewRecommendationCardBinding)bind(component, view, R.layout.view_recommendation_card);
  }
}
