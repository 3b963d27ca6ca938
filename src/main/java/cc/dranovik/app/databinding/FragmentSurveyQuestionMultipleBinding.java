/*
 * Holds typed references for the fragment_survey_question_multiple layout: the scroll-more arrow,
 * the container view and the binding of the included endless_recycler_view layout, plus the
 * QuestionMultipleFragmentViewModel. The static factories hand the layout to ViewDataBinding. The
 * Impl subclass implements setViewModel, passes the view model on to the included binding and
 * drives a counter text view that has no public field here.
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

public abstract class FragmentSurveyQuestionMultipleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowScrollMore;

  @NonNull
  public final android.view.View container;

  /**
   * A nested binding rather than a view. The subclass forwards invalidation, the lifecycle owner
   * and pending-binding checks to it, and runs its bindings after its own.
   */
  @NonNull
  public final cc.dranovik.app.databinding.EndlessRecyclerViewBinding endlessRecyclerView;

  @Bindable
  protected cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots; the subclass uses one, for the view model
   * itself.
   */
  protected FragmentSurveyQuestionMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView arrowScrollMore
      , android.view.View container
      , cc.dranovik.app.databinding.EndlessRecyclerViewBinding endlessRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowScrollMore = arrowScrollMore;
    this.container = container;
    this.endlessRecyclerView = endlessRecyclerView;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSurveyQuestionMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the other overloads pass DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FragmentSurveyQuestionMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyQuestionMultipleBinding>inflateInternal(inflater, R.layout.fragment_survey_question_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyQuestionMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach; the caller must add getRoot() to the hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentSurveyQuestionMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyQuestionMultipleBinding>inflateInternal(inflater, R.layout.fragment_survey_question_multiple, null, false, component);
  }

  public static FragmentSurveyQuestionMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_survey_question_multiple layout for the cast to hold.
   */
  @Deprecated
  public static FragmentSurveyQuestionMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSurveyQuestionMultipleBinding)bind(component, view, R.layout.fragment_survey_question_multiple);
  }
}
