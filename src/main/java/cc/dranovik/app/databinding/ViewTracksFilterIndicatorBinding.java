/*
 * Exposes the views of the tracks filter indicator layout, a FilterIndicatorView, a plain view
 * named group and a subtitle, together with the binding of an included main filter indicator
 * layout. Static factories inflate view_tracks_filter_indicator or attach to a view of it. No
 * variable is declared, so callers set content directly on these fields.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class ViewTracksFilterIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final cc.dranovik.app.ui.views.FilterIndicatorView filterIndicator;

  @NonNull
  public final android.view.View group;

  /**
   * The nested binding for the included layout. Its views are reached through this binding's own
   * fields, for example included.<field>.
   */
  @NonNull
  public final cc.dranovik.app.databinding.ViewMainFilterIndicatorBinding included;

  @NonNull
  public final android.widget.TextView subTitle;

  /**
   * The concrete binding passes in the mapped views and the included binding. They are fixed after
   * construction.
   */
  protected ViewTracksFilterIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.ui.views.FilterIndicatorView filterIndicator
      , android.view.View group
      , cc.dranovik.app.databinding.ViewMainFilterIndicatorBinding included
      , android.widget.TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIndicator = filterIndicator;
    this.group = group;
    this.included = included;
    this.subTitle = subTitle;
  }

  @NonNull
  public static ViewTracksFilterIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTracksFilterIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewTracksFilterIndicatorBinding>inflateInternal(inflater, R.layout.view_tracks_filter_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTracksFilterIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTracksFilterIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<ViewTracksFilterIndicatorBinding>inflateInternal(inflater, R.layout.view_tracks_filter_indicator, null, false, component);
  }

  public static ViewTracksFilterIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTracksFilterIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of view_tracks_filter_indicator.
    return (ViewTracksFilterIndicatorBinding)bind(component, view, R.layout.view_tracks_filter_indicator);
  }
}
