/*
 * Holds typed references to the activity_with_fragment_no_toolbar_shadow layout: a
 * CoordinatorLayout root, a FrameLayout, a CustomToolbar and a TranslateAwareRelativeLayout.
 * Unlike ActivityWithFragmentBinding, the toolbar here is a plain view rather than a nested
 * binding, so nothing is forwarded to it. The static inflate and bind overloads pass this layout
 * id to ViewDataBinding, using the default component when none is given.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.views.CustomToolbar;
import cc.dranovik.app.ui.views.TranslateAwareRelativeLayout;

public abstract class ActivityWithFragmentNoToolbarShadowBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityContainer;

  @NonNull
  public final FrameLayout container;

  /**
   * A direct view reference; set it up on the view itself, since there is no child binding to pass
   * values through.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TranslateAwareRelativeLayout translateAwareLayout;

  /**
   * Views are stored exactly as passed; the subclass supplies them from its id lookup, and no
   * variables are declared.
   */
  protected ActivityWithFragmentNoToolbarShadowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout activityContainer, FrameLayout container,
      CustomToolbar toolbar, TranslateAwareRelativeLayout translateAwareLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContainer = activityContainer;
    this.container = container;
    this.toolbar = toolbar;
    this.translateAwareLayout = translateAwareLayout;
  }

  @NonNull
  public static ActivityWithFragmentNoToolbarShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters and, when attachToRoot is true, also becomes the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithFragmentNoToolbarShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithFragmentNoToolbarShadowBinding>inflateInternal(inflater, R.layout.activity_with_fragment_no_toolbar_shadow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithFragmentNoToolbarShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithFragmentNoToolbarShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithFragmentNoToolbarShadowBinding>inflateInternal(inflater, R.layout.activity_with_fragment_no_toolbar_shadow, null, false, component);
  }

  public static ActivityWithFragmentNoToolbarShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithFragmentNoToolbarShadowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the given view.
    return (ActivityWithFragmentNoToolbarShadowBinding)bind(component, view, R.layout.activity_with_fragment_no_toolbar_shadow);
  }
}
