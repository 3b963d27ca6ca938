/*
 * Declares the binding type for the survey header row. It holds the SurveyViewModel slot that the
 * layout reads. Its static factories either inflate the row_header_survey layout or wrap a view
 * already inflated from it. RowHeaderSurveyBindingImpl supplies setViewModel and the view updates,
 * so callers get instances only through inflate or bind.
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

import cc.dranovik.app.ui.surveys.SurveyViewModel;

public abstract class RowHeaderSurveyBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected SurveyViewModel mViewModel;

  protected RowHeaderSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SurveyViewModel ViewModel);

  @Nullable
  public SurveyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowHeaderSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the new row is added to
    // root; when it is not added, root still supplies layout parameters if it is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHeaderSurveyBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.row_header_survey, root, attachToRoot, component);
  }

  @NonNull
  public static RowHeaderSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the row detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHeaderSurveyBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.row_header_survey, null, false, component);
  }

  public static RowHeaderSurveyBinding bind(@NonNull View view) {
    // Expects a view inflated from row_header_survey and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHeaderSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHeaderSurveyBinding)bind(component, view, cc.dranovik.app.R.layout.row_header_survey);
  }
}
