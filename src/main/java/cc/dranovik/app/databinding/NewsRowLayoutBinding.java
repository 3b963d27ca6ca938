/*
 * Gives typed access to the views of the news_row_layout layout and holds the
 * AnnouncementViewModel that a concrete subclass draws into them. Callers get an instance in one
 * of two ways: an inflate overload inflates the layout, and bind wraps a view that was already
 * inflated from it. Both routes go through ViewDataBinding, and the overloads without a component
 * pass DataBindingUtil's default component. The three view fields are set once in the constructor,
 * while the view model is supplied later through the abstract setViewModel.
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

public abstract class NewsRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnShowSurvey;

  @NonNull
  public final androidx.cardview.widget.CardView cardLayout;

  @NonNull
  public final cc.dranovik.app.ui.views.ExpandableTextView textViewNews;

  @Bindable
  protected cc.dranovik.app.viewmodels.AnnouncementViewModel mViewModel;

  protected NewsRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnShowSurvey
      , androidx.cardview.widget.CardView cardLayout
      , cc.dranovik.app.ui.views.ExpandableTextView textViewNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowSurvey = btnShowSurvey;
    this.cardLayout = cardLayout;
    this.textViewNews = textViewNews;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.viewmodels.AnnouncementViewModel viewModel);

  @Nullable
  public cc.dranovik.app.viewmodels.AnnouncementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload, which does the inflation;
    // with attachToRoot true the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsRowLayoutBinding>inflateInternal(inflater, R.layout.news_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false are passed, so the row comes back unattached and without layout params
    // from a parent.
    return ViewDataBinding.<NewsRowLayoutBinding>inflateInternal(inflater, R.layout.news_row_layout, null, false, component);
  }

  public static NewsRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from news_row_layout, whose id is passed so that the
    // matching binding class is built.
    return (NewsRowLayoutBinding)bind(component, view, R.layout.news_row_layout);
  }
}
