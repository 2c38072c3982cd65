package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Pushes each animated float into the behavior's drawable state; frames that arrive while
 * behavior.i is null are dropped.
 */
public final class SheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Assumes a float animator; any other value type throws ClassCastException.
        float animatedFraction = (Float) animator.getAnimatedValue();
        w3.f_2 shapeDrawable = behavior.i;
        if (shapeDrawable != null) {
            w3.f_2.b_2 drawableState = shapeDrawable.a;
            // Only redraw when the value actually changed
            if (drawableState.j != animatedFraction) {
                drawableState.j = animatedFraction;
                shapeDrawable.e = true;
                shapeDrawable.invalidateSelf();
            }
        }
    }

    public SheetAnimatorUpdateListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
