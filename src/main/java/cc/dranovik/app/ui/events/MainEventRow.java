/*
 * List row view that shows one event card, binding a row view model to the card layout through
 * data binding and sending clicks to the card.
 */
package cc.dranovik.app.ui.events;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewEventListCardBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.relative.BaseRelativeView;

public class MainEventRow extends BaseRelativeView implements BaseItemView<MainEventRowViewModel> {

  public MainEventRow(Context context) {
    super(context);
  }

  public MainEventRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MainEventRow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public ViewEventListCardBinding getViewDataBinding() {
    return (ViewEventListCardBinding) super.getViewDataBinding();
  }

  /**
   * Both the row and its card are tagged with the model so a click listener can read it back from
   * the clicked view; pending bindings run at once so a recycled row shows the new event right
   * away.
   */
  @Override public void setData(int position, MainEventRowViewModel mainEventRowViewModel) {
    setTag(mainEventRowViewModel);
    getViewDataBinding().cardLayout.setTag(mainEventRowViewModel);
    getViewDataBinding().setViewModel(mainEventRowViewModel);
    getViewDataBinding().executePendingBindings();
  }

  /**
   * Clicks are delivered by the card, not the row, so the listener's view argument is the card,
   * whose tag is the model.
   */
  @Override public void setOnClickListener(View.OnClickListener l) {
    getViewDataBinding().cardLayout.setOnClickListener(l);
  }

  @Override protected int contentId() {
    return R.layout.view_event_list_card;
  }
}
