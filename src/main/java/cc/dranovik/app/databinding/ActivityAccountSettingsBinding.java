/*
 * Typed binding for the account settings layout, giving direct references to its headers and
 * labels, its card sections, the email input, the password button, the push switch, the scroll
 * container and the toolbar's nested binding. An AccountSettingsActivityViewModel is kept for the
 * layout's expressions and is assigned through the abstract setViewModel. Every static inflate and
 * bind overload ends up resolving R.layout.activity_account_settings; they differ only in how the
 * parent is handled and which binding component is passed.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivityViewModel;
import cc.dranovik.app.ui.views.FixedTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
  public final TextView blockedUsersHeader;

  public final TextView blockedUsersLabel;

  public final CardView blockedUsersLayout;

  public final Button changePasswordButton;

  public final TextView deactivateAccountHeader;

  public final TextView deactivateAccountLabel;

  public final CardView deactivateAccountSection;

  public final TextView deleteAccountHeader;

  public final TextView deleteAccountLabel;

  public final FixedTextInputLayout emailInputLayout;

  public final TextInputEditText etEmail;

  public final TextView loginDataHeader;

  public final CardView loginDataLayout;

  public final TextView pushNotificationHeader;

  public final CardView pushNotificationLayout;

  /**
   * This is the framework android.widget.Switch, so its listener API and styling are those of that
   * class.
   */
  public final Switch pushNotificationSwitch;

  public final TextView pushNotificationSwitchLabel;

  public final ScrollView scrollView;

  /**
   * Nested binding for the toolbar, whose views are reached through that binding's own fields.
   */
  public final ViewToolbarBinding toolbar;

  @Bindable
  protected AccountSettingsActivityViewModel mViewModel;

  /**
   * The constructor only stores the views it is given and looks nothing up, so each one must
   * already come from the tree under _root; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAccountSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView blockedUsersHeader, TextView blockedUsersLabel,
      CardView blockedUsersLayout, Button changePasswordButton, TextView deactivateAccountHeader,
      TextView deactivateAccountLabel, CardView deactivateAccountSection,
      TextView deleteAccountHeader, TextView deleteAccountLabel,
      FixedTextInputLayout emailInputLayout, TextInputEditText etEmail, TextView loginDataHeader,
      CardView loginDataLayout, TextView pushNotificationHeader, CardView pushNotificationLayout,
      Switch pushNotificationSwitch, TextView pushNotificationSwitchLabel, ScrollView scrollView,
      ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedUsersHeader = blockedUsersHeader;
    this.blockedUsersLabel = blockedUsersLabel;
    this.blockedUsersLayout = blockedUsersLayout;
    this.changePasswordButton = changePasswordButton;
    this.deactivateAccountHeader = deactivateAccountHeader;
    this.deactivateAccountLabel = deactivateAccountLabel;
    this.deactivateAccountSection = deactivateAccountSection;
    this.deleteAccountHeader = deleteAccountHeader;
    this.deleteAccountLabel = deleteAccountLabel;
    this.emailInputLayout = emailInputLayout;
    this.etEmail = etEmail;
    this.loginDataHeader = loginDataHeader;
    this.loginDataLayout = loginDataLayout;
    this.pushNotificationHeader = pushNotificationHeader;
    this.pushNotificationLayout = pushNotificationLayout;
    this.pushNotificationSwitch = pushNotificationSwitch;
    this.pushNotificationSwitchLabel = pushNotificationSwitchLabel;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * The body is supplied by a subclass, so the layout's expressions only see a model that is
   * assigned through this method.
   */
  public abstract void setViewModel(AccountSettingsActivityViewModel viewModel);

  public AccountSettingsActivityViewModel getViewModel() {
    // Returns null until mViewModel is assigned.
    return mViewModel;
  }

  public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With root null and attachToRoot false, the result matches the single-argument inflate, which
    // also reaches inflateInternal with null and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // For example, inflate(inflater, parent, true) adds the new root view to parent, while false
    // only borrows parent's layout parameters.
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, root, attachToRoot, component);
  }

  public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, null, false, component);
  }

  public static ActivityAccountSettingsBinding bind(View view) {
    // For a view tree that already exists; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  public static ActivityAccountSettingsBinding bind(View view, Object component) {
    // The cast is unchecked at compile time and holds when the layout id maps to this binding
    // class.
    return (ActivityAccountSettingsBinding)bind(component, view, R.layout.activity_account_settings);
  }
}
