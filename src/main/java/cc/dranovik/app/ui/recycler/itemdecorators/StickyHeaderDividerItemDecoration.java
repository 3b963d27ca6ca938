/*
 * Reserves a gap of divider height below rows of a RecyclerView with sticky headers and draws the
 * divider drawable into it. hasDivider decides per adapter position by asking the
 * StickyHeaderInterface whether the row or the next one is a header. getItemOffsets and onDraw
 * both use it, so space is reserved exactly where a divider is drawn. If the drawable can't be
 * loaded, there is neither space nor divider.
 */
package cc.dranovik.app.ui.recycler.itemdecorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.common.lists.itemdecoration.StickyHeaderItemDecoration;

/**
 * Divider under each row of a list with sticky section headers; a row followed by a header (the
 * end of its section) and the headers themselves get none.
 */
public class StickyHeaderDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final StickyHeaderItemDecoration.StickyHeaderInterface headers;

    public StickyHeaderDividerItemDecoration(Context context, StickyHeaderItemDecoration.StickyHeaderInterface headers) {
        this.divider = ContextCompat.getDrawable(context, R.drawable.divider_fill_width);
        this.headers = headers;
    }

    /**
     * A row gets a divider only when it has a position, is not a header, and is followed by a row
     * that is not a header, so the last item never gets one. Example: with headers at 0 and 4 and
     * rows 1 to 3, rows 1 and 2 get dividers and row 3 does not.
     */
    private boolean hasDivider(RecyclerView parent, int position) {
        if (position == RecyclerView.NO_POSITION || headers.isHeader(position)) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int next = position + 1;
        return adapter != null && next < adapter.getItemCount() && !headers.isHeader(next);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider != null && hasDivider(parent, parent.getChildAdapterPosition(view))) {
            // Only the bottom is offset, by the drawable's intrinsic height, which is exactly the
            // band onDraw paints.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) return;
        // Dividers span the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent, parent.getChildAdapterPosition(child))) {
                // The band starts below the child's bottom margin, where the gap reserved in
                // getItemOffsets begins.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
                divider.draw(c);
            }
        }
    }
}
