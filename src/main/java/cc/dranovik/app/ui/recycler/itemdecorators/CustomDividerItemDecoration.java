package cc.dranovik.app.ui.recycler.itemdecorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;

/**
 * Draws a divider below each item of the recyclerview; the last adapter item gets a full-width divider.
 * Every item is offset by topSpacing plus the divider height at the top, unless topSpacing is 0.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Rect bounds = new Rect();
    protected Drawable fullWidthDivider;
    protected Drawable divider, currentDivider;
    /**
     * These fields are only scratch values for the current onDraw pass.
     */
    private int right;
    private int childCount;
    private int top;

    private int bottom;

    private final int topSpacing;

    private boolean drawOnLastItem;

    /**
     * @param context     used for loading the drawable
     * @param divider     the drawableId used as the divider.
     * @param topDividerSpacing the amount of space to put above each item
     */
    public CustomDividerItemDecoration(Context context, @DrawableRes int divider, int topDividerSpacing) {
        // Used only for the last adapter item; the other items get the given divider.
        fullWidthDivider = ContextCompat.getDrawable(context, R.drawable.divider_fill_width);
        currentDivider = this.divider = ContextCompat.getDrawable(context, divider);
        this.topSpacing = topDividerSpacing;
    }

    /**
     * @param context     used for loading the drawable
     * @param divider     the drawableId used as the divider.
     * @param topDividerSpacing the amount of space to put above each item
     * @param drawOnLastItem whether the last item in the adapter also reserves space for a divider below it
     */
    public CustomDividerItemDecoration(Context context, @DrawableRes int divider, int topDividerSpacing, boolean drawOnLastItem) {
        this(context, divider, topDividerSpacing);
        this.drawOnLastItem = drawOnLastItem;
    }


    /**
     * Paints each divider in the bottom strip of the child's decorated bounds, across the whole
     * width up to the parent's right edge.
     */
    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        canvas.save();
        right = parent.getRight();

        childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter there is no item count, so nothing is drawn.
        if (adapter == null) {
            canvas.restore();
            return;
        }

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int adapterPos = parent.getChildAdapterPosition(child);
            // Example: 5 items make index 4 the last, which gets the full-width divider.
            int lastAdapterIndex = adapter.getItemCount()-1;

            currentDivider = adapterPos == lastAdapterIndex ?
                    fullWidthDivider : divider;

            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adds the translation so dividers move with items while they animate.
            bottom = bounds.bottom + Math.round(ViewCompat.getTranslationY(child));
            top = bottom - currentDivider.getIntrinsicHeight();
            currentDivider.setBounds(0, top, right, bottom);
            currentDivider.draw(canvas);
        }

        canvas.restore();
    }

    /**
     * Example: topSpacing 16 and a divider 2 high give 18 on top and 2 at the bottom; topSpacing 0
     * gives no top space at all.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        // The last item reserves no bottom space unless drawOnLastItem is set; both sizes use the
        // regular divider's height.
        outRect.set(0, topSpacing == 0 ? 0 : (topSpacing + divider.getIntrinsicHeight()), 0,
                (!drawOnLastItem && position >= adapter.getItemCount() - 1) ? 0 : divider.getIntrinsicHeight());
    }
}
