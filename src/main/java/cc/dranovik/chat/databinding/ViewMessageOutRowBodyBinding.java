/*
 * Gives typed access to the date and message TextViews of the view_message_out_row_body layout and
 * holds the MessageRow they show. ViewMessageOutRowBodyBindingImpl supplies setViewModel and the
 * code that copies the row's values into these views. The static methods inflate the layout or
 * bind a view already inflated from it, through ViewDataBinding.
 */
package cc.dranovik.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.chat.R;

public abstract class ViewMessageOutRowBodyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView myDate;

  @NonNull
  public final android.widget.TextView myMessage;

  /**
   * Written by the subclass's setViewModel and read back by its executeBindings on each rebind;
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected cc.dranovik.chat.conversation.MessageRow mViewModel;

  protected ViewMessageOutRowBodyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView myDate
      , android.widget.TextView myMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDate = myDate;
    this.myMessage = myMessage;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.chat.conversation.MessageRow viewModel);

  @Nullable
  public cc.dranovik.chat.conversation.MessageRow getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes root's layout
   * parameters.
   */
  @NonNull
  public static ViewMessageOutRowBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMessageOutRowBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMessageOutRowBodyBinding>inflateInternal(inflater, R.layout.view_message_out_row_body, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ViewMessageOutRowBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMessageOutRowBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMessageOutRowBodyBinding>inflateInternal(inflater, R.layout.view_message_out_row_body, null, false, component);
  }

  /**
   * Binds a view already inflated from view_message_out_row_body, using the default binding
   * component.
   */
  public static ViewMessageOutRowBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMessageOutRowBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMessageOutRowBodyBinding)bind(component, view, R.layout.view_message_out_row_body);
  }
}
