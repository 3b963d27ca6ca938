/*
 * Gives typed access to the five TextViews of the ticket_row layout, for the check-in label, date,
 * holder name, location and ticket label, and holds the TicketRowViewModel bound to it. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.ticket_row, and the
 * bind overloads wrap an existing view. A subclass must implement setViewModel and decide which of
 * these views the model drives.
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

public abstract class TicketRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView checkInLabel;

  @NonNull
  public final android.widget.TextView dateView;

  @NonNull
  public final android.widget.TextView holderNameView;

  @NonNull
  public final android.widget.TextView locationView;

  @NonNull
  public final android.widget.TextView ticketLabelView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected cc.dranovik.app.ui.activities.mytickets.TicketRowViewModel mViewModel;

  /**
   * Each view is passed in already located by the subclass from the inflated tree, in this
   * parameter order.
   */
  protected TicketRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView checkInLabel
      , android.widget.TextView dateView
      , android.widget.TextView holderNameView
      , android.widget.TextView locationView
      , android.widget.TextView ticketLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInLabel = checkInLabel;
    this.dateView = dateView;
    this.holderNameView = holderNameView;
    this.locationView = locationView;
    this.ticketLabelView = ticketLabelView;
  }

  /**
   * Implementations are expected to store the model in mViewModel so that getViewModel reflects
   * it.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.activities.mytickets.TicketRowViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.activities.mytickets.TicketRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TicketRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, which suits rows that a list
    // container attaches itself.
    return ViewDataBinding.<TicketRowBinding>inflateInternal(inflater, R.layout.ticket_row, root, attachToRoot, component);
  }

  @NonNull
  public static TicketRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout parameters.
    return ViewDataBinding.<TicketRowBinding>inflateInternal(inflater, R.layout.ticket_row, null, false, component);
  }

  public static TicketRowBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketRowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated ticket_row layout, since the layout id selects the
    // binding that is cast here.
    return (TicketRowBinding)bind(component, view, R.layout.ticket_row);
  }
}
