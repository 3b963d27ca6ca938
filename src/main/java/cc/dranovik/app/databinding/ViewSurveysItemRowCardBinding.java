/*
 * Holds the card, label and title views of the survey row layout plus a nullable SurveyViewModel
 * slot, and provides static factories to inflate the layout or attach to an existing view of it.
 * The abstract setViewModel writes the model. getViewModel returns the last value stored, or null
 * before any set.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class ViewSurveysItemRowCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardLayout;

  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Read by the concrete binding on each rebind. A null value clears the title and label text.
   */
  @Bindable
  protected cc.dranovik.app.ui.surveys.SurveyViewModel mViewModel;

  /**
   * The views arrive mapped from the layout by the concrete binding and are fixed for the
   * binding's lifetime.
   */
  protected ViewSurveysItemRowCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cardLayout
      , android.widget.TextView labelText
      , android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.labelText = labelText;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.surveys.SurveyViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.surveys.SurveyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSurveysItemRowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurveysItemRowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<ViewSurveysItemRowCardBinding>inflateInternal(inflater, R.layout.view_surveys_item_row_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSurveysItemRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurveysItemRowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent. This suits list adapters that attach the row themselves.
    return ViewDataBinding.<ViewSurveysItemRowCardBinding>inflateInternal(inflater, R.layout.view_surveys_item_row_card, null, false, component);
  }

  public static ViewSurveysItemRowCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSurveysItemRowCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of view_surveys_item_row_card.
    return (ViewSurveysItemRowCardBinding)bind(component, view, R.layout.view_surveys_item_row_card);
  }
}
