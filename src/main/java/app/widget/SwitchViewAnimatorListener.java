/*
 * Copies each animated float into a SwitchView, snapping it at either end, then asks the view to
 * update its progress and redraw.
 */
package app.widget;

import android.animation.ValueAnimator;

import com.lantario.mylibrary.ui.remote.SwitchView;

public final class SwitchViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwitchView view;

    public SwitchViewAnimatorListener(SwitchView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // At 0 or maxValue both ends give the same result: animatedValue 0 and currentValue
        // maxValue.
        if (((Float) valueAnimator.getAnimatedValue()).floatValue() == 0.0f || ((Float) valueAnimator.getAnimatedValue()).floatValue() == this.view.maxValue) {
            this.view.animatedValue = 0.0f;
            this.view.currentValue = this.view.maxValue;
        } else {
            this.view.animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
            this.view.currentValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        }
        // updateProgress receives the raw animated value even when the fields were snapped.
        this.view.updateProgress(this.view.state, this.view.maxValue, ((Float) valueAnimator.getAnimatedValue()).floatValue());
        this.view.invalidate();
    }
}
