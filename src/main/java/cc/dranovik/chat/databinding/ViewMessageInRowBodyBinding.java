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
import cc.dranovik.chat.conversation.MessageRow;

/**
 * This class is a base binding implementation that is used by the data binding library.
 */
public abstract class ViewMessageInRowBodyBinding extends ViewDataBinding {

    /**
     * These are the three message views, which the implementation's executeBindings fills from the
     * row.
     */
    @NonNull
    public final android.widget.TextView otherDate;
    @NonNull
    public final android.widget.ImageView otherImage;
    @NonNull
    public final android.widget.TextView otherMessage;


    // variables
    @Bindable
    protected MessageRow mViewModel;


    /**
     * _localFieldCount is the number of observable slots. The implementation passes 1, for the
     * row.
     */
    protected ViewMessageInRowBodyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView otherDate
        , android.widget.ImageView otherImage
        , android.widget.TextView otherMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otherDate = otherDate;
        this.otherImage = otherImage;
        this.otherMessage = otherMessage;
    }


    /**
     * The implementation also registers the row, so the row's property changes update the views.
     */
    public abstract void setViewModel(@Nullable MessageRow ViewModel);


    @Nullable
    public MessageRow getViewModel() {
        // Null until setViewModel is called, and again after setViewModel(null).
        return mViewModel;
    }



    /**
     * Inflate and bind a View, using the default
     * DataBindingComponent
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param parent Optional view to be the parent of the generated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *     parent parameter.
     */
    public static ViewMessageInRowBodyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
        ) {
        // Passes the app-wide default component, which may be null.
        return inflate(
            inflater,
            parent,
            attachToParent,
            DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate and bind a View
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param parent Optional view to be the parent of the generated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *     parent parameter.
     * @param bindingComponent The DataBindingComponent to be used by this binding or
     *     {@code null} to use the default {@link DataBindingComponent}.
     * @deprecated Use {@link ViewMessageInRowBodyBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ViewMessageInRowBodyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent
        ) {
        // The cast holds only because view_message_in_row_body maps to this binding class.
        return ((ViewMessageInRowBodyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_message_in_row_body, parent, attachToParent, bindingComponent));
    }
    /**
     * Inflate a View using LayoutInflater from the root view
     * and a DataBindingComponent.
     */
    @NonNull
    public static ViewMessageInRowBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a View using the {@link LayoutInflater} obtained from the root view
     * @param bindingComponent The DataBindingComponent to be used by this binding or
     *     {@code null} to use the default {@link DataBindingComponent}.
     * @deprecated Use {@link ViewMessageInRowBodyBinding#inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ViewMessageInRowBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout_* attributes on the layout root are not resolved against a
        // container.
        return ((ViewMessageInRowBodyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_message_in_row_body, null, false, bindingComponent));
    }
    /**
     * Bind the view using the default DataBindingComponent.
     * @param root The root view that contains this binding.
     */
    public static ViewMessageInRowBodyBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind the view with DataBindingComponent for binding to the inflated root view
     * @param bindingComponent The DataBindingComponent to be used by this binding or
     *     {@code null} to use the default {@link DataBindingComponent}.
     * @param root The root view that contains this binding.
     * @deprecated Use {@link ViewMessageInRowBodyBinding#bind(View)}.
     */
    @Deprecated
    public static ViewMessageInRowBodyBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // root must belong to a view_message_in_row_body hierarchy for the cast to hold.
        return (ViewMessageInRowBodyBinding)bind(bindingComponent, root, cc.dranovik.chat.R.layout.view_message_in_row_body);
    }
}
