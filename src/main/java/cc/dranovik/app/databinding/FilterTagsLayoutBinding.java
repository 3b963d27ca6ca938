/*
 * Binds the filter_tags_layout layout, holding the included base filter binding, a TagRow and a
 * LectureTagsFiltering view model. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.filter_tags_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Storing the model and scheduling a rebind are left to a
 * subclass through the abstract setViewModel.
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
import cc.dranovik.app.ui.fragments.altagenda.LectureTagsFiltering;
import cc.dranovik.app.ui.fragments.attendees.TagRow;

public abstract class FilterTagsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseFilterBinding baseFilter;

  @NonNull
  public final TagRow parentTopView;

  @Bindable
  protected LectureTagsFiltering mViewModel;

  protected FilterTagsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseFilterBinding baseFilter, TagRow parentTopView) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFilter = baseFilter;
    this.parentTopView = parentTopView;
  }

  public abstract void setViewModel(@Nullable LectureTagsFiltering viewModel);

  @Nullable
  public LectureTagsFiltering getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterTagsLayoutBinding>inflateInternal(inflater, R.layout.filter_tags_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is returned detached, with no parent to resolve its layout params.
    return ViewDataBinding.<FilterTagsLayoutBinding>inflateInternal(inflater, R.layout.filter_tags_layout, null, false, component);
  }

  public static FilterTagsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterTagsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a filter_tags_layout layout, and the result is cast to this
    // type.
    return (FilterTagsLayoutBinding)bind(component, view, R.layout.filter_tags_layout);
  }
}
