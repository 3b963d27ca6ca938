/*
 * Declares the binding type for the view_partners_item_row_card layout. It holds ten public
 * references to the card and its views (image, name and details text, and the arrow, linkedin,
 * share and web buttons), plus a PartnerRowViewModel slot that a subclass applies in setViewModel.
 * A subclass passes the views, already located in the inflated layout, to the constructor, which
 * stores each one once in a final field. Every static inflate and bind overload goes through
 * ViewDataBinding with this layout id.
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

public abstract class ViewPartnersItemRowCardBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this one is final and assigned once in the constructor from what
   * the subclass passes.
   */
  @NonNull
  public final android.widget.ImageButton arrow;

  @NonNull
  public final android.widget.RelativeLayout btnPanel;

  @NonNull
  public final androidx.cardview.widget.CardView cardLayout;

  @NonNull
  public final android.widget.TextView details;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.LinearLayout imageLayout;

  @NonNull
  public final android.widget.ImageButton linkedin;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ImageButton share;

  @NonNull
  public final android.widget.ImageButton web;

  /**
   * Holds the current view model; it is null until assigned, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected cc.dranovik.app.ui.fragments.partners.PartnerRowViewModel mViewModel;

  protected ViewPartnersItemRowCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageButton arrow
      , android.widget.RelativeLayout btnPanel
      , androidx.cardview.widget.CardView cardLayout
      , android.widget.TextView details
      , android.widget.ImageView image
      , android.widget.LinearLayout imageLayout
      , android.widget.ImageButton linkedin
      , android.widget.TextView name
      , android.widget.ImageButton share
      , android.widget.ImageButton web) {
    // _localFieldCount fixes how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnPanel = btnPanel;
    this.cardLayout = cardLayout;
    this.details = details;
    this.image = image;
    this.imageLayout = imageLayout;
    this.linkedin = linkedin;
    this.name = name;
    this.share = share;
    this.web = web;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.fragments.partners.PartnerRowViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.fragments.partners.PartnerRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPartnersItemRowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPartnersItemRowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPartnersItemRowCardBinding>inflateInternal(inflater, R.layout.view_partners_item_row_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPartnersItemRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPartnersItemRowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root, so the view is left unattached.
    return ViewDataBinding.<ViewPartnersItemRowCardBinding>inflateInternal(inflater, R.layout.view_partners_item_row_card, null, false, component);
  }

  public static ViewPartnersItemRowCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPartnersItemRowCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding for this layout id, cast here to this
    // type.
    return (ViewPartnersItemRowCardBinding)bind(component, view, R.layout.view_partners_item_row_card);
  }
}
