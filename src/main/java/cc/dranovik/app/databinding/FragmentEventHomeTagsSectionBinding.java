/*
 * Declares the abstract binding for the event home tags section, exposing its header, hint text
 * and tags view, plus the event home view model that a subclass binds to them. inflate creates the
 * layout from its resource, optionally inside a parent. bind wraps a view already inflated from
 * that layout. Overloads without a component use DataBindingUtil's default component. The concrete
 * subclass supplies setViewModel and privately keeps the other bound views of the layout.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;
import cc.dranovik.tagsview.TagsView;

public abstract class FragmentEventHomeTagsSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView myTagsHeader;

  @NonNull
  public final TextView selectTagsHint;

  @NonNull
  public final TagsView tagsView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns the last value stored, which is
   * null before any model is set.
   */
  @Bindable
  protected EventHomeFragmentViewModel mViewModel;

  protected FragmentEventHomeTagsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView myTagsHeader, TextView selectTagsHint, TagsView tagsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTagsHeader = myTagsHeader;
    this.selectTagsHint = selectTagsHint;
    this.tagsView = tagsView;
  }

  public abstract void setViewModel(@Nullable EventHomeFragmentViewModel viewModel);

  @Nullable
  public EventHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventHomeTagsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventHomeTagsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's resource id; attachToRoot
    // has an effect only when root is non-null.
    return ViewDataBinding.<FragmentEventHomeTagsSectionBinding>inflateInternal(inflater, R.layout.fragment_event_home_tags_section, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventHomeTagsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventHomeTagsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentEventHomeTagsSectionBinding>inflateInternal(inflater, R.layout.fragment_event_home_tags_section, null, false, component);
  }

  public static FragmentEventHomeTagsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventHomeTagsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id through the given component and narrows the general
    // result to this type.
    return (FragmentEventHomeTagsSectionBinding)bind(component, view, R.layout.fragment_event_home_tags_section);
  }
}
