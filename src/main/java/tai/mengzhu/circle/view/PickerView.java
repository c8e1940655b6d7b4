/*
 * Draws a vertical wheel of strings with the selected one at the centre, and draws its neighbours
 * above and below smaller and fainter the further they sit from it. Dragging adds to scrollOffset,
 * and each time the offset passes half an item spacing the list is rotated by one, so
 * selectedIndex stays fixed while different strings move into it. On release a Timer task posts a
 * message every 10 ms to the handler, which eases scrollOffset back to zero and, once it rests,
 * passes the centred string to the listener. Text sizes come from onMeasure, and nothing is drawn
 * until it has run.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {


    //选中的回调接口
    public interface OnSelectListener {
        void onSelect(String text);
    }

    private List<String> items;
    //选中的位置，默认是items的中心位置
    private int selectedIndex;

    private Paint paint;

    private int viewWidth;
    private int viewHeight;

    //文字的颜色
    private int textColor = 0x333333;
    //最小的字号
    private float minTextSize = 40;
    //最大的字号
    private float maxTextSize = 80;
    //透明度
    private float minAlpha = 120;
    private float maxAlpha = 255;

    //滚动的Y值高度
    private float scrollOffset = 0;

    private Timer timer;
    private ScrollTask scrollTask;

    private float lastTouchY;

    private OnSelectListener listener;

    /**
     * Set by onMeasure; before that viewHeight is zero and onDraw skips drawing.
     */
    private boolean readyed = false;

    private void init() {
        timer = new Timer();
        items = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    //利用Handler来实现颤动的效果
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // The threshold of 2 equals the step size, so the offset cannot step past zero. For
            // example, 7 becomes 5, then 3, then 1, and the next tick snaps it to 0. The null
            // check means only the first tick that reaches rest notifies; ticks already queued
            // after the cancel only redraw.
            if (Math.abs(scrollOffset) < 2) {
                scrollOffset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                // Moves the offset 2 px toward zero, keeping its sign.
                scrollOffset = scrollOffset - scrollOffset / Math.abs(scrollOffset) * 2;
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
     * 滚动的线程
     */
    class ScrollTask extends TimerTask {
        Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Runs on the Timer's thread; posting to the handler moves the offset change and the
            // invalidate onto the handler's thread.
            handler.sendMessage(handler.obtainMessage());
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (readyed)
            drawItems(canvas);
    }

    /**
     * 测量控件的宽和高
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // For a 400 px tall view, the centre text is 100 and the far text is 50, which also sets
        // the item spacing to 50 * 2.8 = 140.
        minTextSize = (maxTextSize = viewHeight / 4f) / 2;
        readyed = true;
        invalidate();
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
        // Consuming every event keeps the later MOVE and UP events coming to this view.
        return true;
    }

    /**
     * touch down用来停止整体滚动
     */
    private void onTouchDown(MotionEvent event) {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    /**
     * touch move用来实现跟手效果
     */
    private void onTouchMove(MotionEvent event) {
        float move = (event.getY() - this.lastTouchY);
        //往下滑超过离开距离
        scrollOffset += move;
        // With a spacing of 140, an offset of 75 passes the 70 threshold. The last string moves to
        // the front and the offset becomes -65, so the string that came from above is drawn 65 px
        // above centre, with no jump.
        if (scrollOffset > minTextSize * 2.8f / 2) { //往下滚动item
            shiftDown();
            scrollOffset -= minTextSize * 2.8f;

        } else if (scrollOffset < minTextSize * -2.8f / 2) { //往上滚动item
            shiftUp();
            scrollOffset += minTextSize * 2.8f;
        }
        // Resetting this makes each move a delta from the previous event, not from the initial
        // touch-down.
        lastTouchY = event.getY();
        invalidate();

    }

    /**
     * touchup时通过handler运行一个循环
     */
    private void onTouchUp(MotionEvent event) {
        // An offset already at rest starts no settle, so notifySelected is not reached on this
        // path.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
        } else {
            if (scrollTask != null) {
                scrollTask.cancel();
                scrollTask = null;
            }
            scrollTask = new ScrollTask(handler);
            // Any earlier task is cancelled first, so only one settle loop posts ticks at a time.
            timer.schedule(scrollTask, 0, 10);
        }
    }


    /**
     * 画出所有的Item
     */
    private void drawItems(Canvas canvas) {
        //在View的中间位置画出选中的Item
        float size = computeScale(viewHeight / 4f, scrollOffset);
        paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * size);
        paint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * size));
        float x = (float) (viewWidth / 2.0);
        // Subtracting the midpoint of the font's top and bottom centres the glyph box on the
        // target line, not the baseline.
        float y = (float) (viewHeight / 2.0 + scrollOffset - (paint.getFontMetricsInt().bottom / 2.0 + paint.getFontMetricsInt().top / 2.0));
        canvas.drawText(items.get(selectedIndex), x, y, paint);
        for (int i = 1; selectedIndex - i >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        for (int i = 1; selectedIndex + i < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    /**
     * 在parent View绘制出来的Item项
     *
     * @param canvas    画布
     * @param level     距离parent View中心位置的偏差，0为中心位置
     * @param direction 表示是向上绘制还是向下绘制
     */
    private void drawItem(Canvas canvas, int level, int direction) {
        float offset = minTextSize * 2.8f * level;
        // This is the item's distance from centre on its own side, which is used for scaling. Its
        // drawn y works out to centre + direction * spacing * level + scrollOffset, so every item
        // moves together.
        offset = offset + scrollOffset * direction;
        float size = computeScale(viewHeight / 4.0f, offset);
        paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * size);
        paint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * size));
        float y = (float) (viewHeight / 2.0 + direction * offset - (paint.getFontMetricsInt().bottom / 2.0 + paint.getFontMetricsInt().top / 2.0));
        canvas.drawText(items.get(selectedIndex + direction * level), (float) (viewWidth / 2.0), y, paint);
    }

    /**
     * 将view上移一个item高度
     */
    private void shiftUp() {
        String item = items.get(0);
        items.remove(0);
        items.add(item);
    }

    /**
     * 将view下移一个item高度
     */
    private void shiftDown() {
        String item = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, item);
    }


    /**
     * 抛物线，根据Y轴的偏移scrollOffset计算放大倍数size
     *
     * @param ys 四分之一ViewHeight
     * @param y  相对于parent View中心点的Y轴偏移
     * @return 根据偏移计算出来的放大倍数，y=0的时候放大倍数最大，|y|>=ys的时候放大倍数为0
     */
    private float computeScale(float ys, float y) {
        // With ys = 100 and y = 50, size = 0.75, giving text size 50 + 50 * 0.75 = 87.5 and alpha
        // 221. When |y| >= 100, both drop to their minimums.
        float size = (float) (1 - Math.pow(y / ys, 2));
        return (size < 0) ? 0 : size;
    }

    /**
     * 设置数据，初始选中中间的下标
     */
    public void setData(List<String> dataList) {
        // The caller's list itself is kept, so later rotations reorder it in place.
        this.items = dataList;
        selectedIndex = dataList.size() / 2;
        invalidate();
    }

    /**
     * 设置选中项，下标从0开始
     */
    public void setSelected(int index) {
        selectedIndex = index;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onSelect(items.get(selectedIndex));
        }
    }

}
