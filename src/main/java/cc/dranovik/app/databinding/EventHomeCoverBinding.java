/*
 * Abstract binding for the event_home_cover layout, exposing its eight views as final fields and
 * keeping the bound EventHomeFragmentViewModel for a subclass that implements setViewModel. Layout
 * inflation and view binding go through static overloads. Without a component, these overloads
 * pass DataBindingUtil's default component on to ViewDataBinding with the event_home_cover layout
 * id.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;
import cc.dranovik.app.ui.views.HomeCoverImageView;

import com.google.android.material.button.MaterialButton;

public abstract class EventHomeCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addAppShortcutButton;

  /**
   * bottomView is a constraint Barrier, a layout helper rather than a drawn view, like
   * rightBarrier below.
   */
  @NonNull
  public final Barrier bottomView;

  @NonNull
  public final MaterialButton buyTickets;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * The cover image uses the app's own HomeCoverImageView type rather than a plain ImageView.
   */
  @NonNull
  public final HomeCoverImageView eventCover;

  @NonNull
  public final MaterialButton joinNowButton;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final Barrier rightBarrier;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected EventHomeFragmentViewModel mViewModel;

  /**
   * The subclass must pass the eight views in this exact parameter order, as each is stored in the
   * field of the same name.
   */
  protected EventHomeCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addAppShortcutButton, Barrier bottomView, MaterialButton buyTickets,
      ConstraintLayout cardLayout, HomeCoverImageView eventCover, MaterialButton joinNowButton,
      TextView labelView, Barrier rightBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAppShortcutButton = addAppShortcutButton;
    this.bottomView = bottomView;
    this.buyTickets = buyTickets;
    this.cardLayout = cardLayout;
    this.eventCover = eventCover;
    this.joinNowButton = joinNowButton;
    this.labelView = labelView;
    this.rightBarrier = rightBarrier;
  }

  public abstract void setViewModel(@Nullable EventHomeFragmentViewModel viewModel);

  @Nullable
  public EventHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EventHomeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through, so with attachToRoot true the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventHomeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventHomeCoverBinding>inflateInternal(inflater, R.layout.event_home_cover, root, attachToRoot, component);
  }

  @NonNull
  public static EventHomeCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventHomeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<EventHomeCoverBinding>inflateInternal(inflater, R.layout.event_home_cover, null, false, component);
  }

  @NonNull
  public static EventHomeCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventHomeCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the result is cast to this abstract type.
    return (EventHomeCoverBinding)bind(component, view, R.layout.event_home_cover);
  }
}
