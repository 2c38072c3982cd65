/*
 * Draws a ring arc that starts at the top and sweeps clockwise by currentValue degrees, with 开 or
 * 关 centred inside, in the colour updateProgress set on the paint. A click flips state, starts a
 * 0-to-360 ValueAnimator whose updates go to SwitchViewAnimatorListener, and calls the switch
 * listener at once, before the animation has run.
 */
package com.lantario.mylibrary.ui.remote;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.widget.SwitchViewAnimatorListener;

/**
 * 开关: a round switch. A tap turns it on or off, redraws its ring in the new state's colour and
 * tells its listener.
 */
public class SwitchView extends View {

    public interface OnSwitchListener {
        void onSwitch();
    }

    public boolean state; // 开关状态
    public float maxValue = 360f; // 圆环的角度
    public float animatedValue;
    /**
     * Initialised from maxValue, which is declared above it, so the ring starts as a full 360°
     * circle.
     */
    public float currentValue = maxValue; // 已画圆环的角度
    public OnSwitchListener onSwitchListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 8dp in pixels; for example, density 2 gives 16px, which onDraw also uses
        // as the arc's inset.
        paint.setStrokeWidth(8f * context.getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        // state starts false, so the ring starts grey.
        updateProgress(state, maxValue, maxValue);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // state flips before the listener runs, so onSwitch sees the new value.
                state = !state;
                ValueAnimator animator = ValueAnimator.ofFloat(0f, maxValue);
                animator.addUpdateListener(new SwitchViewAnimatorListener(SwitchView.this));
                animator.start();
                if (onSwitchListener != null) {
                    onSwitchListener.onSwitch();
                }
            }
        });
    }

    public void setOnClickCheckedListener(OnSwitchListener listener) {
        this.onSwitchListener = listener;
    }

    /**
     * The ring takes the colour of the state: green when on, grey when off.
     */
    public void updateProgress(boolean state, float maxValue, float value) {
        // Only the state argument is used; the colour is set on the shared paint, so it also
        // colours the 开/关 text.
        paint.setColor(state ? Color.parseColor("#65CD85") : Color.GRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        paint.setStyle(Paint.Style.STROKE);
        // Insetting by the full stroke width on every side keeps the centred stroke inside the
        // view's bounds.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, 270f, currentValue, false, paint);
        paint.setStyle(Paint.Style.FILL);
        // The text is a third of the view's height, with its baseline at 60% of the height, near
        // the vertical centre.
        paint.setTextSize(getHeight() / 3f);
        canvas.drawText(state ? "开" : "关", getWidth() / 2f, getHeight() * 0.6f, paint);
    }
}
