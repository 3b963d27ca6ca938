/*
 * Declares the binding for the section_header_list layout: a header text view above a recycler
 * view, driven by a SectionListViewModel. The static inflate and bind factories pass that layout
 * id to the ViewDataBinding helpers, using DataBindingUtil's default component when none is given.
 * The subclass supplies setViewModel and the update logic.
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.common.R;
import cc.dranovik.common.sectionlistview.SectionListViewModel;

public abstract class SectionHeaderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through setViewModel in the subclass. getViewModel returns it unchanged, and it may be
   * null.
   */
  @Bindable
  protected SectionListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots, and the subclass uses 1, for the view model
   * itself.
   */
  protected SectionHeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTextView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SectionListViewModel viewModel);

  @Nullable
  public SectionListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SectionHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<SectionHeaderListBinding>inflateInternal(inflater, R.layout.section_header_list, root, attachToRoot, component);
  }

  @NonNull
  public static SectionHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the new views are left unattached.
    return ViewDataBinding.<SectionHeaderListBinding>inflateInternal(inflater, R.layout.section_header_list, null, false, component);
  }

  /**
   * Wraps views already inflated from section_header_list.
   */
  public static SectionHeaderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionHeaderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionHeaderListBinding)bind(component, view, R.layout.section_header_list);
  }
}
