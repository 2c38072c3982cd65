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
        this.progress.percent = (Float) valueAnimator.getAnimatedValue();
        // currentProgress is the animated share of targetProgress. For example, percent 0.5 with
        // target 80 gives 40.
        this.progress.currentProgress = this.progress.percent * this.progress.targetProgress;
        this.progress.invalidate();
    }
}
