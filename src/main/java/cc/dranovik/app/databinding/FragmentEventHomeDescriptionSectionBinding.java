/*
 * Declares the binding type for the fragment_event_home_description_section layout. It exposes the
 * expandable description text view and the layout around the read-more control, along with a model
 * slot that a concrete subclass fills through setViewModel. The inflate overloads add the default
 * binding component and inflate this layout through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from it. Every factory returns a concrete subclass
 * instance, because this type is abstract.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;
import cc.dranovik.app.ui.views.ExpandableTextView;

public abstract class FragmentEventHomeDescriptionSectionBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView descriptionTextView;

  @NonNull
  public final LinearLayout readMoreParentLayout;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel. It is null until a
   * model has been set.
   */
  @Bindable
  protected EventHomeFragmentViewModel mViewModel;

  /**
   * The subclass supplies the two views from its own lookup of the inflated layout, and the local
   * field count sets how many observable slots it reserves.
   */
  protected FragmentEventHomeDescriptionSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView descriptionTextView,
      LinearLayout readMoreParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.readMoreParentLayout = readMoreParentLayout;
  }

  public abstract void setViewModel(@Nullable EventHomeFragmentViewModel viewModel);

  @Nullable
  public EventHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. Otherwise, root only provides
   * layout params.
   */
  @NonNull
  public static FragmentEventHomeDescriptionSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEventHomeDescriptionSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is what ties this inflation to this binding type.
    return ViewDataBinding.<FragmentEventHomeDescriptionSectionBinding>inflateInternal(inflater, R.layout.fragment_event_home_description_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentEventHomeDescriptionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEventHomeDescriptionSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventHomeDescriptionSectionBinding>inflateInternal(inflater, R.layout.fragment_event_home_description_section, null, false, component);
  }

  /**
   * The view must be the root of a fragment_event_home_description_section layout.
   */
  public static FragmentEventHomeDescriptionSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEventHomeDescriptionSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEventHomeDescriptionSectionBinding)bind(component, view, R.layout.fragment_event_home_description_section);
  }
}
