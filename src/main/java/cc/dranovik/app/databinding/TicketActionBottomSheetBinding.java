/*
 * Gives typed access to the views of the ticket_action_bottom_sheet layout: a LinearLayout
 * container, three buttons and a title TextView. This layout has no model variable, so the class
 * only locates views. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.ticket_action_bottom_sheet, and the bind overloads wrap an existing view. Click
 * handling for the buttons has to be attached by callers through these fields.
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

public abstract class TicketActionBottomSheetBinding extends ViewDataBinding {
  /**
   * In the implementation this is slot 0, the root of the layout.
   */
  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final android.widget.Button downloadPdfTicket;

  @NonNull
  public final android.widget.Button showEvent;

  @NonNull
  public final android.widget.Button showTicketQrCode;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The local field count is 0 in the implementation, as nothing here is observed.
   */
  protected TicketActionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout content
      , android.widget.Button downloadPdfTicket
      , android.widget.Button showEvent
      , android.widget.Button showTicketQrCode
      , android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.downloadPdfTicket = downloadPdfTicket;
    this.showEvent = showEvent;
    this.showTicketQrCode = showTicketQrCode;
    this.title = title;
  }

  @NonNull
  public static TicketActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<TicketActionBottomSheetBinding>inflateInternal(inflater, R.layout.ticket_action_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static TicketActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<TicketActionBottomSheetBinding>inflateInternal(inflater, R.layout.ticket_action_bottom_sheet, null, false, component);
  }

  public static TicketActionBottomSheetBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketActionBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated ticket_action_bottom_sheet layout, since the layout id
    // selects the binding that is cast here.
    return (TicketActionBottomSheetBinding)bind(component, view, R.layout.ticket_action_bottom_sheet);
  }
}
