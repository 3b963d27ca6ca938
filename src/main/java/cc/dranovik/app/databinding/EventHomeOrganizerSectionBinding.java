/*
 * Declares the binding type for the event_home_organizer_section layout. It exposes the organizer
 * card, the name and address text views, the row of website, email and chat buttons, and the
 * layout that holds them. It also keeps a model slot that a concrete subclass fills through
 * setViewModel. The inflate overloads supply the default binding component and inflate this layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from
 * this layout. Each factory returns an instance of a concrete subclass, because this class is
 * abstract.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon;
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;

public abstract class EventHomeOrganizerSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView organizerAddressTextView;

  @NonNull
  public final CardView organizerCard;

  @NonNull
  public final CenteredButtonWithIcon organizerChatButton;

  @NonNull
  public final CenteredButtonWithIcon organizerEmailButton;

  @NonNull
  public final TextView organizerNameTextView;

  @NonNull
  public final CenteredButtonWithIcon organizerWebsiteButton;

  /**
   * The container for the three buttons. The subclass hides it when none of the buttons is
   * visible.
   */
  @NonNull
  public final LinearLayout webEmailChatButtonsLayout;

  /**
   * Set only by the subclass's setViewModel. Until a model is set, getViewModel returns null.
   */
  @Bindable
  protected EventHomeFragmentViewModel mViewModel;

  /**
   * The subclass passes each view in the order of this parameter list, so the order must stay in
   * step with the subclass's bindings array indices.
   */
  protected EventHomeOrganizerSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView organizerAddressTextView, CardView organizerCard,
      CenteredButtonWithIcon organizerChatButton, CenteredButtonWithIcon organizerEmailButton,
      TextView organizerNameTextView, CenteredButtonWithIcon organizerWebsiteButton,
      LinearLayout webEmailChatButtonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.organizerAddressTextView = organizerAddressTextView;
    this.organizerCard = organizerCard;
    this.organizerChatButton = organizerChatButton;
    this.organizerEmailButton = organizerEmailButton;
    this.organizerNameTextView = organizerNameTextView;
    this.organizerWebsiteButton = organizerWebsiteButton;
    this.webEmailChatButtonsLayout = webEmailChatButtonsLayout;
  }

  public abstract void setViewModel(@Nullable EventHomeFragmentViewModel viewModel);

  @Nullable
  public EventHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the view
   * itself.
   */
  @NonNull
  public static EventHomeOrganizerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventHomeOrganizerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated views to this binding type.
    return ViewDataBinding.<EventHomeOrganizerSectionBinding>inflateInternal(inflater, R.layout.event_home_organizer_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * container.
   */
  @NonNull
  public static EventHomeOrganizerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventHomeOrganizerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventHomeOrganizerSectionBinding>inflateInternal(inflater, R.layout.event_home_organizer_section, null, false, component);
  }

  /**
   * The view must be the root of an event_home_organizer_section layout.
   */
  public static EventHomeOrganizerSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EventHomeOrganizerSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventHomeOrganizerSectionBinding)bind(component, view, R.layout.event_home_organizer_section);
  }
}
