/*
 * List row view for a quick access event, binding a quick event row view model to its layout
 * through data binding and routing clicks to the card.
 */
package cc.dranovik.app.ui.events.myevents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewQuickAccessEventRowBinding;
import cc.dranovik.app.viewmodels.QuickEventRowViewModel;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.relative.BaseRelativeView;

public class QuickAccessRowView extends BaseRelativeView implements BaseItemView<QuickEventRowViewModel> {

  public QuickAccessRowView(Context context) {
    super(context);
  }

  public QuickAccessRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public QuickAccessRowView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public ViewQuickAccessEventRowBinding getViewDataBinding() {
    return (ViewQuickAccessEventRowBinding) super.getViewDataBinding();
  }

  /**
   * Only the card is tagged with the model, not the row itself, so click handlers must read it
   * from the card view they receive; pending bindings run at once so a recycled row shows the new
   * model immediately.
   */
  @Override public void setData(int position, QuickEventRowViewModel mainEventRowViewModel) {
    getViewDataBinding().cardLayout.setTag(mainEventRowViewModel);
    getViewDataBinding().setViewModel(mainEventRowViewModel);
    getViewDataBinding().executePendingBindings();
  }

  /**
   * Clicks are routed to the card, so the listener's view argument is the card and its tag is the
   * bound model.
   */
  @Override public void setOnClickListener(View.OnClickListener l) {
    getViewDataBinding().cardLayout.setOnClickListener(l);
  }

  @Override protected int contentId() {
    return R.layout.view_quick_access_event_row;
  }
}
