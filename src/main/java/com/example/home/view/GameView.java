/*
 * Draws one of three prize games in a single view; the type is fixed when the view is built. While
 * running is true, the frame Runnable reposts itself every 16 ms, advancing angle and slotStep and
 * invalidating, and onDraw turns those values into a turning wheel or changing reels. stop ends
 * that loop and freezes every type on one PRIZES index: the wheel rotated so that prize sits under
 * the top pointer, the reels all showing it, the card uncovered.
 */
package com.example.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.home.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The games' board, drawn in plain shapes. The type attribute picks a lucky wheel (0), a slot
 * machine (1) or a scratch card (2). start() spins the wheel or the reels, or starts a card;
 * stop(result) ends on the result's prize and calls the stop callback.
 */
public class GameView extends View {
    public static final int TYPE_WHEEL = 0;
    public static final int TYPE_SLOT = 1;
    public static final int TYPE_SCRATCH = 2;

    /**
     * PRIZES and COLORS are parallel arrays of six entries. Index i pairs PRIZES[i] with
     * COLORS[i], and PRIZES.length sets the number of wheel sectors and the range of result.
     */
    private static final String[] PRIZES = {"99", "5000", "20", "30", "500", "1000"};
    private static final int[] COLORS = {0xFFFFC107, 0xFF00D6DC, 0xFFFF7043, 0xFF7E57C2, 0xFF66BB6A, 0xFFEC407A};
    /**
     * Frame delay in milliseconds, about 60 frames per second.
     */
    private static final long FRAME = 16;

    private final int type;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean running;
    /**
     * Index into PRIZES, 0 until the first stop. The stopped reels and the card text show it.
     */
    private int result;
    private float angle;
    private int slotStep;
    /**
     * The card starts covered. stop uncovers it and resetScratchers covers it again.
     */
    private boolean covered = true;
    private Function0<Unit> onStopped;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // Once stop clears running, a run already queued returns without reposting, which ends
            // the loop.
            if (!running) return;
            // 12 degrees per 16 ms frame is about 750 degrees per second. Java's % keeps the sign,
            // so a negative angle left by stop stays negative, and above -360, until it climbs
            // past zero.
            angle = (angle + 12) % 360;
            slotStep++;
            invalidate();
            postDelayed(this, FRAME);
        }
    };

    public GameView(Context context) {
        this(context, null);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GameView);
        // A missing type attribute gives the wheel.
        type = a.getInt(R.styleable.GameView_type, TYPE_WHEEL);
        a.recycle();
        // Every drawText here passes the horizontal centre as x.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getType() {
        return type;
    }

    public boolean isRunning() {
        return running;
    }

    public void setOnStopped(Function0<Unit> onStopped) {
        this.onStopped = onStopped;
    }

    public Function0<Unit> getOnStopped() {
        return onStopped;
    }

    /** Spins the wheel or the reels; for a scratch card the round begins. */
    public void start() {
        running = true;
        // Removing first keeps a second start from queuing a second loop, which would double the
        // speed.
        removeCallbacks(frame);
        post(frame);
    }

    /** Ends on the prize at index result (wheel sector, reel symbol or card prize), then calls back. */
    public void stop(int result) {
        running = false;
        removeCallbacks(frame);
        // floorMod maps any int, even a negative one, into 0..5: 7 becomes 1 and -1 becomes 5.
        this.result = Math.floorMod(result, PRIZES.length);
        // For result 2, sweep is 60 and angle is -120. Sector 2 is then drawn from -120 to -60,
        // centred on -90, the top, under the pointer.
        angle = -this.result * (360f / PRIZES.length);
        slotStep = 0;
        // The card is uncovered on every stop, whatever the type.
        covered = false;
        invalidate();
        // The callback runs right after invalidate, before the new frame is drawn.
        if (onStopped != null) {
            onStopped.invoke();
        }
    }

    /** Lays a new coat over the scratch card. */
    public void resetScratchers() {
        // result is unchanged, so the previous prize lies under the new coat until the next stop.
        covered = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // An exact height is kept. In any other mode the wheel is square and the other types are
        // half the width, so a width of 600 gives 600 or 300.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (type == TYPE_WHEEL ? width : width / 2);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        // Text size is a tenth of the smaller side, for all three types.
        paint.setTextSize(Math.min(w, h) / 10);
        if (type == TYPE_WHEEL) {
            // The wheel radius is 90% of half the smaller side, centred in the view.
            float r = Math.min(w, h) / 2 * 0.9f;
            rect.set(w / 2 - r, h / 2 - r, w / 2 + r, h / 2 + r);
            // With six prizes, each sector spans 60 degrees.
            float sweep = 360f / PRIZES.length;
            for (int i = 0; i < PRIZES.length; i++) {
                paint.setColor(COLORS[i]);
                // Sector i is centred on the pointer (top) when angle is -i * sweep.
                canvas.drawArc(rect, -90 - sweep / 2 + i * sweep + angle, sweep, true, paint);
                // Mid-angle of sector i. Its label is placed 65% of the way out along it.
                double mid = Math.toRadians(-90 + i * sweep + angle);
                paint.setColor(Color.WHITE);
                canvas.drawText(PRIZES[i], (float) (w / 2 + Math.cos(mid) * r * 0.65),
                        (float) (h / 2 + Math.sin(mid) * r * 0.65), paint);
            }
            paint.setColor(Color.RED);
            // The pointer is a red dot of radius r/12 at the wheel's top edge.
            canvas.drawCircle(w / 2, h / 2 - r, r / 12, paint);
        } else if (type == TYPE_SLOT) {
            // Three reels of equal width fill the view.
            float cell = w / 3;
            for (int i = 0; i < 3; i++) {
                // While running, reel i shows (slotStep + 2i) mod 6, so the reels differ: slotStep
                // 5 gives 5, 1 and 3. Stopped, all three show result.
                int index = running ? (slotStep + i * 2) % PRIZES.length : result;
                paint.setColor(COLORS[index]);
                // Inset 8 px, with a corner radius of 16 px.
                rect.set(i * cell + 8, 8, (i + 1) * cell - 8, h - 8);
                canvas.drawRoundRect(rect, 16, 16, paint);
                paint.setColor(Color.WHITE);
                // Shifting the baseline down a third of the text size puts the text near the
                // vertical centre.
                canvas.drawText(PRIZES[index], rect.centerX(), rect.centerY() + paint.getTextSize() / 3, paint);
            }
        } else {
            rect.set(8, 8, w - 8, h - 8);
            paint.setColor(0xFFFFF3C4);
            canvas.drawRoundRect(rect, 16, 16, paint);
            paint.setColor(0xFF08072C);
            // The prize is drawn first, so the grey coat below can hide it while covered.
            canvas.drawText(PRIZES[result], rect.centerX(), rect.centerY() + paint.getTextSize() / 3, paint);
            if (covered) {
                paint.setColor(Color.GRAY);
                canvas.drawRoundRect(rect, 16, 16, paint);
                paint.setColor(Color.WHITE);
                canvas.drawText("SCRATCH", rect.centerX(), rect.centerY() + paint.getTextSize() / 3, paint);
            }
        }
    }
}
