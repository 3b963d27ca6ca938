/*
 * Holds typed references to the views of the activity_user_details layout and a bindable
 * UserDetailsViewModel, and offers static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind wraps a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the views through the protected constructor and implements setViewModel, which
 * is the only writer of mViewModel shown here; getViewModel returns whatever was last stored.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsViewModel;
import cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon;
import cc.dranovik.common.sectionlistview.SectionListView;
import cc.dranovik.common.views.floatingbutton.FloatingActionsMenu;
import cc.dranovik.tagsview.TagsView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionsMenu actionMenu;

  /**
   * Unlike the other fields this is a nested binding for an included layout rather than a view, so
   * that layout's views are reached through this object.
   */
  @NonNull
  public final ToolbarCollapseBinding appBarLayout;

  @NonNull
  public final LinearLayout attendeeData;

  @NonNull
  public final TextView conferenceTagsTextView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView descriptionCard;

  @NonNull
  public final FloatingActionButton fabExpandMenuButton;

  @NonNull
  public final CardView removeFriendButtonCardView;

  @NonNull
  public final CenteredButtonWithIcon removeFriendButtonView;

  @NonNull
  public final CenteredButtonWithIcon reportAbuseButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View snackBarAnchorView;

  @NonNull
  public final FrameLayout tagsFrame;

  @NonNull
  public final CardView tagsPanel;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView userDescriptionTextView;

  @NonNull
  public final SectionListView userEventsSection;

  @NonNull
  public final CardView userEventsView;

  @Bindable
  protected UserDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored as given with no null check, so the subclass must pass views found in
   * the layout.
   */
  protected ActivityUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionsMenu actionMenu, ToolbarCollapseBinding appBarLayout,
      LinearLayout attendeeData, TextView conferenceTagsTextView, LinearLayout contentView,
      CoordinatorLayout coordinatorLayout, CardView descriptionCard,
      FloatingActionButton fabExpandMenuButton, CardView removeFriendButtonCardView,
      CenteredButtonWithIcon removeFriendButtonView, CenteredButtonWithIcon reportAbuseButton,
      NestedScrollView scrollView, View snackBarAnchorView, FrameLayout tagsFrame,
      CardView tagsPanel, TagsView tagsView, TextView userDescriptionTextView,
      SectionListView userEventsSection, CardView userEventsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMenu = actionMenu;
    this.appBarLayout = appBarLayout;
    this.attendeeData = attendeeData;
    this.conferenceTagsTextView = conferenceTagsTextView;
    this.contentView = contentView;
    this.coordinatorLayout = coordinatorLayout;
    this.descriptionCard = descriptionCard;
    this.fabExpandMenuButton = fabExpandMenuButton;
    this.removeFriendButtonCardView = removeFriendButtonCardView;
    this.removeFriendButtonView = removeFriendButtonView;
    this.reportAbuseButton = reportAbuseButton;
    this.scrollView = scrollView;
    this.snackBarAnchorView = snackBarAnchorView;
    this.tagsFrame = tagsFrame;
    this.tagsPanel = tagsPanel;
    this.tagsView = tagsView;
    this.userDescriptionTextView = userDescriptionTextView;
    this.userEventsSection = userEventsSection;
    this.userEventsView = userEventsView;
  }

  /**
   * Implementations store the model and refresh the bound views; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable UserDetailsViewModel viewModel);

  @Nullable
  public UserDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component; a non-null root supplies layout parameters and, if attachToRoot
    // is true, also becomes the parent of the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the type argument only casts the result, so
    // the id and this class must match.
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, null, false, component);
  }

  /**
   * Wraps an already-inflated view instead of inflating; the view must be the root of this layout.
   */
  public static ActivityUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the given view.
    return (ActivityUserDetailsBinding)bind(component, view, R.layout.activity_user_details);
  }
}
