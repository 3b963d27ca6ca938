/*
 * Exposes the comment EditText and save Button of the view_lecture_rate layout and holds the
 * LectureRateViewModel variable. The static inflate overloads without a component supply
 * DataBindingUtil's default component and forward to the variants that call the base inflate with
 * the layout id; bind does the same for an existing view. Subclasses set the model through
 * setLectureRateViewModel and store it in mLectureRateViewModel, which the getter returns.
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

public abstract class ViewLectureRateBinding extends ViewDataBinding {
  /**
   * Comment input, handed in from slot 1 of the bindings array; the subclass two-way binds its
   * text.
   */
  @NonNull
  public final android.widget.EditText commentView;

  /**
   * Save button from slot 2; the subclass drives only its visibility, so any click handling is
   * attached elsewhere.
   */
  @NonNull
  public final android.widget.Button saveRateView;

  /**
   * Bindable so notifyPropertyChanged(BR.lectureRateViewModel) can announce a model swap.
   */
  @Bindable
  protected cc.dranovik.app.ui.views.LectureRateViewModel mLectureRateViewModel;

  protected ViewLectureRateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText commentView
      , android.widget.Button saveRateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = commentView;
    this.saveRateView = saveRateView;
  }

  public abstract void setLectureRateViewModel(@Nullable cc.dranovik.app.ui.views.LectureRateViewModel lectureRateViewModel);

  @Nullable
  public cc.dranovik.app.ui.views.LectureRateViewModel getLectureRateViewModel() {
    return mLectureRateViewModel;
  }

  @NonNull
  public static ViewLectureRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLectureRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null the view is added to root; otherwise root
    // only provides layout parameters.
    return ViewDataBinding.<ViewLectureRateBinding>inflateInternal(inflater, R.layout.view_lecture_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLectureRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLectureRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no parent layout parameters apply and the view stays detached.
    return ViewDataBinding.<ViewLectureRateBinding>inflateInternal(inflater, R.layout.view_lecture_rate, null, false, component);
  }

  public static ViewLectureRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLectureRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from view_lecture_rate.
    return (ViewLectureRateBinding)bind(component, view, R.layout.view_lecture_rate);
  }
}
