/*
 * Holds the views of the tabbed screen layout as public final fields: an included loading view
 * binding, a sliding tab strip and a view pager. A TabsScreen serves as the view model, set
 * through the subclass's setViewModel and read back with getViewModel. The inflate and bind
 * overloads all reach inflateInternal or bind with screen_with_tab. Those without a component use
 * the default one from DataBindingUtil.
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
import androidx.viewpager.widget.ViewPager;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.meeting.meetinglist.TabsScreen;
import cc.dranovik.app.ui.views.slidingtab.SlidingTabLayout;
import cc.dranovik.common.databinding.ViewLoadingCommonBinding;

public abstract class ScreenWithTabBinding extends ViewDataBinding {
  /**
   * A binding for the nested loading layout rather than a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final ViewLoadingCommonBinding loadingView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TabsScreen mViewModel;

  protected ScreenWithTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewLoadingCommonBinding loadingView, SlidingTabLayout slidingTabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TabsScreen viewModel);

  @Nullable
  public TabsScreen getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScreenWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ScreenWithTabBinding>inflateInternal(inflater, R.layout.screen_with_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenWithTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenWithTabBinding>inflateInternal(inflater, R.layout.screen_with_tab, null, false, component);
  }

  @NonNull
  public static ScreenWithTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWithTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, so the view must have been inflated from screen_with_tab.
    return (ScreenWithTabBinding)bind(component, view, R.layout.screen_with_tab);
  }
}
