/*
 * Draws a ring-shaped gauge whose coloured arc grows over a track toward where a value sits
 * between minValue and maxValue. The formatted value is drawn at the centre, an optional unit
 * below it and an optional hint to its right. The constructor reads the XML attributes, builds the
 * paints and calls setValue, which clamps the target and starts a ValueAnimator from the current
 * animatedRatio. onSizeChanged derives the radius, centre, arc bounds, text baselines and
 * sweep-gradient shader from the view size. onDraw only reads that geometry plus animatedRatio, so
 * a size change must happen before a meaningful draw.
 */
package com.lantario.mylibrary.ui.remote;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.widget.CircleProgressAnimatorListener;

import com.drabevan.cc.R;

/**
 * <pre>
 *     desc   : 可以设置开始角度和滑动角度的环形进度条
 * </pre>
 */
public class CircleProgress extends View {

    public RectF ringBounds; // 外边圆弧外接轮廓
    public Point centerPoint; // 控件的中心
    public Point hintPoint; // 提示信息的位置
    public float radius; // 半径
    public float value; // 当前值
    public float minValue; // 最小值
    public float maxValue; // 最大值
    public String valueFormat; // 进度值格式
    public int precision; // 精度
    public CharSequence unit; // 单位
    public CharSequence hint; // 提示信息
    public float startAngle; // 开始角度
    public float sweepAngle; // 滑动角度
    public int[] gradientColors = {Color.parseColor("#65CD85"), Color.parseColor("#65CD85"), Color.parseColor("#65CD85")}; // 环形渐变色
    public int progressColor; // 进度条颜色
    public int valueColor; // 进度值颜色
    public int hintColor; // 提示信息颜色
    public int unitColor; // 单位颜色
    public float valueSize; // 进度值大小
    public float hintSize; // 提示信息大小
    public float unitSize; // 单位大小
    public float progressWidth; // 进度条的宽度
    public float ringWidth; // 渐变环的宽度
    public float unitBaseline; // 单位字体的起始Y坐标
    public float valueBaseline; // 字体的起始Y坐标
    public boolean antiAlias; // 抗锯齿开关
    public float hintOffsetRatio; // 单位到中心点的偏移比例(相对半径)
    // 动画
    public ValueAnimator animator;
    public long animTime; // 动画时长
    public float animatedRatio; // 动画百分比
    // 画笔
    public TextPaint valuePaint; // 进度值画笔
    public TextPaint hintPaint; // 提示信息画笔
    public TextPaint unitPaint; // 单位画笔
    public Paint gradientPaint; // 渐变环笔
    public Paint trackPaint; // 画进度条的画笔
    public int defaultSize; // 自定义控件默认宽高
    public Context context;

    /**
     * defaultSize is 150 dp rounded to whole pixels; with density 2.0 it is (int)(0.5 + 300) = 300
     * px. Every attribute is read before ta.recycle(). The closing setValue(value) then animates
     * the arc from animatedRatio 0 to the value's fraction; the defaults 26 in 16..30 give 10/14 ≈
     * 0.71.
     */
    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 自定义控件默认宽高
        defaultSize = (int) (0.5f + context.getResources().getDisplayMetrics().density * 150f);
        // 初始化数据
        animator = new ValueAnimator();
        ringBounds = new RectF();
        centerPoint = new Point();
        hintPoint = new Point();
        // 初始化自定义属性
        TypedArray ta = this.context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
        // 初始化抗锯齿
        antiAlias = ta.getBoolean(R.styleable.CircleProgress_antiAlias, true);
        hint = ta.getString(R.styleable.CircleProgress_hint);
        hintColor = ta.getColor(R.styleable.CircleProgress_hintColor, Color.BLACK);
        // getDimension returns its default as given, so these fallbacks are raw pixels, not dp: 15
        // means 15 px on every density.
        hintSize = ta.getDimension(R.styleable.CircleProgress_hintSize, 15);
        value = ta.getFloat(R.styleable.CircleProgress_value, 26f);
        maxValue = ta.getFloat(R.styleable.CircleProgress_maxValue, 30f);
        minValue = ta.getFloat(R.styleable.CircleProgress_minValue, 16f);
        precision = ta.getInt(R.styleable.CircleProgress_precision, 0);
        // precision 2 gives "%.2f", so 26 is drawn as "26.00", while the default 0 gives "26".
        // String.format uses the default locale, so the decimal separator can be a comma.
        valueFormat = "%." + precision + "f";
        valueColor = ta.getColor(R.styleable.CircleProgress_valueColor, Color.BLACK);
        valueSize = ta.getDimension(R.styleable.CircleProgress_valueSize, 15);
        unit = ta.getString(R.styleable.CircleProgress_unit);
        unitColor = ta.getColor(R.styleable.CircleProgress_unitColor, Color.BLACK);
        unitSize = ta.getDimension(R.styleable.CircleProgress_unitSize, 30);
        // arcWidth sizes the gradient ring; bgArcColor and bgArcWidth style the track drawn
        // beneath it.
        ringWidth = ta.getDimension(R.styleable.CircleProgress_arcWidth, 15f);
        startAngle = ta.getFloat(R.styleable.CircleProgress_startAngle, 270f);
        sweepAngle = ta.getFloat(R.styleable.CircleProgress_sweepAngle, 360f);
        progressColor = ta.getColor(R.styleable.CircleProgress_bgArcColor, Color.WHITE);
        progressWidth = ta.getDimension(R.styleable.CircleProgress_bgArcWidth, 15);
        hintOffsetRatio = ta.getFloat(R.styleable.CircleProgress_textOffsetPercentInRadius, 0.33f);
        // 获取动画时长
        animTime = ta.getInt(R.styleable.CircleProgress_animTime, 1000);
        // A referenced int array with two or more entries is used as is. A single entry is
        // duplicated, because SweepGradient needs at least two colours. An empty result makes the
        // id be read as one colour resource, which is also duplicated.
        int arrayId = ta.getResourceId(R.styleable.CircleProgress_arcColors, 0);
        if (arrayId != 0) {
            try {
                int[] colors = getResources().getIntArray(arrayId);
                if (colors.length == 0) {
                    int color = getResources().getColor(arrayId);
                    gradientColors = new int[2];
                    gradientColors[0] = color;
                    gradientColors[1] = color;
                } else if (colors.length == 1) {
                    gradientColors = new int[2];
                    gradientColors[0] = colors[0];
                    gradientColors[1] = colors[0];
                } else {
                    gradientColors = colors;
                }
            } catch (Resources.NotFoundException e) {
                // A missing resource still surfaces as NotFoundException, only with this fixed
                // message.
                throw new Resources.NotFoundException("the give resource not found.");
            }
        }
        ta.recycle();
        // 初始化画笔
        hintPaint = new TextPaint();
        hintPaint.setAntiAlias(antiAlias);
        hintPaint.setTextSize(hintSize);
        hintPaint.setColor(hintColor);
        hintPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // Right alignment makes hintPoint.x the x coordinate where the hint text ends, not where
        // it starts.
        hintPaint.setTextAlign(Paint.Align.RIGHT);
        valuePaint = new TextPaint();
        valuePaint.setAntiAlias(antiAlias);
        valuePaint.setTextSize(valueSize);
        valuePaint.setColor(valueColor);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        unitPaint = new TextPaint();
        unitPaint.setAntiAlias(antiAlias);
        unitPaint.setTextSize(unitSize);
        unitPaint.setColor(unitColor);
        unitPaint.setTextAlign(Paint.Align.CENTER);
        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(antiAlias);
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setStrokeWidth(ringWidth);
        // Round caps extend each arc end by half the stroke width past its angle, which is part of
        // why the two arcs appear joined.
        gradientPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint = new Paint();
        trackPaint.setAntiAlias(antiAlias);
        trackPaint.setColor(progressColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(progressWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        // 设置值
        setValue(value);
    }

    /**
     * Arc angles are relative to a canvas rotated by startAngle. With the default 270, angle 0
     * lands at the top, because Android angles run clockwise from three o'clock. The track is
     * drawn first and the gradient over it, so the gradient wins where they overlap.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画进度值
        canvas.drawText(String.format(valueFormat, value), centerPoint.x, valueBaseline, valuePaint);
        // 画提示信息
        if (hint != null) {
            // The hint shares the value's baseline, so both sit on the same line, with the hint
            // ending at hintPoint.x.
            canvas.drawText(hint.toString(), hintPoint.x, valueBaseline, hintPaint);
        }
        // 画单位
        if (unit != null) {
            canvas.drawText(unit.toString(), centerPoint.x, unitBaseline, unitPaint);
        }
        // 画圆弧
        canvas.save(); // 先保存canvas状态
        float offsetAngle = sweepAngle * animatedRatio; // 计算偏移角度(覆盖初始角度)
        // With sweepAngle 360 and animatedRatio 0.5, offsetAngle is 180. The track then spans 180°
        // to 362° and the gradient 2° to 182°, so each overlaps the other by two degrees.
        canvas.rotate(startAngle, centerPoint.x, centerPoint.y); // 旋转画布
        // 画进度条，需要加2f使进度和环发生重叠显得连贯
        canvas.drawArc(ringBounds, offsetAngle, sweepAngle - offsetAngle + 2f, false, trackPaint);
        // 画环形渐变
        canvas.drawArc(ringBounds, 2f, offsetAngle, false, gradientPaint);
        // 画完圆弧恢复canvas状态
        canvas.restore();
    }

    /**
     * EXACTLY takes the spec size, AT_MOST caps defaultSize at the spec size, and UNSPECIFIED
     * keeps defaultSize. For example, wrap_content inside a 1000 px parent with a 300 px default
     * measures 300. setMeasuredDimension overrides what super.onMeasure stored.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置初始宽高
        int width = defaultSize;
        int height = defaultSize;
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        if (wSpecMode == MeasureSpec.EXACTLY) { // 控件的宽度定死了
            width = wSpecSize; // 设置为控件的宽度
        } else if (wSpecMode == MeasureSpec.AT_MOST) { // 控件的宽度是最大尺寸
            width = Math.min(width, wSpecSize);
        } // 此外，剩下的都是unspecified情况，width采用默认

        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        if (hSpecMode == MeasureSpec.EXACTLY) { // 控件的高度定死了
            height = hSpecSize; // 设置为控件的高度
        } else if (hSpecMode == MeasureSpec.AT_MOST) { // 控件的高度是最大尺寸
            height = Math.min(height, hSpecSize);
        } // 此外，剩下的都是unspecified情况，height采用默认
        // 保存最终的测量值
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(
                "CircleProgress",
                "onSizeChanged: w = "
                        + w
                        + "; h = "
                        + h
                        + "; oldw = "
                        + oldw
                        + "; oldh = "
                        + oldh);
        // 最大的宽度和进度条宽度
        float maxStroke = Math.max(ringWidth, progressWidth);
        // 控件宽度减去水平边距括弧2边进度条宽度
        int diameterW = w - getPaddingLeft() - getPaddingRight() - (int) maxStroke * 2;
        // 控件高度度减去垂直边距括弧2边进度条宽度
        int diameterH = h - getPaddingTop() - getPaddingBottom() - (int) maxStroke * 2;
        // 选取最小的一边作为直径
        int diameter = Math.min(diameterW, diameterH);
        // The two cast widths are subtracted from each side, so w = h = 300 with no padding and
        // stroke 15 leave a diameter of 270 and a radius of 135. The integer division also rounds
        // an odd diameter down, so 271 gives 135.
        radius = diameter / 2;
        // The centre is taken from the full size, so unequal padding does not shift it.
        centerPoint.x = w / 2;
        centerPoint.y = h / 2;
        // The hint's right edge sits a fixed 110 px right of centre, whatever the view size or
        // screen density.
        hintPoint.x =w/2+110;
        // The oval reaches radius plus half the widest stroke from the centre, so the stroke's
        // outer edge lands on the padded border. With centre 150, radius 135 and stroke 15, left
        // is 7.5 and the stroke's outer edge is at 0.
        ringBounds.left = centerPoint.x - radius - maxStroke / 2;
        ringBounds.top = centerPoint.y - radius - maxStroke / 2;
        ringBounds.right = centerPoint.x + radius + maxStroke / 2;
        ringBounds.bottom = centerPoint.y + radius + maxStroke / 2;
        // Adding half of (|ascent| − descent) moves the baseline down so the glyphs are centred on
        // centerPoint.y.
        valueBaseline =
                centerPoint.y + getTextCenterOffset(valuePaint);
        float hintBaseline = centerPoint.y + getTextCenterOffset(hintPaint);
        // The unit sits below the centre by a share of the radius; with radius 135 and the default
        // ratio 0.33, that is 44.55 px lower.
        unitBaseline =
                centerPoint.y
                        + radius * hintOffsetRatio
                        + getTextCenterOffset(unitPaint);
        // The shader depends on the centre, so it is rebuilt here on every size change, after
        // centerPoint is updated.
        SweepGradient sweepGradient =
                new SweepGradient(centerPoint.x, centerPoint.y, gradientColors, null);
        gradientPaint.setShader(sweepGradient);
        Log.d(
                "CircleProgress",
                "onSizeChanged: 控件大小 = ("
                        + w
                        + ", "
                        + h
                        + ")"
                        + "圆心坐标 = "
                        + centerPoint.toString()
                        + ";圆半径 = "
                        + radius
                        + ";圆的外接矩形 = "
                        + ringBounds.toString());
    }

    public void setPrecision(int precision) {
        this.precision = precision;
        // valueFormat is derived here, so assigning the public precision field directly leaves the
        // drawn format unchanged.
        this.valueFormat = "%." + precision + "f";
    }

    /**
     * 获取文本的中心线偏移量
     *
     * @param paint 文本画笔
     * @return 偏移量
     */
    public static float getTextCenterOffset(TextPaint paint) {
        // With ascent −28 and descent 7, the offset is (28 − 7) / 2 = 10.5 px added to the centre
        // line.
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
    }

    /**
     * 获取动画时长
     *
     * @return 动画时长(毫秒)
     */
    public long getAnimTime() {
        return animTime;
    }

    /**
     * 设置动画时长
     *
     * @param animTime 动画时长
     */
    public void setAnimTime(long animTime) {
        // The duration is copied into each new animator in setValue, so a change affects only the
        // next setValue call.
        this.animTime = animTime;
    }

    /**
     * 获取渐变色数组
     *
     * @return 渐变色数组
     */
    public int[] getGradientColors() {
        return gradientColors;
    }

    /**
     * 设置渐变色数组
     *
     * @param gradientColors 渐变色数组
     */
    public void setGradientColors(int[] gradientColors) {
        // The shader is built at the current centre, which is still (0, 0) before the first size
        // change; onSizeChanged rebuilds it from this array. The array needs at least two colours,
        // and nothing here requests a redraw.
        this.gradientColors = gradientColors;
        SweepGradient sweepGradient =
                new SweepGradient(centerPoint.x, centerPoint.y, this.gradientColors, null);
        gradientPaint.setShader(sweepGradient);
    }

    /**
     * 获取提示信息
     *
     * @return 提示信息
     */
    public CharSequence getHint() {
        return hint;
    }

    /**
     * 设置提示信息
     *
     * @param hint 信息内容
     */
    public void setHint(CharSequence hint) {
        // Nothing here requests a redraw, so the new hint appears on the next draw.
        this.hint = hint;
    }

    /**
     * 获取最大值
     *
     * @return 最大值
     */
    public float getMaxValue() {
        return maxValue;
    }

    /**
     * 设置最大值
     *
     * @param maxValue 最大值
     */
    public void setMaxValue(float maxValue) {
        // The new maximum takes effect only in later setValue clamping and fraction calculation;
        // the running animation and the value field are left as they are.
        this.maxValue = maxValue;
    }

    /**
     * 获取精度
     *
     * @return 精度
     */
    public int getPrecision() {
        return precision;
    }


    /**
     * 获取单位
     *
     * @return 单位
     */
    public CharSequence getUnit() {
        return unit;
    }

    /**
     * 设置单位
     *
     * @param unit 单位内容
     */
    public void setUnit(CharSequence unit) {
        // Like setHint, this requests no redraw; the unit changes on the next draw.
        this.unit = unit;
    }

    /**
     * 获取设置的当前值
     *
     * @return 当前值
     */
    public float getValue() {
        // Returns the field read from the value attribute in the constructor; setValue animates
        // the arc without assigning it.
        return value;
    }

    /**
     * 设置控件当前值
     *
     * @param value 当前值
     */
    public void setValue(float value) {
        // The target is clamped into [minValue, maxValue]: with 16..30, 40 becomes 30 and 10
        // becomes 16.
        if (value > maxValue) { //如果设置值大于最大值，则让值等于最大值
            value = maxValue;
        }
        if (value < minValue) { // 如果设置值小于最小值，则让值等于最小值
            value = minValue;
        }
        // 设置正盘运动的动画，先停下仍在运行的动画
        animator.cancel();
        // The running animation is cancelled first, and the new one starts from the current
        // animatedRatio, so the arc moves on from where it is. Value 26 in 16..30 targets 10/14 ≈
        // 0.71. When maxValue equals minValue, the division is 0/0 and gives NaN.
        animator =
                ValueAnimator.ofFloat(
                        animatedRatio, (value - minValue) / (maxValue - minValue)); // 计算当前值在最小值到最大值之间的百分比
        animator.setDuration(animTime); // 设置动画执行时长
        // Each animation frame is handed to a listener bound to this view, while onDraw reads
        // animatedRatio to size the arc.
        animator.addUpdateListener(
                new CircleProgressAnimatorListener(CircleProgress.this));
        animator.start(); // 开始动画
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
