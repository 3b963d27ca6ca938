/*
 * Gives typed references to the views of the activity_profile_edit layout and holds the two layout
 * variables, a ProfileEditViewModel and a BindingUtils, that the layout reads. Callers get an
 * instance from one of the static inflate or bind methods, and each of them ends in
 * ViewDataBinding with that same layout id. The class is abstract: setViewModel and
 * setBindingUtils have no body here, so a concrete subclass decides how the variables are stored
 * and applied. Both getters return null until a value has been stored.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel;
import cc.dranovik.app.ui.exhibitors.BindingUtils;
import cc.dranovik.app.ui.views.ButtonWithForegroundIcon;
import cc.dranovik.app.ui.views.FixedTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The view fields are final and are set only in the constructor, so these references stay fixed
 * for the life of the binding. To show different data, change the variables, not the fields.
 */
public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final FixedTextInputLayout aboutTextInputLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialSpinnerBinding birthYearSpinner;

  @NonNull
  public final FixedTextInputLayout cityNameInputLayout;

  @NonNull
  public final FixedTextInputLayout companyNameInputLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etAbout;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCompany;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPosition;

  @NonNull
  public final ButtonWithForegroundIcon facebookButton;

  @NonNull
  public final FixedTextInputLayout firstNameInputLayout;

  @NonNull
  public final MaterialSpinnerBinding gender;

  @NonNull
  public final TextView generalInformationHeader;

  @NonNull
  public final CardView generalInformationLayout;

  @NonNull
  public final ButtonWithForegroundIcon instagram;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextInputEditText kanji;

  @NonNull
  public final FixedTextInputLayout kanjiInputLayout;

  @NonNull
  public final FixedTextInputLayout lastNameInputLayout;

  @NonNull
  public final ButtonWithForegroundIcon linkedinButton;

  @NonNull
  public final CardView locationLayout;

  @NonNull
  public final TextView locationLayoutHeader;

  @NonNull
  public final CardView logoutButton;

  @NonNull
  public final TextView phoneAndSocialMediaHeader;

  @NonNull
  public final CardView phoneAndSocialMediaLayout;

  @NonNull
  public final ButtonWithForegroundIcon phoneButton;

  @NonNull
  public final FixedTextInputLayout positionNameInputLayout;

  @NonNull
  public final MaterialSpinnerBinding sCountry;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final ButtonWithForegroundIcon twitterButton;

  @Bindable
  protected ProfileEditViewModel mViewModel;

  /**
   * Backing field for the bindingUtils variable. It follows the same null-until-stored rule as
   * mViewModel.
   */
  @Bindable
  protected BindingUtils mBindingUtils;

  /**
   * Finds no views itself: it passes the component, the root and the count of locally observed
   * fields to ViewDataBinding, then copies each argument into its field. Callers must pass the
   * views in the declared parameter order.
   */
  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedTextInputLayout aboutTextInputLayout, ImageView avatar,
      MaterialSpinnerBinding birthYearSpinner, FixedTextInputLayout cityNameInputLayout,
      FixedTextInputLayout companyNameInputLayout, ConstraintLayout container,
      TextInputEditText etAbout, TextInputEditText etCity, TextInputEditText etCompany,
      TextInputEditText etFirstName, TextInputEditText etLastName, TextInputEditText etPosition,
      ButtonWithForegroundIcon facebookButton, FixedTextInputLayout firstNameInputLayout,
      MaterialSpinnerBinding gender, TextView generalInformationHeader,
      CardView generalInformationLayout, ButtonWithForegroundIcon instagram, ImageView ivEdit,
      TextInputEditText kanji, FixedTextInputLayout kanjiInputLayout,
      FixedTextInputLayout lastNameInputLayout, ButtonWithForegroundIcon linkedinButton,
      CardView locationLayout, TextView locationLayoutHeader, CardView logoutButton,
      TextView phoneAndSocialMediaHeader, CardView phoneAndSocialMediaLayout,
      ButtonWithForegroundIcon phoneButton, FixedTextInputLayout positionNameInputLayout,
      MaterialSpinnerBinding sCountry, Button saveButton, ScrollView scrollView,
      ViewToolbarBinding toolbar, ButtonWithForegroundIcon twitterButton) {
    // ViewDataBinding sizes its tracking of observed fields from _localFieldCount, so this count
    // must match what the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTextInputLayout = aboutTextInputLayout;
    this.avatar = avatar;
    this.birthYearSpinner = birthYearSpinner;
    this.cityNameInputLayout = cityNameInputLayout;
    this.companyNameInputLayout = companyNameInputLayout;
    this.container = container;
    this.etAbout = etAbout;
    this.etCity = etCity;
    this.etCompany = etCompany;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPosition = etPosition;
    this.facebookButton = facebookButton;
    this.firstNameInputLayout = firstNameInputLayout;
    this.gender = gender;
    this.generalInformationHeader = generalInformationHeader;
    this.generalInformationLayout = generalInformationLayout;
    this.instagram = instagram;
    this.ivEdit = ivEdit;
    this.kanji = kanji;
    this.kanjiInputLayout = kanjiInputLayout;
    this.lastNameInputLayout = lastNameInputLayout;
    this.linkedinButton = linkedinButton;
    this.locationLayout = locationLayout;
    this.locationLayoutHeader = locationLayoutHeader;
    this.logoutButton = logoutButton;
    this.phoneAndSocialMediaHeader = phoneAndSocialMediaHeader;
    this.phoneAndSocialMediaLayout = phoneAndSocialMediaLayout;
    this.phoneButton = phoneButton;
    this.positionNameInputLayout = positionNameInputLayout;
    this.sCountry = sCountry;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.twitterButton = twitterButton;
  }

  /**
   * The passed model may be null. The concrete subclass defines how it is kept in mViewModel and
   * pushed to the views.
   */
  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  @Nullable
  public ProfileEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBindingUtils(@Nullable BindingUtils bindingUtils);

  @Nullable
  public BindingUtils getBindingUtils() {
    return mBindingUtils;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true and a non-null root, the
   * inflated layout is added to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component. Use the three-argument form unless a
   * specific binding component is required.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes that take a root end here. The type argument lets inflateInternal return
    // this class without a cast.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters come from a root and nothing is attached.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_profile_edit, the layout id handed to
    // bind.
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
