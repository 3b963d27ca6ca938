/*
 * A card view that shows one QR spot by binding a QrSpotListRowViewModel into its layout and
 * sending clicks to the inner container.
 */
package cc.dranovik.app.ui.qrspot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.QrSpotListRowBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.card.BaseCardView;

public class QrSpotListRow extends BaseCardView implements BaseItemView<QrSpotListRowViewModel> {
    public QrSpotListRow(Context context) {
        super(context);
    }

    public QrSpotListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QrSpotListRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData(int position, QrSpotListRowViewModel qrSpotListRowViewModel) {
        // Stores the row view model as the container's tag, so a click listener on that container
        // can read which spot was tapped.
        getViewDataBinding().containerView.setTag(qrSpotListRowViewModel);
        getViewDataBinding().setViewModel(qrSpotListRowViewModel);
        // Applies the binding immediately, so a recycled row shows the new spot's data and not the
        // previous one.
        getViewDataBinding().executePendingBindings();
    }

    @Override
    public QrSpotListRowBinding getViewDataBinding() {
        return (QrSpotListRowBinding) super.getViewDataBinding();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Listeners go to the inner container, the same view that carries the tag, instead of to
        // the card itself.
        getViewDataBinding().containerView.setOnClickListener(l);
    }

    @Override
    protected int contentId() {
        return R.layout.qr_spot_list_row;
    }
}
