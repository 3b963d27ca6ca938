/*
 * Declares the speaker-details layout's views and its SpeakerDetailsViewModel slot, plus static
 * methods that inflate activity_speaker or bind a view already inflated from it. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads,
 * which call into ViewDataBinding with the layout id. A subclass implements setViewModel and keeps
 * the views in step with the view model.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel;
import cc.dranovik.common.sectionlistview.SectionListView;

public abstract class ActivitySpeakerBinding extends ViewDataBinding {
  /**
   * Binding of the included collapsing-toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarCollapseUserTagsBinding collapseToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final SectionListView eventsSection;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns null before then.
   */
  @Bindable
  protected SpeakerDetailsViewModel mViewModel;

  /**
   * Stores views that ViewDataBinding has already located; _localFieldCount tells the base class
   * how many observables the subclass registers.
   */
  protected ActivitySpeakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarCollapseUserTagsBinding collapseToolbar, CoordinatorLayout coordinatorLayout,
      TextView description, SectionListView eventsSection, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseToolbar = collapseToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.description = description;
    this.eventsSection = eventsSection;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable SpeakerDetailsViewModel viewModel);

  @Nullable
  public SpeakerDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whether or not the inflated view was attached to root.
    return ViewDataBinding.<ActivitySpeakerBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.activity_speaker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivitySpeakerBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.activity_speaker, null, false, component);
  }

  @NonNull
  public static ActivitySpeakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from the activity_speaker layout.
    return (ActivitySpeakerBinding)bind(component, view, cc.dranovik.app.R.layout.activity_speaker);
  }
}
