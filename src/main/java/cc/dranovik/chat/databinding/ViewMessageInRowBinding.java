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
public abstract class ViewMessageInRowBinding extends ViewDataBinding {

    /**
     * This is the only view exposed. It is the one view in view_message_in_row with an id; the
     * message views belong to the included body binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline nameView;


    // variables
    @Bindable
    protected MessageRow mViewModel;


    /**
     * _localFieldCount is the number of observable slots the implementation registers. The in-row
     * implementation passes 1.
     */
    protected ViewMessageInRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }


    /**
     * Implementations also register the row for change notifications and pass it on to the
     * included body.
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
    public static ViewMessageInRowBinding inflate(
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
     * @deprecated Use {@link ViewMessageInRowBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ViewMessageInRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent
        ) {
        // The cast holds only because view_message_in_row maps to this binding class.
        return ((ViewMessageInRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_message_in_row, parent, attachToParent, bindingComponent));
    }
    /**
     * Inflate a View using LayoutInflater from the root view
     * and a DataBindingComponent.
     */
    @NonNull
    public static ViewMessageInRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a View using the {@link LayoutInflater} obtained from the root view
     * @param bindingComponent The DataBindingComponent to be used by this binding or
     *     {@code null} to use the default {@link DataBindingComponent}.
     * @deprecated Use {@link ViewMessageInRowBinding#inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ViewMessageInRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout_* attributes on the layout root are not resolved against a
        // container.
        return ((ViewMessageInRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_message_in_row, null, false, bindingComponent));
    }
    /**
     * Bind the view using the default DataBindingComponent.
     * @param root The root view that contains this binding.
     */
    public static ViewMessageInRowBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind the view with DataBindingComponent for binding to the inflated root view
     * @param bindingComponent The DataBindingComponent to be used by this binding or
     *     {@code null} to use the default {@link DataBindingComponent}.
     * @param root The root view that contains this binding.
     * @deprecated Use {@link ViewMessageInRowBinding#bind(View)}.
     */
    @Deprecated
    public static ViewMessageInRowBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // root must belong to a view_message_in_row hierarchy for the cast to hold.
        return (ViewMessageInRowBinding)bind(bindingComponent, root, cc.dranovik.chat.R.layout.view_message_in_row);
    }
}
