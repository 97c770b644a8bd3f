/*
 * Draws a square gauge as a base View for subclasses: a translucent 260-degree track, a thicker
 * ring inside it, tick marks with labels, and a rounded progress arc with a circle icon at its
 * end. After that it hands the canvas to the subclass's drawContent for the centre content. Every
 * size is a multiple of scale. initPaints derives scale from screen height, and onSizeChanged
 * rescales it with the view height. onDraw uses the paints, matrix and buffers from initPaints and
 * walks tickValues, so both must exist before the first draw. The update methods rebuild the
 * status and calibration strings from application-wide sensor and graph state.
 */
package app.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import app.measure.MeasureUtils;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;

import java.util.Locale;

public abstract class GaugeView extends View {
    public final String[] levelNames = {"MIN!", "LOW", "GOOD", "HIGH", "MAX!"};

    // Configuration for arc and ticks (scaled by display size)
    public float scale;
    public int arcInset; // Distance from the main arc to the inner circle
    /**
     * Labels drawn one per tick, 26 degrees apart from the arc start. With 11 values the last tick
     * falls at 10*26 = 260 degrees, the arc's end. onDraw loops over it unchecked, so it must be
     * assigned before drawing.
     */
    public int[] tickValues;
    /**
     * Two-element buffers that getPosTan refills every frame with the tangent and the x,y point at
     * the progress arc's end. Only the point is used, to place the icon and the dot.
     */
    public float[] pathTan;
    public float[] pathPos;

    public RectF trackBounds;
    public RectF outerTrackBounds;
    public RectF progressBounds;

    public Paint trackPaint; // main arc
    public Paint outerTrackPaint; // inner circle
    public Paint tickPaint;
    public Paint tickTextPaint;
    public Paint progressPaint; // Filled progress arc
    public Paint bitmapPaint; // For drawing the circle icon
    public Paint titlePaint; // For centered labels

    /**
     * Degrees drawn clockwise from -220. 0 hides the end icon, and 260 covers the whole track.
     */
    public float sweepAngle = 0; // startAngle = -220

    // --- Core Data and Configuration ---
    public float smoothedValue = 0.0f;
    public String hintText;
    public String labelText;

    public final Bitmap circleBitmap; // Icon drawn at the end of the progress arc
    public Matrix bitmapMatrix; // Transformation matrix for the icon

    // Typefaces
    public final Typeface lightTypeface;
    public final Typeface boldTypeface;

    public final int redColor;
    public final int blueColor;
    public final int greenColor;

    // Dimensions and Padding
    public int padding; // Distance from view edge to the arc start
    /**
     * Half the width, also used as the y of the tick rotation centre. That works because onMeasure
     * always makes the view square.
     */
    public int centerX;

    public String gradeLabel = "GOOD";
    public String calibrationText = "Calibration OFF";
    public String sensorName = "Built-in Sensor";
    public String sensorInfoText = "10 FPS";
    public String statusText = "Searching...";
    public String sensorState = "N/A";
    /**
     * Frame count that updateFpsText writes into statusText.
     */
    public int frameCount = 0;

    // Display state - internal info (e.g. "24 Hours")
    public String rangeLabel = "24 Hours";
    public final Context context;

    public GaugeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    /**
     * Colors, the icon bitmap and both typefaces are resolved once here. sensorInfoText keeps its
     * default when the sensor helper is absent or matches neither sensor type.
     */
    public GaugeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        // Set fixed colors
        redColor = context.getColor(R.color.red_5);
        blueColor = context.getColor(R.color.blue_5);
        greenColor = context.getColor(R.color.green_5);

        // Initialize resources
        circleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_circle);

        // Use FontLoader
        if (PPFDApplication.fontLoader != null) {
            lightTypeface = PPFDApplication.fontLoader.getTypeface(context, R.font.sarpanch_light);
            boldTypeface = PPFDApplication.fontLoader.getTypeface(context, R.font.sarpanch);
        } else {
            // Without a font loader, both weights fall back to the default typeface.
            boldTypeface = lightTypeface = Typeface.DEFAULT;
        }

        // Initialize sensor info
        if (PPFDApplication.getSensorHelper() != null) {
            if (PPFDApplication.getSensorHelper().isBuiltInSensor()) {
                sensorInfoText = context.getString(R.string.sensor_display_info_bi_text);
            } else if (PPFDApplication.getSensorHelper().isUniTSensor()) {
                sensorInfoText = context.getString(R.string.sensor_display_info_bt_text);
            }
        }

    }

    public void setSensorState(String sensorState) {
        this.sensorState = sensorState;
    }

    /** Initializes all Paint objects based on current scale and colors. */
    public void initPaints() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float height = (float) dm.heightPixels;

        // Screen height in dp times 0.35, divided by 25. For example, 1600 px at density 2 is 800
        // dp, which gives 800*0.35/25 = 11.2, so arcInset is dpToPx(15.68).
        scale = (height / dm.density) * 0.35f / 25;
        arcInset = MeasureUtils.dpToPx( scale * 1.4f );


        // Main arc
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStrokeWidth(MeasureUtils.dpToPx(scale * 0.3f));
        trackPaint.setColor(Color.WHITE);
        trackPaint.setStyle(Paint.Style.STROKE);
        // Alpha is set after setColor because setColor replaces it with the color's own opaque
        // alpha. The same order holds for the other translucent paints.
        trackPaint.setAlpha(80);

        // Inner circle
        outerTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerTrackPaint.setStrokeWidth(MeasureUtils.dpToPx(scale * 1.125f));
        outerTrackPaint.setColor(Color.WHITE);
        outerTrackPaint.setAlpha(80);
        outerTrackPaint.setStyle(Paint.Style.STROKE);

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setAntiAlias(true);
        titlePaint.setTypeface(boldTypeface);

        // Tick Marks
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStrokeWidth(MeasureUtils.dpToPx(scale * 0.15f));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(Color.WHITE);
        tickPaint.setAlpha(120);

        // Tick labels
        tickTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickTextPaint.setTextSize(MeasureUtils.dpToPx(scale));
        tickTextPaint.setColor(Color.WHITE);
        tickTextPaint.setAntiAlias(true);
        tickTextPaint.setTypeface(lightTypeface);

        // Progress
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeWidth(MeasureUtils.dpToPx(scale * 0.3f));
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // Bitmap draw paint
        bitmapPaint = new Paint();
        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setAntiAlias(true);

        // Initialize matrix
        pathPos = new float[2];
        pathTan = new float[2];
        bitmapMatrix = new Matrix();
    }

    /** Updates the status text based on the current frame count and sensor status. */
    public void updateFpsText() {
        // The built-in sensor shows only the frame count, and the other type adds sensorState. Any
        // other sensor leaves statusText as it was.
        if (PPFDApplication.getSensorHelper().isBuiltInSensor()) {
            statusText = context.getString(R.string.fps_format, String.valueOf(frameCount));
        } else if (PPFDApplication.getSensorHelper().isUniTSensor()) {
            statusText = context.getString(R.string.status_and_fps_format, sensorState, String.valueOf(frameCount));
        }
    }

    /** Updates the calibration text based on the current calibration factor. */
    public void updateCalibrationText() {
        if (PPFDApplication.graphData != null) {
            int cf = PPFDApplication.graphData.getCalibrationFactor();
            // A factor of 0 shows OFF. Any other value becomes a signed percent, so 5 gives +5%
            // and -3 gives -3%. Without graph data the text is left unchanged.
            if (cf == 0) {
                calibrationText = context.getString(R.string.calibration_display_format, "OFF");
            } else {
                calibrationText = context.getString(R.string.calibration_display_format, String.format(Locale.getDefault(),"%+d%%", cf));
            }
        }
    }

    /**
     * Abstract method for content drawing logic specific to subclasses (PPFDDisplay/DLIDisplay).
     * Subclasses must implement this to draw the central text and graphic elements.
     */
    public abstract void drawContent(Canvas canvas);

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 200 dp is the fallback size handed to measureSize, and each side is capped at 300 dp.
        // The smaller side then sets a square, so sides of 320 and 250 dp end as 250 dp square.
        int squareFixedSize = MeasureUtils.dpToPx(200.0f);
        int maxSize = MeasureUtils.dpToPx(300.0f);

        int widthSize = MeasureUtils.measureSize(widthMeasureSpec, squareFixedSize);
        int heightSize = MeasureUtils.measureSize(heightMeasureSpec, squareFixedSize);

        widthSize = Math.min(maxSize, widthSize);
        heightSize = Math.min(maxSize, heightSize);

        int size = Math.min(widthSize, heightSize);

        // Set final size
        setMeasuredDimension(size, size);

        Log.w(getClass().getSimpleName(), String.format("onMeasure: raw:[%s,%s] processed:[%s,%s]", MeasureSpec.getSize(widthMeasureSpec),MeasureSpec.getSize(heightMeasureSpec),widthSize,heightSize));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Keeps stroke and text sizes in proportion to the view. Going from 600 to 450 px
        // multiplies scale by 0.75. It is skipped on first layout, when oldh is 0 and the division
        // would fail.
        if(oldh!=0) {
            scale = scale*h/oldh;
        }

        centerX = w / 2;

        trackBounds = new RectF(padding, padding, w - padding, h - padding);

        // The ring sits arcInset further in than the track on every side. progressBounds matches
        // trackBounds, so the progress lies over the track.
        outerTrackBounds = new RectF(padding + arcInset, padding + arcInset, w - padding - arcInset, h - padding - arcInset);

        progressBounds = new RectF(padding, padding, w - padding, h - padding);

        invalidate();

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw two ground arcs
        canvas.drawArc(trackBounds, -220, 260, false, trackPaint);
        canvas.drawArc(outerTrackBounds, -220, 260, false, outerTrackPaint);

        // draw ticks
        canvas.save();
        // Straight up is -90 in drawArc terms, so turning by -130 brings the top of the view onto
        // the arc start. Each tick is then drawn vertically at the top before the canvas turns 26
        // degrees.
        canvas.rotate(-130, centerX, centerX);

        // These are y values at the top of the view. The tick runs from the ring's outer edge,
        // less one pixel, down one full ring stroke width, so it spans the ring.
        int tickradius = (int)(padding + arcInset - outerTrackPaint.getStrokeWidth()/2 - 1);
        int tickradius2 = (int)(tickradius + outerTrackPaint.getStrokeWidth()/1);

        // Reset on every draw so labels follow scale after onSizeChanged changes it.
        tickTextPaint.setTextSize(MeasureUtils.dpToPx(scale));
        for (int value : tickValues) {
            canvas.drawLine(centerX, tickradius, centerX, tickradius2, tickPaint);
            float txSize = tickTextPaint.measureText(value+"");
            // Subtracting half the measured width centres the label over the tick. It sits
            // 1.2*scale dp below the tick's inner end.
            canvas.drawText(value+"", centerX - txSize/2, tickradius2 + + MeasureUtils.dpToPx(scale*1.2f), tickTextPaint);
            canvas.rotate(26, centerX, centerX);
        }
        canvas.restore();

        // draw progress
        final Path progressPath = new Path();
        // The arc is built as a path so PathMeasure can report the point at its full length, which
        // is the arc's end.
        progressPath.addArc(progressBounds, -220, sweepAngle);
        PathMeasure pm = new PathMeasure(progressPath, false);
        pm.getPosTan(pm.getLength() * 1.0f, pathPos, pathTan);

        // bitmap
        bitmapMatrix.reset();
        // Shifting by half the bitmap's width and height centres the icon on that end point.
        bitmapMatrix.postTranslate(pathPos[0] - circleBitmap.getWidth()/2.0f, pathPos[1] - circleBitmap.getHeight()/2.0f);


        canvas.drawPath(progressPath, progressPaint);

        // At zero sweep the end point is the arc start, so no icon or dot is drawn.
        if (sweepAngle != 0) {
            canvas.drawBitmap(circleBitmap, bitmapMatrix, bitmapPaint);

            // A white dot of 0.5*scale dp radius is drawn on top of the icon at the same point.
            bitmapPaint.setColor(Color.WHITE);
            canvas.drawCircle(pathPos[0], pathPos[1], MeasureUtils.dpToPx(scale*0.5f), bitmapPaint);
        }

        // draw content
        drawContent(canvas);
    }
}
