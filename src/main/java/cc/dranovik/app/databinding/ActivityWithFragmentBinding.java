/*
 * Holds typed references to the activity_with_fragment layout: a LinearLayout, a FrameLayout, and
 * a nested binding for the included toolbar layout. It has no bindable variables. The static
 * inflate and bind overloads pass this layout id to ViewDataBinding, using the default component
 * when the caller gives none.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class ActivityWithFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityContainer;

  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding, not a view; the subclass forwards invalidation, pending checks, lifecycle
   * owner and rebinds to it.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * The subclass passes 1 as _localFieldCount; that one observed field is this toolbar binding.
   */
  protected ActivityWithFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityContainer, FrameLayout container, ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContainer = activityContainer;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithFragmentBinding>inflateInternal(inflater, R.layout.activity_with_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithFragmentBinding>inflateInternal(inflater, R.layout.activity_with_fragment, null, false, component);
  }

  public static ActivityWithFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to create for the existing view.
    return (ActivityWithFragmentBinding)bind(component, view, R.layout.activity_with_fragment);
  }
}
