/*
 * Declares the binding type for the lecture online-meeting row. It exposes the row's named child
 * views as final fields and holds the LectureOnlineMeetingRowViewModel slot. Its static factories
 * either inflate the row_lecture_online_meeting layout or wrap a view already inflated from it.
 * RowLectureOnlineMeetingBindingImpl finds the views, passes them into the constructor, and
 * implements setViewModel and all view updates.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel;
import cc.dranovik.common.views.avatarlist.AvatarListView;

import com.google.android.material.chip.Chip;

public abstract class RowLectureOnlineMeetingBinding extends ViewDataBinding {
  @NonNull
  public final AvatarListView avatarsListView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Chip chip;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView prelegentDescription;

  @NonNull
  public final Barrier prelegentsSectionBarrier;

  /**
   * Assigned only in the subclass's setViewModel, so getViewModel returns null until then.
   */
  @Bindable
  protected LectureOnlineMeetingRowViewModel mViewModel;

  /**
   * Each view argument is stored unchanged. The subclass decides which mapped view fills which
   * parameter, so its call must keep this parameter order.
   */
  protected RowLectureOnlineMeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarListView avatarsListView, Barrier barrier, Chip chip,
      TextView dateTextView, TextView name, TextView prelegentDescription,
      Barrier prelegentsSectionBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarsListView = avatarsListView;
    this.barrier = barrier;
    this.chip = chip;
    this.dateTextView = dateTextView;
    this.name = name;
    this.prelegentDescription = prelegentDescription;
    this.prelegentsSectionBarrier = prelegentsSectionBarrier;
  }

  public abstract void setViewModel(@Nullable LectureOnlineMeetingRowViewModel ViewModel);

  @Nullable
  public LectureOnlineMeetingRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowLectureOnlineMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false the row comes back unattached, but it
    // still gets layout parameters from root if root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLectureOnlineMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLectureOnlineMeetingBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.row_lecture_online_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static RowLectureOnlineMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the row detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLectureOnlineMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLectureOnlineMeetingBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.row_lecture_online_meeting, null, false, component);
  }

  public static RowLectureOnlineMeetingBinding bind(@NonNull View view) {
    // Expects a view inflated from row_lecture_online_meeting and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLectureOnlineMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowLectureOnlineMeetingBinding)bind(component, view, cc.dranovik.app.R.layout.row_lecture_online_meeting);
  }
}
