/*
 * Gives typed access to the views of material_row: an icon, a ConstraintLayout guideline, a
 * LogoDoubleTextItemRow and two TextViews. Its bindable variable is a MaterialRowViewModel. The
 * inflate overloads all call inflateInternal with that layout id, and bind wraps existing views.
 * setViewModel is abstract, so binding values into these views is done by a subclass.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.views.LogoDoubleTextItemRow;
import cc.dranovik.app.viewmodels.MaterialRowViewModel;

public abstract class MaterialRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView detailIcon;

    /**
     * Guideline is a positioning helper inside the ConstraintLayout. It is exposed like the other
     * views but draws no content of its own.
     */
    @NonNull
    public final Guideline guideline2;

    /**
     * A custom row view from the ui.views package, held here as one view rather than as its inner
     * parts.
     */
    @NonNull
    public final LogoDoubleTextItemRow logoDoubleTextItemRow2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * No assignment in this class. getViewModel returns null until a subclass stores a model here.
     */
    @Bindable
    protected MaterialRowViewModel mViewModel;

    /**
     * Each view is stored in a final field as passed. The int is the observable local field count
     * given to ViewDataBinding.
     */
    protected MaterialRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView detailIcon, Guideline guideline2, LogoDoubleTextItemRow logoDoubleTextItemRow2,
            TextView textView4, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailIcon = detailIcon;
        this.guideline2 = guideline2;
        this.logoDoubleTextItemRow2 = logoDoubleTextItemRow2;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public abstract void setViewModel(@Nullable MaterialRowViewModel viewModel);

    @Nullable
    public MaterialRowViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default component. With attachToRoot false, root only provides layout parameters.
     */
    @NonNull
    public static MaterialRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MaterialRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MaterialRowBinding>inflateInternal(inflater, R.layout.material_row, root, attachToRoot, component);
    }

    /**
     * Passes null and false, so the row is returned detached from any parent.
     */
    @NonNull
    public static MaterialRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MaterialRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MaterialRowBinding>inflateInternal(inflater, R.layout.material_row, null, false, component);
    }

    /**
     * Creates the binding over a view already inflated from material_row.
     */
    public static MaterialRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what ViewDataBinding.bind returns for this layout id to this type.
        return (MaterialRowBinding)bind(component, view, R.layout.material_row);
    }
}
