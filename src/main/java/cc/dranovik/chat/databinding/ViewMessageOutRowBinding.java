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
public abstract class ViewMessageOutRowBinding extends ViewDataBinding {



    // variables
    @Bindable
    protected MessageRow mViewModel;


    /**
     * No views are exposed as fields; the root is reached through getRoot().
     */
    protected ViewMessageOutRowBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount is the number of observable slots. The implementation passes 1, for the
        // row.
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * Implementations also register the row and pass it on to the included body.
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
    public static ViewMessageOutRowBinding inflate(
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
     * @deprecated Use {@link ViewMessageOutRowBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ViewMessageOutRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent
        ) {
        // The cast holds only because view_message_out_row maps to this binding class.
        return ((ViewMessageOutRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_message_out_row, parent, attachToParent, bindingComponent));
    }
    /**
     * Inflate a View using LayoutInflater from the root view
     * and a DataBindingComponent.
     */
    @NonNull
    public static ViewMessageOutRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a View using the {@link LayoutInflater} obtained from the root view
     * @param bindingComponent The DataBindingComponent to be used by this binding or
     *     {@code null} to use the default {@link DataBindingComponent}.
     * @deprecated Use {@link ViewMessageOutRowBinding#inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ViewMessageOutRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout_* attributes on the layout root are not resolved against a
        // container.
        return ((ViewMessageOutRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_message_out_row, null, false, bindingComponent));
    }
    /**
     * Bind the view using the default DataBindingComponent.
     * @param root The root view that contains this binding.
     */
    public static ViewMessageOutRowBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind the view with DataBindingComponent for binding to the inflated root view
     * @param bindingComponent The DataBindingComponent to be used by this binding or
     *     {@code null} to use the default {@link DataBindingComponent}.
     * @param root The root view that contains this binding.
     * @deprecated Use {@link ViewMessageOutRowBinding#bind(View)}.
     */
    @Deprecated
    public static ViewMessageOutRowBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // root must belong to a view_message_out_row hierarchy for the cast to hold.
        return (ViewMessageOutRowBinding)bind(bindingComponent, root, cc.dranovik.chat.R.layout.view_message_out_row);
    }
}
