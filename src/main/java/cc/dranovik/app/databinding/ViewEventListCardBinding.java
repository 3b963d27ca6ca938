/*
 * Declares the typed handle for the view_event_list_card layout. Its public fields are the card,
 * the event image, and text views for the name, date, location, attending label and tickets label,
 * plus a MainEventRowViewModel slot. The concrete class implements setViewModel and turns the
 * model's getters into view state. The static inflate overloads default the component through
 * DataBindingUtil and pass the view_event_list_card layout id to ViewDataBinding. bind wraps a
 * view already inflated from it.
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

public abstract class ViewEventListCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView attendingLabel;

  @NonNull
  public final androidx.cardview.widget.CardView cardLayout;

  @NonNull
  public final android.widget.TextView eventDate;

  @NonNull
  public final android.widget.ImageView eventImage;

  @NonNull
  public final android.widget.TextView eventLocation;

  @NonNull
  public final android.widget.TextView eventName;

  @NonNull
  public final android.widget.TextView ticketsLabel;

  @Bindable
  protected cc.dranovik.app.ui.events.MainEventRowViewModel mViewModel;

  /**
   * The view arguments come in the same order as the fields, which is also the order of slots 1 to
   * 7 in the concrete class.
   */
  protected ViewEventListCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView attendingLabel
      , androidx.cardview.widget.CardView cardLayout
      , android.widget.TextView eventDate
      , android.widget.ImageView eventImage
      , android.widget.TextView eventLocation
      , android.widget.TextView eventName
      , android.widget.TextView ticketsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendingLabel = attendingLabel;
    this.cardLayout = cardLayout;
    this.eventDate = eventDate;
    this.eventImage = eventImage;
    this.eventLocation = eventLocation;
    this.eventName = eventName;
    this.ticketsLabel = ticketsLabel;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.events.MainEventRowViewModel viewModel);

  /**
   * Returns the model from the last setViewModel call, or null if none was made.
   */
  @Nullable
  public cc.dranovik.app.ui.events.MainEventRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewEventListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEventListCardBinding>inflateInternal(inflater, R.layout.view_event_list_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEventListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ViewEventListCardBinding>inflateInternal(inflater, R.layout.view_event_list_card, null, false, component);
  }

  public static ViewEventListCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEventListCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_event_list_card layout.
    return (ViewEventListCardBinding)bind(component, view, R.layout.view_event_list_card);
  }
}
