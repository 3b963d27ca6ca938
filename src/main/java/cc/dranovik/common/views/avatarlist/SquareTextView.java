/*
 * A centred text view with a fixed square size, read from the avatar_list_image_size dimension
 * when it is constructed. setCount shrinks the text once a count reaches 100.
 */
package cc.dranovik.common.views.avatarlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import cc.dranovik.common.R;
import cc.dranovik.common.utils.Utils;

public class SquareTextView extends AppCompatTextView {
    private int width;
    private int height;

    public SquareTextView(Context context) {
        super(context);
        init();
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored and super is not called, so the view always reports the
        // size read in init, whatever space the parent offers.
        setMeasuredDimension(width, height);
    }

    public void init() {
        // getDimension returns a pixel value as a float; the cast truncates any fraction.
        width = ((int) getContext().getResources().getDimension(R.dimen.avatar_list_image_size));
        height = ((int) getContext().getResources().getDimension(R.dimen.avatar_list_image_size));
        setGravity(Gravity.CENTER);
    }

    public void setCount(int count) {
        // Below 100 the text size is left unchanged, and a later smaller count does not restore
        // the size set here.
        if (count >= 100) {
            setTextSize(Utils.convertDpToPixel(3.0F));
        }
    }
}
