/*
 * Binds one SpeakerItem into a card row: the track tags as colored chips, the track name, and a
 * time range whose prefix depends on the day of the first track's block. The Hilt-injected
 * DataManager supplies the locale and the 12/24-hour setting used for formatting. The inner card
 * layout, not this view, holds the item as its tag and receives click listeners, so a click
 * handler recovers the item from the card's tag.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.agenda.RemoteDay;
import cc.dranovik.app.backend.models.agenda.Track;
import cc.dranovik.app.backend.models.agenda.UltimateBlock;
import cc.dranovik.app.backend.models.speakeragenda.SpeakerItem;
import cc.dranovik.app.databinding.ViewSpeakerLectureBinding;
import cc.dranovik.app.viewmodels.TagViewModel;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.utils.DateManager;

import com.google.android.gms.common.util.CollectionUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class SpeakerLectureView extends Hilt_SpeakerLectureView implements BaseItemView<SpeakerItem> {

  @Inject public DataManager dataManager;

  public SpeakerLectureView(Context context) {
    super(context);
  }

  public SpeakerLectureView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SpeakerLectureView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int contentId() {
    return R.layout.view_speaker_lecture;
  }

  @Override
  public ViewSpeakerLectureBinding getViewDataBinding() {
    return (ViewSpeakerLectureBinding) super.getViewDataBinding();
  }

  @Override
  public void setData(int position, SpeakerItem data) {
    getViewDataBinding().trackView.setCentered(false);
    // Each track becomes one tag, in list order, and an empty list shows no chips.
    getViewDataBinding().trackView.setTags(changeTrackListToTagViewModelList(data.getTrackItem().getTracks()));
    getViewDataBinding().trackView.setVisibility(VISIBLE);

    getViewDataBinding().trackDescr.setText(data.getTrackItem().getName());

    setUpTimeRange(data);
    // Lets a click listener on the card read back the bound SpeakerItem.
    getViewDataBinding().cardLayout.setTag(data);
  }

  private void setUpTimeRange(SpeakerItem data) {
    RemoteDay day = getDay(data);

    String timeRange;
    // This branch is taken only when the day exists, hides its date and has a non-empty name. The
    // text then becomes "<day name>, <range>" with the fourth formatting argument false; the other
    // branch passes true there. For example, a day named "Day 1" yields "Day 1, " followed by the
    // formatted range.
    if (day != null && !day.getShow_date() && !TextUtils.isEmpty(day.getName())) {
      timeRange = String.format(dataManager.getLocale(), "%s, %s",
          day.getName(),
          DateManager.INSTANCE.getFormattedStartToEndDate(
              data.getTrackItem().getStart(),
              data.getTrackItem().getEnd(), data.getTimeZone(),
              false, true, true,
              dataManager.is24HourFormat()));
    } else {
      timeRange = DateManager.INSTANCE.getFormattedStartToEndDate(
          data.getTrackItem().getStart(),
          data.getTrackItem().getEnd(), data.getTimeZone(),  true,
          true, true,
          dataManager.is24HourFormat());
    }
    getViewDataBinding().timeRange.setText(timeRange);
  }

  /**
   * Only the first track is checked. The result is null for a null or empty list, or when that
   * track has no block.
   */
  private RemoteDay getDay(SpeakerItem data) {
    List<Track> tracks = data.getTrackItem().getTracks();
    if (CollectionUtils.isEmpty(tracks)) {
      return null;
    } else {
      UltimateBlock block = tracks.get(0).getBlock();
      return block == null ? null : block.getDay();
    }
  }

  private List<TagViewModel> changeTrackListToTagViewModelList(List<Track> list) {
    List<TagViewModel> tagViewModelList = new ArrayList<>();
    for (Track track: list) {
      // Every tag copies the track's text and color and takes 0 as its third argument.
      tagViewModelList.add(new TagViewModel(track.getText(), track.getColor(), 0));
    }
    return tagViewModelList;
  }

  /**
   * Sends clicks to the card layout rather than to this view's own bounds.
   */
  @Override
  public void setOnClickListener(OnClickListener listener) {
    getViewDataBinding().cardLayout.setOnClickListener(listener);
  }
}
