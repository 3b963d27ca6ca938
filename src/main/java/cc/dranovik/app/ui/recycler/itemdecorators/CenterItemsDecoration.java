package cc.dranovik.app.ui.recycler.itemdecorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Centers views tagged with Integer 17 horizontally by adding a left offset; all other views keep
 * the default offsets.
 */
public class CenterItemsDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (view.getTag() != null && view.getTag() instanceof Integer && (int)view.getTag() == 17){ //code for center view group in view holder

            // Before the first layout the width is 0, so the view is measured unconstrained to get
            // its wanted width.
            if ((view.getWidth() != 0)) {
                //Measure divider of current parent window
                int dividerWidth = Math.max(0, parent.getWidth() - view.getWidth());

                //Offset half (center)
                outRect.inset(dividerWidth / 2, 0);

            }else {
                view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                //Measure divider of current parent window
                int dividerWidth = Math.max(0, parent.getWidth() - view.getMeasuredWidth());
                //Offset half (center)
                outRect.inset(dividerWidth / 2, 0);
            }
        }
    }
}
