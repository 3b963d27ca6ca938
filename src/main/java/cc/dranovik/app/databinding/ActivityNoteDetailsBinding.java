/*
 * Declares the views of the note details layout and a bindable NoteDetailsViewModel. The views are
 * text inputs for a note's title and content with their input layouts, save and remove buttons, a
 * scroll view, two ConstraintLayouts, a TextView named exhibitorName and an included toolbar
 * binding. The subclass supplies setViewModel. The static inflate and bind methods produce
 * bindings for R.layout.activity_note_details. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.exhibitors.NoteDetailsViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityNoteDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton buttonRemove;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView exhibitorName;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final TextInputLayout noteInputLayout;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextInputEditText textViewNoteContent;

    @NonNull
    public final TextInputEditText textViewNoteTitle;

    @NonNull
    public final TextInputLayout titleInputLayout;

    /**
     * This is the binding of an included layout rather than a plain view, so the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final ViewToolbarBinding toolbar;

    /**
     * Protected so an implementing subclass can assign it. getViewModel returns it unchanged,
     * which is null until it is assigned.
     */
    @Bindable
    protected NoteDetailsViewModel mViewModel;

    /**
     * Every view arrives resolved from the inflated layout and is stored final, so none can be
     * swapped later. _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ActivityNoteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton buttonRemove, ConstraintLayout container, TextView exhibitorName,
            ConstraintLayout mainContainer, TextInputLayout noteInputLayout, Button saveButton,
            NestedScrollView scrollView, TextInputEditText textViewNoteContent,
            TextInputEditText textViewNoteTitle, TextInputLayout titleInputLayout,
            ViewToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRemove = buttonRemove;
        this.container = container;
        this.exhibitorName = exhibitorName;
        this.mainContainer = mainContainer;
        this.noteInputLayout = noteInputLayout;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.textViewNoteContent = textViewNoteContent;
        this.textViewNoteTitle = textViewNoteTitle;
        this.titleInputLayout = titleInputLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so how the model is stored and what a change triggers are left to the implementing
     * class.
     */
    public abstract void setViewModel(@Nullable NoteDetailsViewModel viewModel);

    @Nullable
    public NoteDetailsViewModel getViewModel() {
        // Returns the field as is, with no copy and no null check.
        return mViewModel;
    }

    @NonNull
    public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_note_details, null, false, component);
    }

    @NonNull
    public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root is allowed. With attachToRoot true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_note_details, root, attachToRoot, component);
    }

    public static ActivityNoteDetailsBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoteDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of an activity_note_details
        // layout.
        return (ActivityNoteDetailsBinding)bind(component, view, R.layout.activity_note_details);
    }
}
