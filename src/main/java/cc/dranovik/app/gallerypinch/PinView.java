package cc.dranovik.app.gallerypinch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Zoomable image (a floor plan or a booth map) with a pin marking one point of the image.
 */
public class PinView extends SubsamplingScaleImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PointF viewPoint = new PointF();
    private PointF pin;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFE53935);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param pin point in the image's own coordinates
     */
    public void setPin(PointF pin) {
        this.pin = pin;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pin == null || !isReady()) {
            return;
        }
        sourceToViewCoord(pin, viewPoint);
        float radius = getResources().getDisplayMetrics().density * 8f;
        canvas.drawCircle(viewPoint.x, viewPoint.y - radius, radius, paint);
    }
}
