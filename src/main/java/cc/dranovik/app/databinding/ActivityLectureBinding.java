/*
 * Declares the lecture details binding: public references to the views of activity_lecture, a
 * bindable LectureDetailsViewModel slot, and static factories that inflate the layout or bind to
 * an existing instance of it. The views are passed in once through the constructor and the fields
 * are final, so they stay fixed for the life of the binding. Storing the view model is left to a
 * subclass, and callers read it back through getViewModel.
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

/**
 * Abstract, so a concrete subclass must map the inflated views and implement setViewModel.
 */
public abstract class ActivityLectureBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.view.View attendeesViewDivider;

  @NonNull
  public final android.widget.TextView attendeesViewHeader;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  /**
   * coordinatorLayout, appBarLayout and collapsingToolbar are kept as separate references with
   * their own androidx and Material types rather than as plain Views.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final android.widget.TextView dateTimeTextView;

  @NonNull
  public final android.widget.TextView descriptionHeaderView;

  @NonNull
  public final android.widget.TextView descriptionTextView;

  @NonNull
  public final android.view.View descriptionTextViewDivider;

  /**
   * fabExpandMenuButton is a Material ExtendedFloatingActionButton, while floatingActionsMenu and
   * the two FloatingActionItem fields come from the common floatingbutton package.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabExpandMenuButton;

  @NonNull
  public final cc.dranovik.common.views.floatingbutton.FloatingActionsMenu floatingActionsMenu;

  @NonNull
  public final android.view.View floatingActionsMenuBackground;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lectureInfoLayout;

  @NonNull
  public final android.view.View lectureRateDivider;

  @NonNull
  public final cc.dranovik.app.ui.views.LectureRateView lectureRateView;

  @NonNull
  public final android.widget.Button liveQaButton;

  @NonNull
  public final android.widget.TextView liveQaCardTitle;

  @NonNull
  public final android.view.View liveQaDivider;

  @NonNull
  public final android.widget.TextView liveQaTooltip;

  /**
   * loadingView is the app's own LoadingView type, not a platform progress widget.
   */
  @NonNull
  public final cc.dranovik.app.ui.views.LoadingView loadingView;

  @NonNull
  public final cc.dranovik.common.views.floatingbutton.FloatingActionItem remFromMyAgendaFAB;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView signUpText;

  /**
   * SpeakersView and LectureRateView are app view classes; this binding only holds references to
   * them.
   */
  @NonNull
  public final cc.dranovik.app.ui.activities.lecturedetails.SpeakersView speakersView;

  @NonNull
  public final android.view.View speakersViewDivider;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * toolbar is a plain CustomToolbar view here, not an included binding, so there are no toolbar
   * bindings to pass on.
   */
  @NonNull
  public final cc.dranovik.app.ui.views.CustomToolbar toolbar;

  /**
   * Despite its name, tracksTextView holds a TagsView.
   */
  @NonNull
  public final cc.dranovik.tagsview.TagsView tracksTextView;

  @NonNull
  public final cc.dranovik.common.views.floatingbutton.FloatingActionItem viewInMyScheduleFab;

  @NonNull
  public final android.widget.Button virtualMeetingButton;

  @NonNull
  public final android.widget.TextView virtualMeetingCardTitle;

  @NonNull
  public final android.view.View virtualMeetingDivider;

  @NonNull
  public final android.widget.TextView virtualMeetingTooltip;

  @Bindable
  protected cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel mViewModel;

  /**
   * Arguments are positional, and many share a type: ten TextViews, seven plain Views, two Buttons
   * and two FloatingActionItems. Swapping two of the same type still compiles but wires the wrong
   * view to a field, so callers must keep this exact order.
   */
  protected ActivityLectureBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , android.view.View attendeesViewDivider
      , android.widget.TextView attendeesViewHeader
      , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
      , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
      , android.widget.TextView dateTimeTextView
      , android.widget.TextView descriptionHeaderView
      , android.widget.TextView descriptionTextView
      , android.view.View descriptionTextViewDivider
      , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabExpandMenuButton
      , cc.dranovik.common.views.floatingbutton.FloatingActionsMenu floatingActionsMenu
      , android.view.View floatingActionsMenuBackground
      , androidx.constraintlayout.widget.ConstraintLayout lectureInfoLayout
      , android.view.View lectureRateDivider
      , cc.dranovik.app.ui.views.LectureRateView lectureRateView
      , android.widget.Button liveQaButton
      , android.widget.TextView liveQaCardTitle
      , android.view.View liveQaDivider
      , android.widget.TextView liveQaTooltip
      , cc.dranovik.app.ui.views.LoadingView loadingView
      , cc.dranovik.common.views.floatingbutton.FloatingActionItem remFromMyAgendaFAB
      , androidx.core.widget.NestedScrollView scrollView
      , android.widget.TextView signUpText
      , cc.dranovik.app.ui.activities.lecturedetails.SpeakersView speakersView
      , android.view.View speakersViewDivider
      , android.widget.TextView titleView
      , cc.dranovik.app.ui.views.CustomToolbar toolbar
      , cc.dranovik.tagsview.TagsView tracksTextView
      , cc.dranovik.common.views.floatingbutton.FloatingActionItem viewInMyScheduleFab
      , android.widget.Button virtualMeetingButton
      , android.widget.TextView virtualMeetingCardTitle
      , android.view.View virtualMeetingDivider
      , android.widget.TextView virtualMeetingTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.attendeesViewDivider = attendeesViewDivider;
    this.attendeesViewHeader = attendeesViewHeader;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.dateTimeTextView = dateTimeTextView;
    this.descriptionHeaderView = descriptionHeaderView;
    this.descriptionTextView = descriptionTextView;
    this.descriptionTextViewDivider = descriptionTextViewDivider;
    this.fabExpandMenuButton = fabExpandMenuButton;
    this.floatingActionsMenu = floatingActionsMenu;
    this.floatingActionsMenuBackground = floatingActionsMenuBackground;
    this.lectureInfoLayout = lectureInfoLayout;
    this.lectureRateDivider = lectureRateDivider;
    this.lectureRateView = lectureRateView;
    this.liveQaButton = liveQaButton;
    this.liveQaCardTitle = liveQaCardTitle;
    this.liveQaDivider = liveQaDivider;
    this.liveQaTooltip = liveQaTooltip;
    this.loadingView = loadingView;
    this.remFromMyAgendaFAB = remFromMyAgendaFAB;
    this.scrollView = scrollView;
    this.signUpText = signUpText;
    this.speakersView = speakersView;
    this.speakersViewDivider = speakersViewDivider;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.tracksTextView = tracksTextView;
    this.viewInMyScheduleFab = viewInMyScheduleFab;
    this.virtualMeetingButton = virtualMeetingButton;
    this.virtualMeetingCardTitle = virtualMeetingCardTitle;
    this.virtualMeetingDivider = virtualMeetingDivider;
    this.virtualMeetingTooltip = virtualMeetingTooltip;
  }

  /**
   * Abstract, so the subclass decides whether the model is observed and which views it marks
   * dirty.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel viewModel);

  /**
   * Returns null until a model has been stored.
   */
  @Nullable
  public cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; attachToRoot true adds the inflated tree to
   * root, while false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLectureBinding>inflateInternal(inflater, R.layout.activity_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityLectureBinding>inflateInternal(inflater, R.layout.activity_lecture, null, false, component);
  }

  public static ActivityLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLectureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view that was inflated from activity_lecture.
    return (ActivityLectureBinding)bind(component, view, R.layout.activity_lecture);
  }
}
