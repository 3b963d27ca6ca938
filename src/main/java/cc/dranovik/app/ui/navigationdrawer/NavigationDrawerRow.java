/*
 * One row of the navigation drawer list. It inflates view_drawer_row, styles itself with padding,
 * full-width layout params, vertical centring and a white button background, and binds a
 * NavigationDrawerRowViewModel. setData tags the row, its label and its icon with the item, so a
 * click on any of them can recover the model, then pushes the model into the binding and runs it
 * at once.
 */
package cc.dranovik.app.ui.navigationdrawer;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewDrawerRowBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.views.relative.BaseRelativeView;

public class NavigationDrawerRow extends BaseRelativeView implements BaseItemView<NavigationDrawerRowViewModel> {

  public NavigationDrawerRow(Context context) {
    super(context);
  }

  public NavigationDrawerRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NavigationDrawerRow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected int contentId() {
    return R.layout.view_drawer_row;
  }

  /**
   * Padding is spacing_medium on the left and right and spacing_normal on the top and bottom. The
   * layout params set here replace any the row had before.
   */
  @Override public void beforeViews() {
    super.beforeViews();
    final Resources resources = getContext().getResources();
    final int defaultPadding = resources.getDimensionPixelSize(R.dimen.spacing_medium);
    final int defaultVerticalPadding = resources.getDimensionPixelSize(R.dimen.spacing_normal);

    setPadding(defaultPadding, defaultVerticalPadding, defaultPadding, defaultVerticalPadding);
    setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    setGravity(CENTER_VERTICAL);
    Utils.setBackgroundView(this, R.drawable.white_button_rect_bg);
  }

  @Override public void setData(int i, NavigationDrawerRowViewModel item) {
    // R.attr.itemModel is the key that NavigationDrawerViewModel's click listener reads back to
    // find the clicked row's model.
    setTag(R.attr.itemModel, item);
    getViewDataBinding().label.setTag(R.attr.itemModel, item);
    getViewDataBinding().icon.setTag(R.attr.itemModel, item);
    getViewDataBinding().setViewModel(item);
    // Runs the binding now instead of on the next frame, so a recycled row does not briefly show
    // the previous item's label and icon.
    getViewDataBinding().executePendingBindings();
  }

  @Override public ViewDrawerRowBinding getViewDataBinding() {
    // The cast holds only because contentId inflates view_drawer_row.
    return (ViewDrawerRowBinding) super.getViewDataBinding();
  }
}
