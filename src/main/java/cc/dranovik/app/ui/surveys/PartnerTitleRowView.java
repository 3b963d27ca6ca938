/*
 * Title row of a partners list, on a relative base view that inflates view_partners_item_row_title
 * and binds a PartnerRowViewModel to it.
 */
package cc.dranovik.app.ui.surveys;

import android.content.Context;
import android.util.AttributeSet;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewPartnersItemRowTitleBinding;
import cc.dranovik.app.ui.fragments.partners.PartnerRowViewModel;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.relative.BaseRelativeView;

public class PartnerTitleRowView extends BaseRelativeView implements BaseItemView<PartnerRowViewModel> {

    public PartnerTitleRowView(Context context) {
        super(context);
    }

    public PartnerTitleRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartnerTitleRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Narrows the base binding to this layout's binding type; the cast holds only while contentId
     * returns the matching layout.
     */
    @Override
    public ViewPartnersItemRowTitleBinding getViewDataBinding() {
        return (ViewPartnersItemRowTitleBinding) super.getViewDataBinding();
    }

    /**
     * Binds the model and tags the row with it, so code holding only the view can read the item.
     * It then flushes pending bindings so a recycled row shows the new data at once.
     */
    @Override
    public void setData(int position, PartnerRowViewModel item) {
        getViewDataBinding().setViewModel(item);
        setTag(item);
        getViewDataBinding().executePendingBindings();
    }

    @Override
    protected int contentId() {
        return R.layout.view_partners_item_row_title;
    }
}
