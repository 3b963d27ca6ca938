/*
 * Abstract binding for the event links card: it holds three button views and the bindable view
 * model, and leaves setViewModel to the concrete subclass. Its static inflate and bind methods all
 * build against the fragment_event_home_links layout. The overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads, which do the actual
 * work.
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
import cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon;
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;

public abstract class FragmentEventHomeLinksBinding extends ViewDataBinding {
  @NonNull
  public final CenteredButtonWithIcon facebookButton;

  @NonNull
  public final CenteredButtonWithIcon twitterButton;

  @NonNull
  public final CenteredButtonWithIcon websiteButton;

  @Bindable
  protected EventHomeFragmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register. The three buttons are
   * the views found in the layout.
   */
  protected FragmentEventHomeLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenteredButtonWithIcon facebookButton, CenteredButtonWithIcon twitterButton,
      CenteredButtonWithIcon websiteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButton = facebookButton;
    this.twitterButton = twitterButton;
    this.websiteButton = websiteButton;
  }

  public abstract void setViewModel(@Nullable EventHomeFragmentViewModel viewModel);

  @Nullable
  public EventHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventHomeLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventHomeLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventHomeLinksBinding>inflateInternal(inflater, R.layout.fragment_event_home_links, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventHomeLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventHomeLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<FragmentEventHomeLinksBinding>inflateInternal(inflater, R.layout.fragment_event_home_links, null, false, component);
  }

  public static FragmentEventHomeLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventHomeLinksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventHomeLinksBinding)bind(component, view, R.layout.fragment_event_home_links);
  }
}
