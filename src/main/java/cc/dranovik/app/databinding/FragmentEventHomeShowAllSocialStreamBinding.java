/*
 * Declares the abstract binding for the "show all" social stream layout, which holds its button
 * and the event home view model that a subclass binds to it. The static inflate methods build the
 * layout from its resource into a new binding. bind attaches a binding to a view already inflated
 * from that layout. Overloads without a component use DataBindingUtil's default component.
 * setViewModel is abstract, so the concrete subclass decides how the model reaches the button.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;

public abstract class FragmentEventHomeShowAllSocialStreamBinding extends ViewDataBinding {
  @NonNull
  public final Button viewAllButton;

  /**
   * Only a subclass writes this field, inside setViewModel; getViewModel returns whatever was last
   * stored, which is null until then.
   */
  @Bindable
  protected EventHomeFragmentViewModel mViewModel;

  protected FragmentEventHomeShowAllSocialStreamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button viewAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAllButton = viewAllButton;
  }

  public abstract void setViewModel(@Nullable EventHomeFragmentViewModel viewModel);

  @Nullable
  public EventHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventHomeShowAllSocialStreamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventHomeShowAllSocialStreamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout's resource, and adds the result to root only when
    // attachToRoot is true; root may be null to inflate detached.
    return ViewDataBinding.<FragmentEventHomeShowAllSocialStreamBinding>inflateInternal(inflater, R.layout.fragment_event_home_show_all_social_stream, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventHomeShowAllSocialStreamBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventHomeShowAllSocialStreamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is never attached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentEventHomeShowAllSocialStreamBinding>inflateInternal(inflater, R.layout.fragment_event_home_show_all_social_stream, null, false, component);
  }

  public static FragmentEventHomeShowAllSocialStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventHomeShowAllSocialStreamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id through the given component, then narrows the
    // general ViewDataBinding result to this type.
    return (FragmentEventHomeShowAllSocialStreamBinding)bind(component, view, R.layout.fragment_event_home_show_all_social_stream);
  }
}
