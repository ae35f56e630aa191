/*
 * Vertical scroll picker that draws a list of strings around the selected index, with items fading
 * towards minAlpha as they move from the centre. Dragging adds to offset. Once the offset passes
 * half an item interval, the list is rotated by one entry and the offset is wrapped, so selected
 * keeps its index while the item under it changes. On release, a timer task posts a message every
 * 10 ms to handler, which steps offset back to 0 and then reports the centred item to the
 * listener.
 */
package com.lornemex.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lornemex.common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 上下滚动的选择器
 */
public class PickerView extends View {
    public static final String TAG = "PickerView";

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public OnSelectListener listener;

    public Timer timer;
    public MessageTask task;

    /**
     * Both sizes come from the same dimension, so the size term in the draw code stays at
     * minTextSize and only alpha changes with distance.
     */
    public float maxTextSize = getResources().getDimensionPixelSize(R.dimen.sp_20);      // 文字的最大尺寸
    public float minTextSize = getResources().getDimensionPixelSize(R.dimen.sp_20);      // 文字的最小尺寸

    public float maxAlpha = 255;            // 最大文字透明值，取值范围0~255
    public float minAlpha = 120;            // 最小文字透明值，取值范围0~255

    public float lastDownY;                 // 上一次触摸的Y值
    public float offset = 0;                // 滑动的偏移值
    /**
     * Item spacing is minTextSize times this; a minTextSize of 20 px gives 56 px between item
     * centres.
     */
    public static final float INTERVAL_RATIO = 2.8f;     // 每项的高度间隔与文字尺寸之比
    public static final float SCROLL_STEP = 3;        // 自动滚动的步进值
    public int viewWidth;                   // 当前视图的宽度
    public int viewHeight;                  // 当前视图的高度
    public boolean measured = false;        // 对应的视图是否测量完成

    /**
     * Has no alpha byte; the draw code sets alpha for every item through setAlpha.
     */
    public int textColor = 0x333333;
    public Paint paint;
    public List<String> data;                       // 集合数据
    /**
     * Index into data of the centred item; it stays fixed while scrolling, because the list itself
     * is rotated.
     */
    public int selected;                 // 当前选中的位置

    public final void init() {
        timer = new Timer();
        data = new ArrayList<>();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    public class MessageTask extends TimerTask {
        public Handler handler;

        public MessageTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each 10 ms tick moves offset 3 px towards zero, e.g. 10, 7, 4, 1, then 0, at which
            // point the task is cancelled.
            if (Math.abs(offset) < SCROLL_STEP) {
                offset = 0;

                // Messages already queued after the cancel find task null, so the listener fires
                // once per settle.
                if (task != null) {
                    task.cancel();
                    task = null;
                    notifyListener();  // 选中回调
                }
            } else {
                // 还有一段距离，让它回滚
                offset = offset - (offset / Math.abs(offset)) * SCROLL_STEP;
            }

            invalidate();
        }
    };

    public PickerView(Context context) {
        super(context);

        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The timer's thread is stopped when the picker leaves the screen and made again if it returns.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling the timer ends its thread and drops any settle task still scheduled on it.
        timer.cancel();
        timer = null;
        super.onDetachedFromWindow();
    }

    public final void drawContent(Canvas canvas) {
        float moveLen = offset;                                       // 当前滑动的偏移

        // The fade reaches its minimum at a quarter of the view height from the centre; the
        // centred item sits at distance offset.
        float scale = computeScale(viewHeight / 4.0f, moveLen);       // 计算缩放大小
        paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + moveLen);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();               // 获取文字参数，用于计算文字绘制时的高度
        // top is negative and bottom positive, so subtracting their average puts the text's
        // vertical middle on y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));

        // 绘制上下的文字
        if (data != null && data.size() > 0) {
            // 绘制选中那项文字
            canvas.drawText(data.get(selected), x, baseline, paint);

            // 绘制选中位置上面的文字
            for (int i = 1; (selected - i) >= 0; i++) {
                drawItem(canvas, i, -1);
            }

            // 绘制选中位置下面的文字
            for (int i = 1; (selected + i) < data.size(); i++) {
                drawItem(canvas, i, +1);
            }
        }
    }

    public final void drawItem(Canvas canvas, final int index, final int direction) {
        float y;
        float moveLen;
        // Distance from the view centre: index intervals, moved by the drag offset towards or away
        // from the centre depending on direction. With a 56 px interval, index 1, direction -1 and
        // offset 10, this is 46, so the item above is drawn 46 px above centre.
        moveLen = (minTextSize * INTERVAL_RATIO * index + direction*offset);
        float scale = computeScale(viewHeight / 4.0f, moveLen);
        paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);
        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        y = (float) (viewHeight/2.0 + direction*moveLen);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        float x = (float) (viewWidth / 2.0);
        canvas.drawText(data.get(selected + direction*index), x, baseline, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        // 允许绘制了
        measured = true;

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.dp_2));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Drawing waits for onMeasure so the positions use the real dimensions.
        if (measured){
            drawContent(canvas);
        }
    }

    /**
     * Gives 1 at the centre and falls off with the square of the distance, clamped at 0. With
     * viewMiddleY 50, a distance of 25 gives 0.75, and alpha becomes 120 + 135 × 0.75 = 221; a
     * distance of 56 gives 0.
     */
    public final float computeScale(float viewMiddleY, float itemMiddleY) {
        float scale = (float) (1 - Math.pow(itemMiddleY / viewMiddleY, 2));
        scale = scale < 0 ? 0: scale;
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
        }

        // Consumes every event so the view keeps receiving the move and up events of the gesture.
        return true;
    }

    /**
     * 手指按下
     * @param event
     */
    public final void onTouchDown(MotionEvent event) {
        // 按下时停止自动回滚
        if (task != null) {
            // The finger takes over from the current offset without a jump.
            task.cancel();
            task = null;
        }

        lastDownY = event.getY();
    }

    /**
     * 手指移动时
     * @param event
     */
    public final void onTouchMove(MotionEvent event) {
        // 本次滑动的偏移值
        float moveY = event.getY();
        offset = offset + (moveY - lastDownY);

        // 再将本次的值赋值给Down变量，用于下一次event的计算
        lastDownY = moveY;

        // At most one shift happens per move event, and offset is then pulled back by a whole
        // interval; with a 56 px interval, an offset of 30 becomes -26.
        if (offset > (minTextSize * INTERVAL_RATIO / 2)) {
            // 往下滑超过半个间隔，将最后一个值插入到开头
            shiftDown();
            offset -= minTextSize * INTERVAL_RATIO;
        } else if (offset < (-minTextSize * INTERVAL_RATIO)/2) {
            // 往上滑超过半个间隔，将第一个值移到末尾
            shiftUp();
            offset += minTextSize * INTERVAL_RATIO;
        }

        invalidate();
    }

    /**
     * 手指抬起时
     * @param event
     */
    public final void onTouchUp(MotionEvent event) {
        // 抬起手后，通过定时任务让偏移逐步回到0
        if (Math.abs(offset) < 0.0001) {
            // An offset already at rest needs no settling, and the listener is not called in this
            // case.
            offset = 0;
            return;
        }

        if (task != null) {
            task.cancel();
            task = null;
        }

        task = new MessageTask(handler);
        // Starts at once and repeats every 10 ms until the handler cancels the task.
        timer.schedule(task, 0, 10);
    }

    public final void notifyListener() {
        if (listener != null) {
            listener.onSelect(data.get(selected));
        }
    }

    public final void shiftUp() {
        // 往上滑，将第一项的值放到末项
        String first = data.get(0);
        data.remove(0);
        // Rotating the list moves the next item under the fixed selected index.
        data.add(first);
    }

    public final void shiftDown() {
        // 往下拉，将末项的值放回首项
        String last = data.get(data.size()-1);
        data.remove(data.size() -1);
        data.add(0, last);
    }

    public void setData(List<String> data) {
        // The list is kept by reference and rotated in place by drags.
        this.data = data;

        // 设置焦点选中的item为集合中间的值
        selected = data.size() / 2;

        invalidate();
    }

    public void setSelected(int selected) {
        this.selected = selected;

        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public String getSelectData(){
        // Out of range, including an empty list, gives an empty string.
        if(selected < 0 || selected>=data.size())
            return "";
        return data.get(selected);
    }

    public int getCurrentSelected() {
        return selected;
    }

}
