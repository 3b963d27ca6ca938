/*
 * Draws a separate header view above the first adapter item and reserves room for it by giving
 * that item a top offset equal to the header's measured height. The header is drawn at the first
 * item's decorated top, so it scrolls with the list. The item count is tracked between offset
 * passes, so no header space is given on a pass where items were added.
 */
package cc.dranovik.app.ui.recycler.itemdecorators;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderItemDecoration extends RecyclerView.ItemDecoration {
    private View header;
    private int top;
    private int marginLeft;
    private Rect outBounds;
    private double oldItemsCount;

    public HeaderItemDecoration(int marginLeft, View socialStreamHeaderRow) {
        init(marginLeft, socialStreamHeaderRow);
    }



    public void init(int marginLeft, View anyViewType){
        this.header = anyViewType;
        outBounds = new Rect();
        this.marginLeft = marginLeft;
    }

    public void setHeader(View header) {
        this.header = header;
    }

    public View getHeader() {
        return header;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (parent.getChildCount() == 0) {
            return;
        }
        View topChild = parent.getChildAt(0);

        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Draws only while adapter position 0 is the first attached child; once it scrolls away,
        // the header is not drawn.
        if (lm != null && lm.getPosition(topChild) == 0) {
            parent.getDecoratedBoundsWithMargins(topChild, outBounds);

            // outBounds.top is the top of the space reserved in getItemOffsets, where the header
            // goes.
            top = (int) (outBounds.top - topChild.getTranslationY());
            c.save();
            c.translate(marginLeft, top);
            // An unmeasured header has a measured height of 0, so no space is reserved for it.
            if (header != null)
                header.draw(c);
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm == null || lm.getPosition(view) != 0) {
            this.oldItemsCount = (double)state.getItemCount();
            outRect.top = 0;
            return;
        }

        if (header != null) {
            // no space for the header when items were added since the last pass
            if (oldItemsCount != 0 && state.getItemCount() > oldItemsCount){
                oldItemsCount = (double)state.getItemCount();
                outRect.top = 0;
            }else {
                oldItemsCount = (double)state.getItemCount();
                outRect.top = header.getMeasuredHeight();
            }
        }
    }

    public void release(){
        header = null;
    }
}
