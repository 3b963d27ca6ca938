/*
 * Exposes the four views of the speaker lecture layout, a card, a time-range text, a description
 * text and a tags view, plus static factories that inflate that layout or attach to a view of it.
 * It declares no view-model variable, so callers fill these views directly through the public
 * fields. Overloads without a component call the ones that take one, passing the default
 * component.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class ViewSpeakerLectureBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardLayout;

  @NonNull
  public final android.widget.TextView timeRange;

  @NonNull
  public final android.widget.TextView trackDescr;

  @NonNull
  public final cc.dranovik.tagsview.TagsView trackView;

  /**
   * The concrete binding maps the views from the layout and passes them in. The fields are final
   * and set once here.
   */
  protected ViewSpeakerLectureBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cardLayout
      , android.widget.TextView timeRange
      , android.widget.TextView trackDescr
      , cc.dranovik.tagsview.TagsView trackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.timeRange = timeRange;
    this.trackDescr = trackDescr;
    this.trackView = trackView;
  }

  @NonNull
  public static ViewSpeakerLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpeakerLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewSpeakerLectureBinding>inflateInternal(inflater, R.layout.view_speaker_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSpeakerLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpeakerLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ViewSpeakerLectureBinding>inflateInternal(inflater, R.layout.view_speaker_lecture, null, false, component);
  }

  public static ViewSpeakerLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSpeakerLectureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of view_speaker_lecture.
    return (ViewSpeakerLectureBinding)bind(component, view, R.layout.view_speaker_lecture);
  }
}
