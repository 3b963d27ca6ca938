/*
 * Card row for one partner, inflated from view_partners_item_row_card. afterViews measures the
 * card once to derive two square image sizes. setData passes those sizes to the row's
 * PartnerRowViewModel and tags every clickable child with it. The click listener is attached to
 * those children, not the row itself, so a shared listener can find the model.
 */
package cc.dranovik.app.ui.fragments.partners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewPartnersItemRowCardBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.frame.BaseFrameView;

public class PartnersRow extends BaseFrameView implements BaseItemView<PartnerRowViewModel> {

	/**
	 * Pixel sizes fixed once in afterViews and reused for each row bound to this view.
	 */
	private int imageLargeW, imageSmallW;

	public PartnersRow(Context context) {
		super(context);
	}

	@Override
	protected int contentId() {
		return R.layout.view_partners_item_row_card;
	}

	@Override
	public ViewPartnersItemRowCardBinding getViewDataBinding() {
		return (ViewPartnersItemRowCardBinding) super.getViewDataBinding();
	}

	@Override
	public void afterViews() {
		super.afterViews();
		setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
				RecyclerView.LayoutParams.WRAP_CONTENT));
		// Measuring with 0 specs means UNSPECIFIED in both directions, so the width is the card's
		// own desired width, not the list's. Example: 600 px gives a small size of 300 and a large
		// size of 400.
		getViewDataBinding().cardLayout.measure(0, 0);
		imageSmallW = (int) (getViewDataBinding().cardLayout.getMeasuredWidth() * 0.5f);
		imageLargeW = (int) (getViewDataBinding().cardLayout.getMeasuredWidth() * 0.6666667f);

		// The image starts at the small square size.
		getViewDataBinding().image.getLayoutParams().width = imageSmallW;
		getViewDataBinding().image.getLayoutParams().height = imageSmallW;

		getViewDataBinding().details.setMovementMethod(ApplicationController.getInstance().linkHandler);
	}

	@Override
	public void setData(int pos, PartnerRowViewModel viewModel) {
		// Each clickable child must carry the model, since onItemClick reads the tag from the
		// clicked view itself.
		setTag(R.attr.itemModel, viewModel);
		getViewDataBinding().web.setTag(R.attr.itemModel, viewModel);
		getViewDataBinding().linkedin.setTag(R.attr.itemModel, viewModel);
		getViewDataBinding().share.setTag(R.attr.itemModel, viewModel);
		getViewDataBinding().arrow.setTag(R.attr.itemModel, viewModel);
		getViewDataBinding().imageLayout.setTag(R.attr.itemModel, viewModel);

		viewModel.setImageLargeHeight(imageLargeW);
		viewModel.setImageLargeWidth(imageLargeW);

		viewModel.setImageSmallHeight(imageSmallW);
		viewModel.setImageSmallWidth(imageSmallW);

		getViewDataBinding().setViewModel(viewModel);
		// Applies the binding at once so a recycled row does not briefly show the previous
		// partner.
		getViewDataBinding().executePendingBindings();
	}

	@Override
	public void setOnClickListener(View.OnClickListener listener) {
		getViewDataBinding().linkedin.setOnClickListener(listener);
		getViewDataBinding().web.setOnClickListener(listener);
		getViewDataBinding().share.setOnClickListener(listener);
		getViewDataBinding().arrow.setOnClickListener(listener);
		getViewDataBinding().imageLayout.setOnClickListener(listener);
	}

}
