/*
 * Typed binding for the acitivty_online_meetings layout: it exposes the tab screen and the toolbar
 * as nested bindings and holds a TabsScreen view model. The static inflate and bind overloads
 * either pass the default binding component or take one explicitly, then delegate to
 * ViewDataBinding.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.meeting.meetinglist.TabsScreen;

public abstract class AcitivtyOnlineMeetingsBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a View, so views inside the tab screen are reached
   * through its own fields.
   */
  public final ScreenWithTabBinding tabScreen;

  public final ViewToolbarBinding toolbar;

  @Bindable
  protected TabsScreen mViewModel;

  protected AcitivtyOnlineMeetingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScreenWithTabBinding tabScreen, ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabScreen = tabScreen;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(TabsScreen viewModel);

  public TabsScreen getViewModel() {
    return mViewModel;
  }

  public static AcitivtyOnlineMeetingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  public static AcitivtyOnlineMeetingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AcitivtyOnlineMeetingsBinding>inflateInternal(inflater, R.layout.acitivty_online_meetings, root, attachToRoot, component);
  }

  public static AcitivtyOnlineMeetingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  public static AcitivtyOnlineMeetingsBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<AcitivtyOnlineMeetingsBinding>inflateInternal(inflater, R.layout.acitivty_online_meetings, null, false, component);
  }

  public static AcitivtyOnlineMeetingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  public static AcitivtyOnlineMeetingsBinding bind(View view,
      Object component) {
    // The cast holds when this layout id maps to this binding class.
    return (AcitivtyOnlineMeetingsBinding)bind(component, view, R.layout.acitivty_online_meetings);
  }
}
