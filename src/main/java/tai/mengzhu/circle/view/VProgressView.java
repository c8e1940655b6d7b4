/*
 * Draws a vertical progress bar: a dark rounded outline, a light inset track, and a fill that
 * grows upward from the bottom in proportion to currentCount over maxCount. onMeasure stores the
 * size in fields that onDraw uses for every rectangle and the corner radius. The fill is a solid
 * color up to one third, a two-color gradient up to two thirds, and a three-color gradient above
 * that. Set maxCount before currentCount, because setCurrentCount clamps against the maxCount held
 * at call time and is the only setter that triggers a redraw.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class VProgressView extends View {

    public VProgressView(Context context) {
        super(context);
    }

    public VProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 控件宽度，像素值
    private int viewWidth;
    // 控件高度，像素值，默认为15dp
    private int viewHeight;

    /* 当前进度值 */
    private float currentCount;
    /* 最大进度值 */
    private float maxCount;

    private Paint paint;

    // 设置渐变色
    private final static int[] gradientColors = new int[]{
            Color.parseColor("#FF3535"),
            Color.parseColor("#8E2F81"),
            Color.parseColor("#2433FF")
    };

    /**
     * Converts dp to pixels, rounding half away from zero: 15 dp at density 1.5 gives 22.5 + 0.5 =
     * 23.
     */
    private int dpToPx(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + (dp >= 0 ? 1 : -1) * 0.5f);
    }

    /* 获取当前进度值 */
    public float getCurrentCount() {
        return currentCount;
    }

    /* 获取最大进度值 */
    public float getMaxCount() {
        return maxCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /* 创建Paint对象 */
        paint = new Paint();
        /* 设置抗锯齿 */
        paint.setAntiAlias(true);
        // Integer half of the height makes the ends fully round; a 15 px view gives radius 7.
        int radius = viewHeight / 2;// 圆角半径
        paint.setColor(Color.rgb(71, 76, 80));
        // 绘制造成圆角的background RoundRect
        RectF rectF = new RectF(0, 0, viewWidth, viewHeight);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setColor(Color.parseColor("#ECDADA"));
        // 画色值为#ECDADA的圆角圆
        //外层边框

        RectF rectF2 = new RectF(2, 2, viewWidth - 2, viewHeight - 2);
        canvas.drawRoundRect(rectF2, radius, radius, paint);

        // Fraction of the bar to fill; setCurrentCount keeps it at most 1 when maxCount is
        // positive.
        float proportion = currentCount / maxCount;

        // Fill rectangle inset 3 px whose top rises as proportion grows: with viewHeight 30 and
        // proportion 0.5 the top is 27 * 0.5 = 13.5 and the bottom is 27.
        RectF rectF3 = new RectF(3, (viewHeight - 3) * (1 - proportion), viewWidth - 3, viewHeight - 3);
        // 根据进度的不同指定不同的色值和颜色梯度
        if (proportion <= 1f / 3) {
            if (proportion != 0) {
                // 进度不超过1/3时指定色值为gradientColors中的第三个即蓝色
                paint.setColor(gradientColors[2]);
            } else {
                // Zero progress paints the fill transparent, so only the track shows.
                paint.setColor(Color.TRANSPARENT);
            }
        } else {
            int[] colors;
            float[] position;
            int num;
            if (proportion <= 2f / 3) {
                //    进度大于1/3小于等于2/3时从#8E2F81渐变到#2433FF
                num = 2;
                colors = new int[num];
                position = new float[num];
            } else {
                //   进度大于2/3时从#FF3535经#8E2F81渐变到#2433FF
                num = 3;
                colors = new int[num];
                position = new float[num];
            }
            // 指定position点
            if (num == 2) {
                position[0] = 0f;
                position[position.length - 1] = 1 - position[0];
                System.arraycopy(gradientColors, 1, colors, 0, num);
            } else {
                position[0] = 0F;
                // Middle stop placed at a third of maxCount relative to currentCount: 90 of 100
                // puts it at 33.3 / 90 ≈ 0.37 of the gradient length.
                position[1] = maxCount / 3 / currentCount;
                position[position.length - 1] = 1 - position[0] * 2;
                System.arraycopy(gradientColors, 0, colors, 0, num);
            }
            // Forces the final stop to 1 in both branches, overriding the values set above.
            position[position.length - 1] = 1f;
            // Gradient runs diagonally from the fill's top-left to its bottom-right corner, so it
            // follows the current fill height.
            LinearGradient mLinearGradient = new LinearGradient(3, (viewHeight - 3) * (1 - proportion), viewWidth - 3, viewHeight - 3, colors, position, Shader.TileMode.MIRROR);
            paint.setShader(mLinearGradient);
            // 画带有渐变色的圆角圆(进度)
        }
        // Paint is recreated on each draw, so in the low-progress branch no shader is set and the
        // solid color applies.
        canvas.drawRoundRect(rectF3, radius, radius, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An UNSPECIFIED width yields 0, so the view needs an exact or bounded width to appear.
        viewWidth = widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST ? widthSize : 0;
        // Only an EXACTLY height is used as given; AT_MOST and UNSPECIFIED (mode 0) fall back to
        // 15 dp.
        viewHeight = heightMode == MeasureSpec.AT_MOST || heightMode == 0 ? dpToPx(15) : heightSize;

        setMeasuredDimension(viewWidth, viewHeight);

    }

    /* 设置当前进度值 */
    public void setCurrentCount(float currentCount) {
        // Clamps against the current maxCount; with the default maxCount of 0, any positive value
        // is stored as 0.
        this.currentCount = currentCount > maxCount ? maxCount : currentCount;
        invalidate();
    }

    /* 设置最大进度值 */
    public void setMaxCount(float maxCount) {
        // Neither redraws nor re-clamps currentCount, so the change appears on the next redraw.
        this.maxCount = maxCount;
    }
}
