/*
 * Abstract binding for the view_users_list_check_row layout: it exposes a vertical text view, a
 * check box and a logo row, plus two bindable variables, a RecommendEventRowViewModel and a
 * nullable Integer position. The static inflate and bind factories pass this layout's resource id
 * to ViewDataBinding and cast the result, and the setters for both variables are left to a
 * concrete subclass.
 */
package cc.dranovik.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventRowViewModel;

public abstract class ViewUsersListCheckRowBinding extends ViewDataBinding {

    @NonNull
    @SuppressLint("NonConstantResourceId")
    public final cc.dranovik.common.views.textview.VerticalTextView bottomView;

    @NonNull
    @SuppressLint("NonConstantResourceId")
    public final android.widget.CheckBox checkBox;


    @NonNull
    @SuppressLint("NonConstantResourceId")
    public final cc.dranovik.app.ui.views.LogoDoubleTextItemRow logoDoubleTextItemRow;


    /**
     * Row view model; only the getter is concrete here.
     */
    @Bindable
    protected RecommendEventRowViewModel mViewModel;

    @Nullable
    @Bindable
    protected Integer mPosition;


    protected ViewUsersListCheckRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cc.dranovik.common.views.textview.VerticalTextView bottomView
        , android.widget.CheckBox checkBox
        , cc.dranovik.app.ui.views.LogoDoubleTextItemRow logoDoubleTextItemRow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.bottomView = bottomView;
                this.checkBox = checkBox;
                this.logoDoubleTextItemRow = logoDoubleTextItemRow;
    }

    /**
     * Abstract; storing the view model and rebinding the views are left to the subclass.
     */
    public abstract void setViewModel(@Nullable RecommendEventRowViewModel ViewModel);

    @Nullable
    public RecommendEventRowViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract, like setViewModel; getPosition returns the field as is.
     */
    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ViewUsersListCheckRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUsersListCheckRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewUsersListCheckRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_users_list_check_row, root, attachToRoot, component);
    }
    @NonNull
    public static ViewUsersListCheckRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUsersListCheckRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the row is returned detached.
        return (ViewUsersListCheckRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_users_list_check_row, null, false, component);
    }
    @NonNull
    public static ViewUsersListCheckRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUsersListCheckRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning a binding of this layout.
        return (ViewUsersListCheckRowBinding)bind(component, view, R.layout.view_users_list_check_row);
    }
}
