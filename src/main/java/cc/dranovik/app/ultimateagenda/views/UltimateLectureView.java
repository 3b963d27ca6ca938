/*
 * Draws one agenda track item as a card straight onto the canvas: an optional time range, the
 * title, an optional prelegents line with an icon, an optional description, and a bookmark or
 * sign-up icon in the top-right corner. setData binds a view model, picks the background and
 * stores the texts, and setMinuteHeight then turns the item's duration into the view height and
 * runs Metrics.calculateDraw. calculateDraw builds the text layouts from the top down, each only
 * if the remaining height allows it. onDraw replays those layouts at the positions stored in
 * Metrics. A property-changed callback on the view model recomputes the layout and redraws; it is
 * registered on bind and attach and removed on rebind and detach.
 */
package cc.dranovik.app.ultimateagenda.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.Observable;

import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.agenda.TrackItem;
import cc.dranovik.app.model.remote.agenda.Type;
import cc.dranovik.app.ultimateagenda.AgendaTrackItemViewModel;
import cc.dranovik.common.utils.DateManager;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.views.ripple.CanvasRippleEffect;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class UltimateLectureView extends View {
    /**
     * Holds the view size and every computed layout position; width is fixed at construction,
     * while height is replaced by setMinuteHeight.
     */
    protected final Metrics metrics;
    /**
     * The ripple is bound to the tick icon in init, gets touches before the view does, and is
     * painted last over the content.
     */
    public final CanvasRippleEffect canvasRippleEffect = new CanvasRippleEffect();
    protected TrackItem trackItem;
    TextPaint titlePaint = new TextPaint();
    TextPaint prelegentsPaint = new TextPaint();
    TextPaint timeRangePaint = new TextPaint();
    TextPaint descriptionPaint = new TextPaint();

    /**
     * Loaded in init; the four tick-area icons below all share one bounds rectangle set in
     * calculateDraw.
     */
    Drawable prelegentIcon = null;
    Drawable tickIcon = null;
    Drawable filledTickIcon = null;
    Drawable signedUpIcon = null;
    Drawable signUpRequiredIcon = null;
    private TimeZone timeZone;
    private Drawable backgroundDrawable;
    private Drawable nonLectureBackground;
    private Drawable lectureBackground;
    private String timeRangeText = "";
    private String titleText = "";
    private String prelegentsText = "";
    private String descriptionText = "";
    private AgendaTrackItemViewModel trackItemViewModel;
    /**
     * The width passed to setData minus 8dp on each side; the title, prelegents and description
     * layout widths derive from it.
     */
    private int calculatedColumnWidth;
    /**
     * Static and converted once, on the first init of any instance, so all instances share the
     * same pixel values.
     */
    private static int dp3;
    private static int dp6;
    private static int dp8;
    private static int dp11;
    private static int dp12;
    static Typeface typefaceBold = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    public class Metrics {

        private UltimateDynamicLayout titleLayout;
        private int titleY;
        private UltimateDynamicLayout prelegentsLayout;
        private StaticLayout timeRangeLayout;
        private UltimateDynamicLayout descriptionLayout;
        private boolean shouldDrawTimeRange;
        private boolean shouldDrawPrelegent;
        private boolean shoudDrawDescription;
        private int prelegentYPosition;
        private int descriptionYPosition;


        public int width, height;

        Metrics(int w, int h) {
            width = w;
            height = h;
        }

        /**
         * onDraw skips painting until setData has supplied a track item and calculateDraw has
         * built the title layout.
         */
        boolean isPrepared() {
            return trackItem != null && titleLayout != null;
        }

        /**
         * Width minus 8dp per side, i.e. the usable horizontal space, used as the time range
         * layout width.
         */
        int getPadding() {
            return width - dp8 * 2;
        }

        /**
         * Counts whole lines of the paint's line height that fit in h, e.g. h=50 with a 16px line
         * height gives 3; zero or negative h gives 0.
         */
        int getMaxLines(Paint p, int h) {
            if (h <= 0) {
                return 0;
            }
            return (int) Math.floor((h) / (p.getFontMetrics().bottom - p.getFontMetrics().top));
        }

        /**
         * Lays out top to bottom, reading the outer view's texts, paints and icons; a section that
         * finds no room returns early and leaves every later section out. It needs the icons
         * loaded by init, since it reads their intrinsic sizes.
         */
        private void calculateDraw() {
            int left = getPadding();
            // Height left after the 8dp top and bottom margins.
            int availableHeight = height - dp8 * 2;
            int currentY = dp8;

            int tickIconTop = dp8;
            int tickIconSize = tickIcon.getIntrinsicWidth();
            // The tick icon is a square of its intrinsic width, pinned 8dp from the top and right
            // edges.
            int tickIconLeft = width - dp8 - tickIconSize;
            int tickIconRight = tickIconLeft + tickIconSize;
            int tickIconBottom = tickIconTop + tickIconSize;
            setTickIconsBounds(tickIconLeft, tickIconTop, tickIconRight, tickIconBottom);

            // The ripple's touch area is refreshed after the icon has been moved.
            canvasRippleEffect.invalidateBounds(tickIcon);

            // The title width excludes 8dp and the tick icon so text stays clear of it, falling
            // back to 1px for a non-positive column width. Its line cap is between 1 and 2: room
            // for 5 lines gives 2, room for none still gives 1.
            titleLayout = new UltimateDynamicLayout(titleText,
                    titleText,
                    titlePaint,
                    calculatedColumnWidth <= 0 ? 1 : calculatedColumnWidth - dp8 - tickIcon.getIntrinsicWidth(),
                    Layout.Alignment.ALIGN_NORMAL,
                    1,
                    0,
                    true,
                    TextUtils.TruncateAt.END,
                    0, Math.min(2, getMaxLines(titlePaint, availableHeight + dp8) == 0 ? 1 : getMaxLines(titlePaint, availableHeight + dp8)));

            // The time range is shown only if one time-range line fits in the height the title
            // leaves over, so the title layout must exist first.
            shouldDrawTimeRange = availableHeight - titleLayout.getHeight() >= timeRangePaint.getFontMetrics().bottom - timeRangePaint.getFontMetrics().top;
            // In title-only mode the title sits at the top margin; onDraw returns before reading
            // the prelegents and description flags.
            if (drawOnlyTitle()) {
                titleY = currentY;
                return;
            }
            if (shouldDrawTimeRange) {
                timeRangeLayout = new StaticLayout(timeRangeText, timeRangePaint, left <= 0 ? 1 : left, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                // The title moves below the time range plus an 8dp gap.
                currentY += timeRangeLayout.getHeight() + dp8;
            }

            titleY = currentY;
            currentY += titleLayout.getHeight();
            if (!shouldDrawTimeRange()) {
                shouldDrawPrelegent = false;
                shoudDrawDescription = false;
                return;
            }


            // The assignment inside the condition sets the flag to whether prelegents text is
            // non-empty.
            if (shouldDrawPrelegent = !TextUtils.isEmpty(prelegentsText)) {
                currentY += dp6;
                // availableHeight plus 16dp equals height, so the room is height minus currentY,
                // e.g. 200 - 120 = 80px, capped at 2 lines.
                int maxLines = Math.min(2, getMaxLines(prelegentsPaint, availableHeight - currentY + dp8 * 2));
                // With no room for one line this returns, so the description is skipped as well.
                if (maxLines == 0) {
                    shouldDrawPrelegent = false;
                    return;
                }

                // The width leaves room for the icon and its 16dp of spacing.
                prelegentsLayout = new UltimateDynamicLayout(prelegentsText, prelegentsText,
                        prelegentsPaint, calculatedColumnWidth - prelegentIcon.getIntrinsicWidth() - dp8 * 2, Layout.Alignment.ALIGN_NORMAL, 1, 0, true, TextUtils.TruncateAt.END,
                        0, maxLines);

                //position of prelegents text
                prelegentYPosition = currentY;
                currentY += prelegentsLayout.getHeight();

                //prelegent icon bounds next to the text
                int prelegentIconOffset = dp3;
                // The icon sits 11dp from the left and 3dp below the text's top;
                // drawPrelegentLayout starts the text at 22dp plus the icon width, leaving an 11dp
                // gap.
                prelegentIcon.setBounds(dp11, prelegentIconOffset + prelegentYPosition, dp11 + prelegentIcon.getIntrinsicWidth(), prelegentIconOffset + prelegentYPosition + prelegentIcon.getIntrinsicHeight());
            }


            // Same pattern as the prelegents, after a 12dp gap, but the line count is limited only
            // by the remaining height.
            if (shoudDrawDescription = !TextUtils.isEmpty(descriptionText)) {
                currentY += dp12;
                int maxLines = getMaxLines(descriptionPaint, availableHeight - currentY + dp8 * 2);
                if (maxLines == 0) {
                    shoudDrawDescription = false;
                    return;
                }
                descriptionLayout = new UltimateDynamicLayout(
                        descriptionText,
                        descriptionText,
                        descriptionPaint,
                        calculatedColumnWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        1,
                        0,
                        true,
                        TextUtils.TruncateAt.END,
                        0,
                        maxLines);
                descriptionYPosition = currentY;
            }
        }

        /**
         * All four icons share bounds, so whichever drawTickIcon picks appears in the same spot.
         */
        private void setTickIconsBounds(int tickIconLeft, int tickIconTop, int tickIconRight, int tickIconBottom) {
            tickIcon.setBounds(tickIconLeft, tickIconTop, tickIconRight, tickIconBottom);
            filledTickIcon.setBounds(tickIconLeft, tickIconTop, tickIconRight, tickIconBottom);
            signUpRequiredIcon.setBounds(tickIconLeft, tickIconTop, tickIconRight, tickIconBottom);
            signedUpIcon.setBounds(tickIconLeft, tickIconTop, tickIconRight, tickIconBottom);
        }


        private boolean shouldDrawPrelegent() {
            return shouldDrawPrelegent;
        }

        private boolean shouldDrawFilledTick() {
            // The filled variant is used when the item is in the user's schedule.
            return trackItemViewModel.getModel().isAddedToMySchedule();
        }

        boolean drawOnlyTitle() {
            return !shouldDrawTimeRange;
        }

        private boolean shouldDrawDescription() {
            return shoudDrawDescription;
        }

        private boolean shouldDrawTimeRange() {
            return shouldDrawTimeRange;
        }

        private void drawTickIcon(Canvas canvas) {
            // Limited items show signed-up or sign-up-required; other items show a filled or
            // outlined bookmark.
            if (trackItemViewModel.getModel().getLimited()) {
                if (shouldDrawFilledTick()) {
                    signedUpIcon.draw(canvas);
                } else {
                    signUpRequiredIcon.draw(canvas);
                }
            } else {
                if (shouldDrawFilledTick()) {
                    filledTickIcon.draw(canvas);
                } else {
                    tickIcon.draw(canvas);
                }
            }
        }

        private void drawTitle(Canvas canvas) {
            canvas.save();
            canvas.translate(dp8, titleY);
            titleLayout.draw(canvas);
            canvas.restore();
        }

        private void drawPrelegentLayout(Canvas canvas) {
            canvas.save();
            canvas.translate(dp11 * 2 + prelegentIcon.getIntrinsicWidth(), prelegentYPosition);
            prelegentsLayout.draw(canvas);
            canvas.restore();
        }

        private void drawPrelegentIcon(Canvas canvas) {
            prelegentIcon.draw(canvas);
        }

        private void drawDescription(Canvas canvas) {
            canvas.save();
            canvas.translate(dp8, descriptionYPosition);
            descriptionLayout.draw(canvas);
            canvas.restore();
        }

        /**
         * The time range is drawn at the 8dp top-left margin, the spot the title takes in
         * title-only mode.
         */
        void drawTimeRange(Canvas canvas) {
            canvas.save();
            canvas.translate(dp8, dp8);
            timeRangeLayout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Height starts at 300px until setMinuteHeight replaces it; init must run before postCreate
     * applies the background.
     */
    public UltimateLectureView(Context context, int width) {
        super(context);

        this.metrics = new Metrics(width, 300);

        init(context);

        postCreate();
    }

    public void postCreate() {
        setClickable(true);
        ViewCompat.setBackground(this, backgroundDrawable);
        invalidate();
    }

    /**
     * Re-registers the callback removed on detach, and binds the ripple to this view.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (trackItemViewModel != null && observable != null) {
            trackItemViewModel.addOnPropertyChangedCallback(observable);
        }
        canvasRippleEffect.setView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters so the view model stops triggering redraws of a detached view.
        super.onDetachedFromWindow();
        if (trackItemViewModel != null) {
            trackItemViewModel.removeOnPropertyChangedCallback(observable);
        }
        canvasRippleEffect.setView(null);
    }

    /**
     * Loads icons, paints and both backgrounds; the bookmark icons are mutated before tinting so
     * the color filter does not alter other drawables loaded from the same resource.
     */
    public void init(Context context) {
        canvasRippleEffect.setColor(ContextCompat.getColor(context, R.color.gray50));

        canvasRippleEffect.initUpdateListener();

        prelegentIcon = ContextCompat.getDrawable(context, R.drawable.ic_schedule_prelegent);
        filledTickIcon = ContextCompat.getDrawable(context, R.drawable.ic_bookmark_white_24dp);

        signedUpIcon = ContextCompat.getDrawable(context, R.drawable.ic_signed_up_24dp);
        signUpRequiredIcon = ContextCompat.getDrawable(context, R.drawable.ic_sign_up_required_24dp);
        if (filledTickIcon != null) {
            filledTickIcon = filledTickIcon.mutate();
            filledTickIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.accent), PorterDuff.Mode.SRC_IN);
        }
        tickIcon = ContextCompat.getDrawable(context, R.drawable.ic_bookmark_border_white_24dp);
        canvasRippleEffect.setDrawable(tickIcon);
        canvasRippleEffect.setDrawableClickablePadding(context.getResources().getDimension(R.dimen.spacing_micro));
        if (tickIcon != null) {
            tickIcon = tickIcon.mutate();
            tickIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.accent), PorterDuff.Mode.SRC_IN);
        }
        // dp3 still being 0 marks that the shared pixel values have not been converted yet.
        if (dp3 == 0) {
            dp3 = Utils.convertDpToPixel(3);
            dp8 = Utils.convertDpToPixel(8);
            dp6 = Utils.convertDpToPixel(6);
            dp11 = Utils.convertDpToPixel(11);
            dp12 = Utils.convertDpToPixel(12);
        }

        ViewCompat.setBackground(this, backgroundDrawable);

        titlePaint.setColor(ContextCompat.getColor(context, R.color.black87));
        titlePaint.setTextSize(Utils.convertDpToPixel(14));
        titlePaint.setTypeface(typefaceBold);
        titlePaint.setAntiAlias(true);

        prelegentsPaint.setColor(ContextCompat.getColor(context, R.color.black60));
        prelegentsPaint.setTextSize(dp12);
        prelegentsPaint.setTypeface(typefaceBold);
        prelegentsPaint.setAntiAlias(true);

        timeRangePaint.setColor(ContextCompat.getColor(context, R.color.black60));
        timeRangePaint.setTextSize(dp12);
        timeRangePaint.setAntiAlias(true);

        descriptionPaint.setColor(ContextCompat.getColor(context, R.color.black60));
        descriptionPaint.setTextSize(dp12);
        descriptionPaint.setAntiAlias(true);

        // Both backgrounds are loaded up front; setData picks one by item type.
        nonLectureBackground = ContextCompat.getDrawable(getContext(), R.drawable.card_dark_background_selectable);
        lectureBackground = ContextCompat.getDrawable(getContext(), R.drawable.card_background_selectable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches the ripple consumes, such as ones on the tick icon, never reach the default
        // click handling.
        if (canvasRippleEffect.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Clicks on the tick icon are delivered through the ripple effect, not the view's own click
     * listener.
     */
    public void setOnMyLectureClickListener(OnClickListener onMyLectureClickListener) {
        canvasRippleEffect.setOnMyLectureClickListener(onMyLectureClickListener);
    }

    /**
     * Must run before setMinuteHeight, which reads trackItem. The callback is removed from the
     * previous model first so only the current one triggers redraws.
     */
    public void setData(int calculatedColumnWidth, AgendaTrackItemViewModel item, TimeZone timeZone) {
        if (trackItemViewModel != null) {
            trackItemViewModel.removeOnPropertyChangedCallback(observable);
        }
        trackItemViewModel = item;
        final TrackItem result = item.getModel();
        trackItem = result;
        trackItemViewModel.addOnPropertyChangedCallback(observable);

        // NON_LECTURE items get the dark card; every other type gets the light one.
        if (result.getType().equals(Type.NON_LECTURE)) {
            backgroundDrawable = nonLectureBackground;
        } else {
            backgroundDrawable = lectureBackground;
        }
        ViewCompat.setBackground(this, backgroundDrawable);
        // timeZone is stored before updateInformation, which formats the time range with it.
        this.timeZone = timeZone;
        this.calculatedColumnWidth = calculatedColumnWidth - dp8 * 2;

        this.updateInformation(result);
        // Sizing the height also runs calculateDraw on the new texts and invalidates.
        setMinuteHeight(item.getMinuteHeight());
    }

    /**
     * Any property change recomputes the layout from the stored texts and redraws, so state read
     * at draw time, such as the schedule flag in drawTickIcon, appears.
     */
    Observable.OnPropertyChangedCallback observable = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            metrics.calculateDraw();
            invalidate();
        }

    };

    /**
     * Copies the display texts from the item; an empty or null name falls back to an untitled
     * string chosen by type, ACTIVITY or otherwise.
     */
    private void updateInformation(TrackItem result) {
        titleText = result.getName();
        timeRangeText = DateManager.INSTANCE.getFormattedStartToEndDate(
                result.getStart(),
                result.getEnd(),
                timeZone,
                false,
                true,
                true,
                DateManager.is24HourFormat(getContext())
        );
        prelegentsText = result.getPrelegentsNames();
        descriptionText = result.getDescription();

        if (titleText == null || titleText.length() == 0) {
            if (result.getType().equals(Type.ACTIVITY)) {
                titleText = getContext().getString(R.string.untitled_activity);
            } else {
                titleText = getContext().getString(R.string.untitled_lecture);
            }
        }
    }

    public TrackItem getTrackItem() {
        return trackItem;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!metrics.isPrepared()) {
            return;
        }

        if (metrics.shouldDrawTimeRange()) {
            metrics.drawTimeRange(canvas);
        }
        metrics.drawTickIcon(canvas);
        metrics.drawTitle(canvas);

        if (metrics.drawOnlyTitle()) {
            canvasRippleEffect.drawRipple(canvas);
            return;
        }

        if (metrics.shouldDrawPrelegent()) {
            metrics.drawPrelegentIcon(canvas);
            metrics.drawPrelegentLayout(canvas);
        }
        if (metrics.shouldDrawDescription()) {
            metrics.drawDescription(canvas);
        }

        canvasRippleEffect.drawRipple(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(metrics.width, metrics.height);
    }

    /**
     * Height is the duration in whole minutes times minuteHeight, e.g. 90 minutes × 2.5 = 225px;
     * trackItem must already be set by setData.
     */
    public void setMinuteHeight(float minuteHeight) {
        metrics.height = (int) (TimeUnit.MILLISECONDS.toMinutes(trackItem.getEnd().getTime() - trackItem.getStart().getTime()) * minuteHeight);
        metrics.calculateDraw();
        invalidate();
    }
}
