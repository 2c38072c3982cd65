package app.widget;

import android.animation.ValueAnimator;

import com.lantario.mylibrary.ui.remote.CircleProgress;

public final class CircleProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleProgress progress;

    public CircleProgressAnimatorListener(CircleProgress progress) {
        this.progress = progress;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.progress.animatedRatio = (Float) valueAnimator.getAnimatedValue();
        // value is the animated share of the range from minValue to maxValue. For example, ratio
        // 0.5 with the range 16 to 30 gives 23.
        this.progress.value = this.progress.minValue + this.progress.animatedRatio * (this.progress.maxValue - this.progress.minValue);
        this.progress.invalidate();
    }
}
