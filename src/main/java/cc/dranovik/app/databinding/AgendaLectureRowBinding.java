/*
 * Holds typed references to the agenda_lecture_row layout: text views for the time range, title,
 * speakers, tracks and sign-up, an ImageButton, a bar View, and a constraint Barrier. It also
 * holds a bindable LectureRowViewModel. A concrete subclass supplies the views and implements
 * setViewModel. The static inflate and bind overloads pass this layout id to ViewDataBinding,
 * using the default component when none is given.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.altagenda.LectureRowViewModel;

public abstract class AgendaLectureRowBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a layout helper that positions other views; it draws nothing and
   * carries no data.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View itemBar;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView speakers;

  @NonNull
  public final ImageButton tickImageView;

  @NonNull
  public final TextView timeRange;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tracks;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected LectureRowViewModel mViewModel;

  /**
   * Every view is stored exactly as passed, with no checks.
   */
  protected AgendaLectureRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View itemBar, TextView signUp, TextView speakers,
      ImageButton tickImageView, TextView timeRange, TextView title, TextView tracks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.itemBar = itemBar;
    this.signUp = signUp;
    this.speakers = speakers;
    this.tickImageView = tickImageView;
    this.timeRange = timeRange;
    this.title = title;
    this.tracks = tracks;
  }

  /**
   * The subclass stores the model and updates the row; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable LectureRowViewModel viewModel);

  @Nullable
  public LectureRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AgendaLectureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters and, when attachToRoot is true, also becomes the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgendaLectureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgendaLectureRowBinding>inflateInternal(inflater, R.layout.agenda_lecture_row, root, attachToRoot, component);
  }

  @NonNull
  public static AgendaLectureRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgendaLectureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgendaLectureRowBinding>inflateInternal(inflater, R.layout.agenda_lecture_row, null, false, component);
  }

  public static AgendaLectureRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgendaLectureRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the existing view.
    return (AgendaLectureRowBinding)bind(component, view, R.layout.agenda_lecture_row);
  }
}
