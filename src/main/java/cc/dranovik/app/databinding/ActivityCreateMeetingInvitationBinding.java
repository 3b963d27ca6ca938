/*
 * Exposes the views of the meeting-invitation layout as typed final fields and holds a bindable
 * CreateMeetingInvitationViewModel for that layout. Each static factory passes
 * R.layout.activity_create_meeting_invitation to ViewDataBinding, either to inflate the layout or
 * to wrap an already inflated view. The data binding library then supplies the concrete subclass,
 * which fills these fields through the protected constructor. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), so callers normally never pass one. A caller
 * hands a model to setViewModel, whose storing and rebind logic lives in the subclass, and reads
 * it back with getViewModel.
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
 * Abstract because setViewModel has no body here. Every view field is final and set exactly once
 * in the constructor, so callers can cache the views but cannot swap one.
 */
public abstract class ActivityCreateMeetingInvitationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView addInvitationMessageHintView;

  @NonNull
  public final androidx.cardview.widget.CardView addPhoneHintView;

  @NonNull
  public final android.widget.Button choosePlaceButton;

  @NonNull
  public final android.widget.TextView companyView;

  @NonNull
  public final android.widget.ImageButton editEndDateButton;

  @NonNull
  public final android.widget.ImageButton editPhoneButton;

  @NonNull
  public final android.widget.ImageButton editStartDateButton;

  @NonNull
  public final android.widget.ImageView endCalendarIcon;

  @NonNull
  public final android.widget.TextView endDateLabel;

  @NonNull
  public final androidx.cardview.widget.CardView endDateView;

  @NonNull
  public final androidx.cardview.widget.CardView invitationMessageView;

  @NonNull
  public final android.widget.TextView kanjiName;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final androidx.cardview.widget.CardView phoneView;

  @NonNull
  public final cc.dranovik.app.ui.meeting.createinvitation.MeetingInvitationProgressView progressView;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.Button sendMeetingInvitationButton;

  @NonNull
  public final android.widget.Button setUpEndDateButton;

  @NonNull
  public final android.widget.Button setUpStartDateButton;

  @NonNull
  public final android.widget.ImageView startCalendarIcon;

  @NonNull
  public final android.widget.TextView startDateLabel;

  @NonNull
  public final androidx.cardview.widget.CardView startDateView;

  @NonNull
  public final android.widget.ImageView userImageView;

  @NonNull
  public final androidx.cardview.widget.CardView userView;

  @NonNull
  public final android.widget.ImageView yourPhoneIcon;

  @NonNull
  public final android.widget.TextView yourPhoneNumberTitle;

  @Bindable
  protected cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel mViewModel;

  /**
   * Called only by a subclass that has already located every view. _localFieldCount goes to
   * ViewDataBinding and sizes its table of observed fields, while each view argument is copied
   * into the field of the same name.
   */
  protected ActivityCreateMeetingInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView addInvitationMessageHintView
      , androidx.cardview.widget.CardView addPhoneHintView
      , android.widget.Button choosePlaceButton
      , android.widget.TextView companyView
      , android.widget.ImageButton editEndDateButton
      , android.widget.ImageButton editPhoneButton
      , android.widget.ImageButton editStartDateButton
      , android.widget.ImageView endCalendarIcon
      , android.widget.TextView endDateLabel
      , androidx.cardview.widget.CardView endDateView
      , androidx.cardview.widget.CardView invitationMessageView
      , android.widget.TextView kanjiName
      , android.widget.TextView nameView
      , androidx.cardview.widget.CardView phoneView
      , cc.dranovik.app.ui.meeting.createinvitation.MeetingInvitationProgressView progressView
      , android.widget.ScrollView scrollView
      , android.widget.Button sendMeetingInvitationButton
      , android.widget.Button setUpEndDateButton
      , android.widget.Button setUpStartDateButton
      , android.widget.ImageView startCalendarIcon
      , android.widget.TextView startDateLabel
      , androidx.cardview.widget.CardView startDateView
      , android.widget.ImageView userImageView
      , androidx.cardview.widget.CardView userView
      , android.widget.ImageView yourPhoneIcon
      , android.widget.TextView yourPhoneNumberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInvitationMessageHintView = addInvitationMessageHintView;
    this.addPhoneHintView = addPhoneHintView;
    this.choosePlaceButton = choosePlaceButton;
    this.companyView = companyView;
    this.editEndDateButton = editEndDateButton;
    this.editPhoneButton = editPhoneButton;
    this.editStartDateButton = editStartDateButton;
    this.endCalendarIcon = endCalendarIcon;
    this.endDateLabel = endDateLabel;
    this.endDateView = endDateView;
    this.invitationMessageView = invitationMessageView;
    this.kanjiName = kanjiName;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.sendMeetingInvitationButton = sendMeetingInvitationButton;
    this.setUpEndDateButton = setUpEndDateButton;
    this.setUpStartDateButton = setUpStartDateButton;
    this.startCalendarIcon = startCalendarIcon;
    this.startDateLabel = startDateLabel;
    this.startDateView = startDateView;
    this.userImageView = userImageView;
    this.userView = userView;
    this.yourPhoneIcon = yourPhoneIcon;
    this.yourPhoneNumberTitle = yourPhoneNumberTitle;
  }

  /**
   * No body here: the subclass decides how a new model, or null to clear it, is stored and how a
   * rebind is requested.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel getViewModel() {
    // Returns the last stored model as is; null before any model has been set.
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only provides
   * layout parameters, following LayoutInflater rules, and root may be null.
   */
  @NonNull
  public static ActivityCreateMeetingInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMeetingInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static result type; the library's binder lookup decides
    // from the layout id which binding class is built.
    return ViewDataBinding.<ActivityCreateMeetingInvitationBinding>inflateInternal(inflater, R.layout.activity_create_meeting_invitation, root, attachToRoot, component);
  }

  /**
   * For a layout with no parent: the call chain ends in inflateInternal with a null root and
   * attachToRoot false, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ActivityCreateMeetingInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMeetingInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMeetingInvitationBinding>inflateInternal(inflater, R.layout.activity_create_meeting_invitation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, again using the default component.
   */
  public static ActivityCreateMeetingInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMeetingInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding chosen for this layout id, so the cast narrows
    // it to this type.
    return (ActivityCreateMeetingInvitationBinding)bind(component, view, R.layout.activity_create_meeting_invitation);
  }
}
