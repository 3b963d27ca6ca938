/*
 * Holds the view-model slot for the view_exhibitor_note_row layout and provides static factories
 * that inflate that layout or attach to an already inflated view. The factories without a
 * component pass DataBindingUtil's default component to the component-taking overloads, which call
 * the base inflate or bind with the layout id. No child view is exposed here, so the constructor
 * takes only the base arguments. Subclasses implement setViewModel and store the model in
 * mViewModel, which getViewModel returns as is.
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

public abstract class ViewExhibitorNoteRowBinding extends ViewDataBinding {
  /**
   * Bindable so a notifyPropertyChanged(BR.viewModel) from the subclass reports a model swap to
   * observers of the binding.
   */
  @Bindable
  protected cc.dranovik.app.ui.exhibitors.notes.ExhibitorNoteRowViewModel mViewModel;

  protected ViewExhibitorNoteRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.exhibitors.notes.ExhibitorNoteRowViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.exhibitors.notes.ExhibitorNoteRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewExhibitorNoteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExhibitorNoteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null the row is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewExhibitorNoteRowBinding>inflateInternal(inflater, R.layout.view_exhibitor_note_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExhibitorNoteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExhibitorNoteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<ViewExhibitorNoteRowBinding>inflateInternal(inflater, R.layout.view_exhibitor_note_row, null, false, component);
  }

  public static ViewExhibitorNoteRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExhibitorNoteRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from view_exhibitor_note_row.
    return (ViewExhibitorNoteRowBinding)bind(component, view, R.layout.view_exhibitor_note_row);
  }
}
