/*
 * Holds typed references to the views of the dialog_poi_details layout and a slot for a
 * PoiDetailsViewModel, so callers reach each view by field instead of by id lookup. Callers get an
 * instance from the static inflate or bind factories, which pass the layout id to ViewDataBinding
 * and cast the result. The concrete subclass chosen there fills the final view fields through the
 * protected constructor. The view model is assigned through the abstract setViewModel and read
 * back through getViewModel.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsViewModel;

/**
 * Abstract because setViewModel and the binding work live in a subclass; the view fields are final
 * and set once in the constructor, so they stay the same for the life of a binding.
 */
public abstract class DialogPoiDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final TextView categories;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton dialButton;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView distanceText2;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final TextView openingHoursStatus;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView recommendedTextView;

  @NonNull
  public final Button showRouteButton;

  @NonNull
  public final ImageButton websiteButton;

  @Bindable
  protected PoiDetailsViewModel mViewModel;

  protected DialogPoiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, Barrier buttonBarrier, TextView categories, Button closeButton,
      ConstraintLayout container, ImageButton dialButton, TextView distanceText,
      TextView distanceText2, TextView openingHours, TextView openingHoursStatus,
      TextView placeName, TextView rating, TextView ratingText, TextView recommendedTextView,
      Button showRouteButton, ImageButton websiteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.buttonBarrier = buttonBarrier;
    this.categories = categories;
    this.closeButton = closeButton;
    this.container = container;
    this.dialButton = dialButton;
    this.distanceText = distanceText;
    this.distanceText2 = distanceText2;
    this.openingHours = openingHours;
    this.openingHoursStatus = openingHoursStatus;
    this.placeName = placeName;
    this.rating = rating;
    this.ratingText = ratingText;
    this.recommendedTextView = recommendedTextView;
    this.showRouteButton = showRouteButton;
    this.websiteButton = websiteButton;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows a null argument.
   */
  public abstract void setViewModel(@Nullable PoiDetailsViewModel viewModel);

  @Nullable
  public PoiDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set globally through DataBindingUtil, then delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters, following the LayoutInflater contract.
    return ViewDataBinding.<DialogPoiDetailsBinding>inflateInternal(inflater, R.layout.dialog_poi_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPoiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views come back detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogPoiDetailsBinding>inflateInternal(inflater, R.layout.dialog_poi_details, null, false, component);
  }

  public static DialogPoiDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPoiDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_poi_details layout; the cast holds because the library
    // picks the binding class from the layout id.
    return (DialogPoiDetailsBinding)bind(component, view, R.layout.dialog_poi_details);
  }
}
