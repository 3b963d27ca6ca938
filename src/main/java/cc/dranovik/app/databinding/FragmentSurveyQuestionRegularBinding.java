/*
 * Holds typed references to the views of the fragment_survey_question_regular layout, namely an
 * answer edit text, the question and tooltip texts and their scroll view, along with the
 * QuestionRegularFragmentViewModel bound to them. Callers get an instance from one of the static
 * inflate or bind methods. The overloads without a component use DataBindingUtil's default
 * component, and all of them pass the same layout id. Subclasses implement setViewModel, and
 * getViewModel returns only what is stored in mViewModel, so it is null until something assigns
 * it.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel;

public abstract class FragmentSurveyQuestionRegularBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText pollARegular;
    @NonNull
    public final android.widget.TextView pollQText;
    @NonNull
    public final android.widget.TextView pollQTooltip;
    @NonNull
    public final android.widget.ScrollView regularScrollView;
    @Bindable
    protected QuestionRegularFragmentViewModel mViewModel;

    protected FragmentSurveyQuestionRegularBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText pollARegular
        , android.widget.TextView pollQText
        , android.widget.TextView pollQTooltip
        , android.widget.ScrollView regularScrollView
    ) {
        // _localFieldCount goes to the base class as the number of observable fields the subclass
        // watches; the views are stored as given and are never checked again, so they must be the
        // instances from the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.pollARegular = pollARegular;
        this.pollQText = pollQText;
        this.pollQTooltip = pollQTooltip;
        this.regularScrollView = regularScrollView;
    }
    public abstract void setViewModel(@Nullable cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel viewModel);
    @Nullable
    public cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSurveyQuestionRegularBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil may be null, and it is handed on unchanged to
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSurveyQuestionRegularBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id into root and attaches it only when
        // attachToRoot is true; root may be null, and then no parent layout params are applied.
        return ViewDataBinding.<FragmentSurveyQuestionRegularBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.fragment_survey_question_regular, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSurveyQuestionRegularBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSurveyQuestionRegularBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the binding's root
        // view to a container itself.
        return ViewDataBinding.<FragmentSurveyQuestionRegularBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.fragment_survey_question_regular, null, false, component);
    }
    @NonNull
    public static FragmentSurveyQuestionRegularBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSurveyQuestionRegularBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_survey_question_regular layout,
        // whose id is passed so that the matching binding is built.
        return (FragmentSurveyQuestionRegularBinding)bind(component, view, cc.dranovik.app.R.layout.fragment_survey_question_regular);
    }
}
