/*
 * Custom row view that inflates the material_row layout, spans its parent's width with content
 * height, and binds a MaterialRowViewModel through data binding when a list hands it data. The
 * view model is also stored as the view's tag, and two helpers adjust the background and the
 * primary text truncation.
 */
package cc.dranovik.app.viewmodels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.MaterialRowBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.constraint.BaseConstraintView;

public class MaterialRow extends BaseConstraintView implements BaseItemView<MaterialRowViewModel> {
    public MaterialRow(Context context) {
        super(context);
    }

    public MaterialRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int contentId() {
        return R.layout.material_row;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        // Width fills the parent and height wraps the content; these params replace whatever
        // layout params the view held before.
        ConstraintLayout.LayoutParams layoutParams =  new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        setLayoutParams(layoutParams);
    }

    @Override
    public MaterialRowBinding getViewDataBinding() {
        // The cast holds only while contentId() returns R.layout.material_row, whose generated
        // binding class is MaterialRowBinding.
        return (MaterialRowBinding) super.getViewDataBinding();
    }

    @Override
    public void setData(int position, MaterialRowViewModel materialRowViewModel) {
        // The tag lets code that holds only the view recover its view model; position is not used.
        setTag(materialRowViewModel);
        getViewDataBinding().setViewModel(materialRowViewModel);
        // Forces the binding to apply now instead of on the next frame, so a reused row does not
        // show the previous item's values.
        getViewDataBinding().executePendingBindings();
    }

    public void setClickableBackground() {
        setBackgroundResource(R.drawable.white_button_rect_bg);
    }


    public void disablePrimaryTextTruncate() {
        // Delegates to the nested row view held by the binding.
        getViewDataBinding().logoDoubleTextItemRow2.disablePrimaryTextDefaultTruncate();
    }
}
