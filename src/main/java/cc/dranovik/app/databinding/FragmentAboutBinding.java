/*
 * Base binding for the fragment_about layout: it exposes the six about rows as final fields, five
 * AboutSimpleView items and one AboutDescriptionView for the version. The subclass constructor
 * fills these fields. The layout declares no bindable variables, so the type offers only view
 * access. Its static factories either inflate fragment_about or wrap an existing view, with the
 * short overloads passing DataBindingUtil's default component to the deprecated ones.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final cc.dranovik.app.ui.views.AboutSimpleView aboutFeedback;

  @NonNull
  public final cc.dranovik.app.ui.views.AboutSimpleView aboutPrivacy;

  @NonNull
  public final cc.dranovik.app.ui.views.AboutSimpleView aboutTerms;

  @NonNull
  public final cc.dranovik.app.ui.views.AboutSimpleView aboutThirdPartLic;

  @NonNull
  public final cc.dranovik.app.ui.views.AboutDescriptionView aboutVersion;

  @NonNull
  public final cc.dranovik.app.ui.views.AboutSimpleView rateOnGooglePlay;

  /**
   * Each field is assigned once here and never reassigned, so callers can keep references to these
   * views for the binding's lifetime.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.ui.views.AboutSimpleView aboutFeedback
      , cc.dranovik.app.ui.views.AboutSimpleView aboutPrivacy
      , cc.dranovik.app.ui.views.AboutSimpleView aboutTerms
      , cc.dranovik.app.ui.views.AboutSimpleView aboutThirdPartLic
      , cc.dranovik.app.ui.views.AboutDescriptionView aboutVersion
      , cc.dranovik.app.ui.views.AboutSimpleView rateOnGooglePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutFeedback = aboutFeedback;
    this.aboutPrivacy = aboutPrivacy;
    this.aboutTerms = aboutTerms;
    this.aboutThirdPartLic = aboutThirdPartLic;
    this.aboutVersion = aboutVersion;
    this.rateOnGooglePlay = rateOnGooglePlay;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards whatever component was set with DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the binding's root
    // to a view tree itself.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_about, since the result is cast to this type.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
