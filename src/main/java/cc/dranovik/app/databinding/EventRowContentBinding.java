/*
 * Gives typed access to the eight views of the event_row_content layout and holds the
 * MainEventRowViewModel they display. Callers get an instance from the static inflate or bind
 * methods, which hand the layout id to ViewDataBinding and return a concrete subclass. They then
 * pass a model to setViewModel, whose implementation stores it in mViewModel and schedules a
 * rebind. The view fields are final and assigned once in the constructor, so they stay fixed for
 * the binding's lifetime.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.events.MainEventRowViewModel;

/**
 * Applying model values to the views is left to the subclass through setViewModel; this class
 * holds the view handles and the model reference.
 */
public abstract class EventRowContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventDateAndLocation;

  @NonNull
  public final ImageView eventLogo;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final Guideline labelGuideLine;

  @NonNull
  public final TextView position;

  @NonNull
  public final Barrier rowBottomBarrier;

  @NonNull
  public final TextView textViewAttendingLabel;

  @Bindable
  protected MainEventRowViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view arguments
   * are stored exactly as passed, in the order listed.
   */
  protected EventRowContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventDateAndLocation, ImageView eventLogo, TextView eventName,
      LinearLayout infoLayout, Guideline labelGuideLine, TextView position,
      Barrier rowBottomBarrier, TextView textViewAttendingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDateAndLocation = eventDateAndLocation;
    this.eventLogo = eventLogo;
    this.eventName = eventName;
    this.infoLayout = infoLayout;
    this.labelGuideLine = labelGuideLine;
    this.position = position;
    this.rowBottomBarrier = rowBottomBarrier;
    this.textViewAttendingLabel = textViewAttendingLabel;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable MainEventRowViewModel viewModel);

  @Nullable
  public MainEventRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component; root and attachToRoot act as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static EventRowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventRowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventRowContentBinding>inflateInternal(inflater, R.layout.event_row_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static EventRowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventRowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventRowContentBinding>inflateInternal(inflater, R.layout.event_row_content, null, false, component);
  }

  /**
   * Binds an already inflated view rather than creating one; the cast assumes the view came from
   * event_row_content.
   */
  public static EventRowContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventRowContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventRowContentBinding)bind(component, view, R.layout.event_row_content);
  }
}
