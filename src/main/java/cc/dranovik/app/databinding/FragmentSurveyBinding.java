/*
 * Holds typed references to the views of the fragment_survey layout and to the survey view model
 * bound to them. Instances come from the static inflate and bind factories, which hand the layout
 * resource to ViewDataBinding. FragmentSurveyBindingImpl receives the views in constructor order,
 * stores the view model in mViewModel and applies it to the buttons. Callers inflate or bind first
 * and then call setViewModel; until then getViewModel returns null.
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

public abstract class FragmentSurveyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button finishPoll;

  @NonNull
  public final cc.dranovik.app.ui.views.LoadingView loadingView;

  @NonNull
  public final android.view.View mainLayout;

  @NonNull
  public final cc.dranovik.app.ui.survay.PollViewPager pollPager;

  @NonNull
  public final android.widget.Button nextPoll;

  @NonNull
  public final android.widget.Button prevPoll;

  @NonNull
  public final android.widget.Button prevPollFinish;

  @NonNull
  public final android.widget.Button startPoll;

  /**
   * Written by setViewModel, which then notifies BR.viewModel and requests a rebind; stays null
   * until a view model is supplied.
   */
  @Bindable
  protected cc.dranovik.app.ui.survay.SurveyFragmentViewModel mViewModel;

  /**
   * Parameter order differs from field order: nextPoll comes before pollPager, so callers must
   * pass the views in this sequence. _localFieldCount is the number of observable slots the
   * subclass tracks.
   */
  protected FragmentSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button finishPoll
      , cc.dranovik.app.ui.views.LoadingView loadingView
      , android.view.View mainLayout
      , android.widget.Button nextPoll
      , cc.dranovik.app.ui.survay.PollViewPager pollPager
      , android.widget.Button prevPoll
      , android.widget.Button prevPollFinish
      , android.widget.Button startPoll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishPoll = finishPoll;
    this.loadingView = loadingView;
    this.mainLayout = mainLayout;
    this.nextPoll = nextPoll;
    this.pollPager = pollPager;
    this.prevPoll = prevPoll;
    this.prevPollFinish = prevPollFinish;
    this.startPoll = startPoll;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.survay.SurveyFragmentViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.survay.SurveyFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated root is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyBinding>inflateInternal(inflater, R.layout.fragment_survey, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyBinding>inflateInternal(inflater, R.layout.fragment_survey, null, false, component);
  }

  /**
   * The view must be the root of a fragment_survey layout, because the result is cast to this
   * type.
   */
  public static FragmentSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSurveyBinding)bind(component, view, R.layout.fragment_survey);
  }
}
