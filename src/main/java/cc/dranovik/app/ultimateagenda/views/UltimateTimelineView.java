/*
 * A custom View that draws a vertical time axis for the range given to setData. In normal mode it
 * fills a left column with the background colour, draws an accent line down its right edge, and
 * puts a dot on that line at each whole hour with an hour label beside it. In linesOnly mode it
 * draws horizontal lines across the view instead: a thin line every ten minutes and a thicker one
 * at each whole hour. setData must receive non-null dates before anything is drawn; it fills the
 * calendars, line counts, pixel offsets and text size that onDraw reads. onMeasure then forces an
 * exact height for the range, and labels near the current-time marker from CurrentTimeDelegation
 * are hidden.
 */
package cc.dranovik.app.ultimateagenda.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cc.dranovik.app.R;
import cc.dranovik.app.ultimateagenda.GridPageFragmentKt;
import cc.dranovik.common.utils.DateManager;
import cc.dranovik.common.utils.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Timeline View for a day with hours
 */
public class UltimateTimelineView extends View {

    /**
     * Sample text measured to size the hour labels when the device uses 24-hour format.
     */
    public static final String FOUR_DIGITS_HOUR = "00:00";

    public static final String AM_PM_DIGITS_HOUR = "00:00 AM";

    /**
     * Fraction of the timeline column width that the 24-hour sample text is scaled to fill.
     */
    public static final float DESIRED_TEXT_WIDTH_FACTOR = .65f;

    public static final float AM_PM_DESIRED_TEXT_WIDTH_FACTOR = .8f;

    /**
     * Indicate with radius radius (in dp) the size of dot
     */
    public static final int DOT_RADIUS_DP = 4;

    /**
     * How many dp takes between every hour. This value should be constant
     */
    public static final float HOUR_HEIGHT_DP = 150;

    /**
     * Stroke width of the ten-minute lines drawn in linesOnly mode.
     */
    public static final float TIME_MARKER_STROKE_WIDTH = 0.5f;

    /**
     * Stroke width in full-line mode
     */
    public static final float FULL_TIME_MARKER_STROKE_WIDTH = 1;


    /**
     * Paint for the whole-hour lines in linesOnly mode.
     */
    private Paint lineHourPaint;

    private Paint backgroundPaint;

    private Paint timeMinutesPaint;

    /**
     * True when the device uses 24-hour time; it chooses which sample string sizes the labels.
     */
    private boolean hourFormat;

    private Paint timelinePaint;

    private int colorHourNormal;

    private Paint dotsPaint = new Paint();

    private TextPaint fontPaint = new TextPaint();

    /**
     * Pixel width of the label column (50dp); the vertical line and the dots sit at this width
     * minus dotRadius.
     */
    private int timeLineWidth;

    private int dotRadius;

    /**
     * Hour of day of the first whole hour at or after start; onDraw resets clone to it before
     * labelling.
     */
    private int initialHour;

    private int paddingTop;

    /**
     * Pixel height of one hour, which is 60 times minuteHeight.
     */
    private float hourHeight;

    /**
     * Vertical spacing between ten-minute lines, which is 10 times minuteHeight.
     */
    private float minuteStep;

    private float minuteHeight;

    /**
     * Y of the first whole-hour dot or line, including paddingTop.
     */
    private float firstHourPosition;

    private float minutesStartPosition;

    /**
     * Number of ten-minute lines, one more than the whole ten-minute steps in the range.
     */
    private long minuteLinesCount;

    private long hoursLinesCount;

    /**
     * Zone used to format the hour labels; it stays null until setData runs, and onDraw skips
     * drawing while it is null.
     */
    private TimeZone timeZone;

    /**
     * Whether only lines are drawn, without the timeline, dots and hour labels
     */
    private boolean linesOnly;

    private static final int TIME_TEXT_SIZE = 11;

    private Calendar start = Calendar.getInstance();

    private Calendar stop = Calendar.getInstance();

    /**
     * UTC copy of start truncated to the hour; onDraw moves it forward one hour per label.
     */
    private Calendar clone = Calendar.getInstance();

    public CurrentTimeDelegation currentTimeDelegation;

    /**
     * Set once onMeasure has used the height computed from the data.
     */
    public boolean didMeasured = false;

    /**
     * Height derived from the range plus paddingTop; zero until setData has run.
     */
    private int customHeight;

    /**
     * Running y position while onDraw walks down the lines.
     */
    float currentOffset = 0;

    public UltimateTimelineView(Context context) {
        super(context);
        init();
    }

    public UltimateTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UltimateTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UltimateTimelineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        timeMinutesPaint = new Paint();
        timeMinutesPaint.setAntiAlias(true);
        timeMinutesPaint.setColor(ContextCompat.getColor(getContext(), R.color.black80));
        timeMinutesPaint.setStrokeWidth(TIME_MARKER_STROKE_WIDTH);

        lineHourPaint = new Paint();
        lineHourPaint.setAntiAlias(true);
        lineHourPaint.setColor(ContextCompat.getColor(getContext(), R.color.black87));
        lineHourPaint.setStrokeWidth(FULL_TIME_MARKER_STROKE_WIDTH);

        // Fixed column width, converted from dp to pixels.
        timeLineWidth = Utils.convertDpToPixel(50);

        int accentColorDark = ContextCompat.getColor(this.getContext(), R.color.accentDark);

        dotRadius = Utils.convertDpToPixel(DOT_RADIUS_DP);

        dotsPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dotsPaint.setColor(accentColorDark);
        dotsPaint.setAntiAlias(true);

        paddingTop = getPaddingTop();

        colorHourNormal = ContextCompat.getColor(this.getContext(), R.color.black54);
        fontPaint.setColor(colorHourNormal);
        fontPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        fontPaint.setAntiAlias(true);
        /* Set the text size */
        float fontSize = Utils.convertDpToPixel(TIME_TEXT_SIZE);
        fontPaint.setTextSize(fontSize);

        // paint for the background of the time-line region
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.background));

        // paint for drawing a vertical line at time-line region
        timelinePaint = new Paint();
        timelinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        timelinePaint.setStrokeWidth(3);
        timelinePaint.setColor(accentColorDark);
        timelinePaint.setAntiAlias(true);

        int currentLineColor = ContextCompat.getColor(getContext(), R.color.raspberry);
        int marginMedium = (int) getContext().getResources().getDimension(R.dimen.spacing_medium);
        // minuteHeight is still zero here; invalidateMinuteHeight passes the real value later.
        currentTimeDelegation = new CurrentTimeDelegation(dotRadius, timeLineWidth, currentLineColor, minuteHeight, paddingTop, marginMedium);

        // Used here only to obtain the UTC zone, which is then applied to start and stop so that
        // minutes and hours are read in UTC.
        TimeZone timeZone = copyStart();

        // Distance within which an hour label is hidden near the current-time line: half the font
        // spacing plus 2dp, measured at the initial text size.
        additionalSpacingWhenTimeShouldDisappear = fontPaint.getFontSpacing() / 2 + Utils.convertDpToPixel(2);

        start.setTimeZone(timeZone);
        stop.setTimeZone(timeZone);
    }

    /**
     * Copies start into clone, switches the copy to UTC and zeroes minutes, seconds and
     * milliseconds. The hour is set later in onDraw.
     */
    private TimeZone copyStart() {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        clone = (Calendar) start.clone();
        clone.setTimeZone(timeZone);
        clone.set(Calendar.MINUTE, 0);
        clone.set(Calendar.SECOND, 0);
        clone.set(Calendar.MILLISECOND, 0);
        return timeZone;
    }

    /**
     * Called every time when data should be changed.
     *
     * @param start    time/date instance
     * @param stop     time/date instance
     * @param timeZone requested timeZone
     */
    public void setData(Date start, Date stop, TimeZone timeZone, float minuteHeight, boolean linesOnly) {
        // linesOnly is stored even when the dates are null; in that case the rest of the old state
        // is kept.
        this.linesOnly = linesOnly;
        if (start == null || stop == null) {
            return;
        }
        this.start.setTime(start);
        this.stop.setTime(stop);
        this.timeZone = timeZone;
        this.hourFormat = Utils.is24HourFormat(getContext());
        this.initialHour = getInitialHour(this.start);
        // Must run after this.start is updated so that clone follows the new start.
        copyStart();
        currentTimeDelegation.setTime(start, stop);
        currentTimeDelegation.setTimeZone(timeZone);
        // Example: 09:00 to 17:00 spans 480 minutes, so 480 / 10 + 1 = 49 lines, covering both
        // ends.
        this.minuteLinesCount = TimeUnit.MILLISECONDS.toMinutes(stop.getTime() - start.getTime()) / 10 + 1;

        this.hoursLinesCount = getHourLinesCount(start, stop);
        currentTimeDelegation.setMarginTop(paddingTop);

        // Runs after start and stop are set because the positions and customHeight are derived
        // from them.
        invalidateMinuteHeight(minuteHeight);
        invalidateHourTextHeight();
    }

    /**
     * Counts whole hours from start rounded up to the stop hour rounded down, both inclusive and
     * read in UTC. Only minutes are removed from stop, not seconds. Example: 09:20 to 17:45 gives
     * 10:00 to 17:00, which is 7 hours and so 8 lines; 09:00 to 17:00 gives 9 lines.
     */
    public static long getHourLinesCount(Date start, Date stop) {
        Calendar lastHour = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        lastHour.setTime(stop);
        long stopHour = stop.getTime() - TimeUnit.MINUTES.toMillis(lastHour.get(Calendar.MINUTE));

        Calendar firstHour = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        firstHour.setTime(start);
        long startHour = start.getTime() + TimeUnit.MINUTES.toMillis(firstHour.get(Calendar.MINUTE) == 0 ? 0 : 60 - firstHour.get(Calendar.MINUTE));
        long hoursDuration = stopHour - startHour;
        return TimeUnit.MILLISECONDS.toHours(hoursDuration) + 1;
    }

    /**
     * Scales fontPaint so the sample label fills 65% of the column in 24-hour format or 80%
     * otherwise. For example, a 100 px column gives "00:00" a width of 65 px.
     */
    private void invalidateHourTextHeight() {
        if (hourFormat) {
            setTextSizeForWidth(fontPaint, getTimelineWidth() * DESIRED_TEXT_WIDTH_FACTOR, FOUR_DIGITS_HOUR);
        } else {
            setTextSizeForWidth(fontPaint, getTimelineWidth() * AM_PM_DESIRED_TEXT_WIDTH_FACTOR, AM_PM_DIGITS_HOUR);

        }
    }

    /**
     * Derives every pixel measure from the height of one minute. For example, minuteHeight 2.5
     * gives an hourHeight of 150 and a minuteStep of 25. customHeight comes from
     * GridPageFragmentKt.getHeight for the range, plus paddingTop.
     */
    private void invalidateMinuteHeight(float minuteHeight) {
        this.minuteHeight = minuteHeight;
        this.hourHeight = minuteHeight * 60;
        this.minuteStep = minuteHeight * 10;
        this.firstHourPosition = calculateFirstHourPosition(minuteHeight, paddingTop);
        this.minutesStartPosition = calculateMinuteStartPosition(start, this.minuteHeight, paddingTop);
        this.customHeight = (GridPageFragmentKt.getHeight(start.getTime(), stop.getTime(), minuteHeight) + paddingTop);
        currentTimeDelegation.setMinuteHeight(minuteHeight);
    }

    /**
     * If the start minute is a multiple of ten, the first line sits at the top. Otherwise it is
     * moved down a fixed five minutes whatever the minute is: 09:05 puts it at 09:10, but 09:03
     * puts it at 09:08.
     */
    private float calculateMinuteStartPosition(Calendar mStartTime, float minuteHeight, int paddingTop) {
        if (mStartTime.get(Calendar.MINUTE) % 10 == 0) {
            return paddingTop;
        }
        return paddingTop + 5 * minuteHeight;
    }

    private float calculateFirstHourPosition(float minuteHeight, int marginTop) {
        // Example: start at 09:20 with minuteHeight 2 gives 40 minutes times 2 = 80 px below
        // marginTop.
        return marginTop + calculateTimeToFirstDot(start) * minuteHeight;
    }

    /**
     * Returns the next whole hour when start is mid-hour, wrapping 23:30 to 0, and the same hour
     * when start is exactly on the hour.
     */
    private static int getInitialHour(Calendar start) {
        int minute = start.get(Calendar.MINUTE);
        if (minute != 0) {
            return (start.get(Calendar.HOUR_OF_DAY) + 1) % 24;
        } else {
            return start.get(Calendar.HOUR_OF_DAY);
        }
    }

    private static int calculateTimeToFirstDot(Calendar cal) {
        int minutes = cal.get(Calendar.MINUTE);
        if (minutes == 0) {
            return 0;
        }
        return 60 - cal.get(Calendar.MINUTE);
    }

    public int getTimelineWidth() {
        return timeLineWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setData and invalidateMinuteHeight have set a non-zero scale and
        // a zone.
        if (minuteHeight == 0 || hourHeight == 0 || clone == null || timeZone == null) {
            return;
        }

        if (!linesOnly) {
            drawTimeLineVerticalLine(canvas);
        }


        if (linesOnly) {
            // The ten-minute lines start at the column's line x and run to the right edge.
            currentOffset = minutesStartPosition;
            for (int minutes = 0; minutes < minuteLinesCount; minutes++) {
                canvas.drawLine(getTimelineWidth() - dotRadius, currentOffset, getMeasuredWidth(), currentOffset, timeMinutesPaint);
                currentOffset += minuteStep;
            }
        }

        currentOffset = firstHourPosition;
        // The loop below advances clone, so it is reset here on every draw to keep the labels
        // starting at initialHour.
        clone.set(Calendar.HOUR_OF_DAY, initialHour);
        for (int hours = 0; hours < hoursLinesCount; hours++) {
            if (linesOnly) {
                canvas.drawLine(getTimelineWidth() - dotRadius, currentOffset, getMeasuredWidth(), currentOffset, lineHourPaint);
            } else {
                canvas.drawCircle(getTimelineWidth() - dotRadius, currentOffset, dotRadius, dotsPaint);

                // Skips the label when the current-time marker is within the spacing threshold,
                // but the dot is still drawn.
                if (!isCloseToCurrentTime(currentOffset)) {
                    drawText(canvas, currentOffset, getHourText(clone), colorHourNormal);
                }
                // Advanced only in normal mode, where labels are needed.
                clone.add(Calendar.HOUR, 1);
            }

            currentOffset += hourHeight;
        }

    }

    /**
     * Draws the accent line, then fills the column to its left with the background colour.
     */
    private void drawTimeLineVerticalLine(Canvas canvas) {
        canvas.drawLine(getTimelineWidth() - dotRadius, 0, getTimelineWidth() - dotRadius, getMeasuredHeight(), timelinePaint);
        canvas.drawRect(0, 0, getTimelineWidth() - dotRadius, getMeasuredHeight(), backgroundPaint);
    }

    private void drawText(Canvas canvas, float currentOffset, final String dotText, int color) {
        fontPaint.setColor(color);
        // Centres the label horizontally in the column width minus the dot diameter. For example,
        // a 100 px column, 60 px of text and an 8 px dot radius give x = (100 - 60 - 16) / 2 = 12.
        float x = (getTimelineWidth() - fontPaint.measureText(dotText) - (dotRadius * 2)) / 2;
        // Moves the baseline down a quarter of the font spacing so the text sits around the dot's
        // centre.
        float y = currentOffset + (fontPaint.getFontSpacing() / 4);
        /* Draw the text with the calculated x and y positions */
        canvas.drawText(dotText, x, y, fontPaint);
    }

    /**
     * Sets the text size for a Paint object so a given string of text will be a
     * given width.
     *
     * @param paint        the Paint to set the text size for
     * @param desiredWidth the desired width
     * @param text         the text that should be that width
     */
    public static void setTextSizeForWidth(Paint paint, float desiredWidth, String text) {
        // Measure the text at a reasonably large test size.
        final float testTextSize = 48f;
        paint.setTextSize(testTextSize);
        Rect bounds = new Rect();
        // The text must measure to a non-zero width, because the bounds width is used as a
        // divisor.
        paint.getTextBounds(text, 0, text.length(), bounds);

        // Calculate the desired size as a proportion of our testTextSize.
        float desiredTextSize = desiredWidth * testTextSize / bounds.width();

        // Set the paint for that size.
        paint.setTextSize(desiredTextSize);
    }

    private String getHourText(Calendar calendar) {
        // Formats the hour in the view's zone, not in UTC, although clone itself is kept in UTC.
        return DateManager.INSTANCE.getTimeShort(calendar.getTime(), timeZone, false);
    }

    /**
     * True only when the delegation draws a current-time line and that line lies closer to this
     * offset than the spacing threshold.
     */
    public boolean isCloseToCurrentTime(double currentOffset) {
        return currentTimeDelegation.shouldDrawCurrentLine()
                && Math.abs(currentTimeDelegation.getCurrentTimeMarkerOffset() - currentOffset) < additionalSpacingWhenTimeShouldDisappear;
    }

    private float additionalSpacingWhenTimeShouldDisappear;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until customHeight is set, the previously measured height is kept, which is zero on the
        // first pass. After that the height is exact, and the width follows the parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(customHeight == 0 ? getMeasuredHeight() : innerMeasure(), MeasureSpec.EXACTLY));
    }

    private int innerMeasure() {
        this.didMeasured = true;
        // Adds bottom padding and the layout's top margin to the height derived from the data.
        return customHeight + getPaddingBottom() + getMarginTop();
    }

    /**
     * Return a top margin if this view host at a parent view.
     *
     * @return int
     */
    public int getMarginTop() {
        // Returns zero when the view has no layout params or their type carries no margins.
        if (getLayoutParams() != null && getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            return ((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin;
        }
        return 0;
    }

}
