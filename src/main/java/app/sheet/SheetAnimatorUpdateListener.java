package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Pushes each animated float into the behavior's drawable state; frames that arrive while
 * behavior.materialShapeDrawable is null are dropped.
 */
public final class SheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Assumes a float animator; any other value type throws ClassCastException.
        float animatedFraction = (Float) animator.getAnimatedValue();
        MaterialShapeDrawable shapeDrawable = behavior.materialShapeDrawable;
        if (shapeDrawable != null) {
            MaterialShapeDrawable.MaterialShapeDrawableState drawableState = shapeDrawable.drawableState;
            // Only redraw when the value actually changed
            if (drawableState.interpolation != animatedFraction) {
                drawableState.interpolation = animatedFraction;
                shapeDrawable.pathDirty = true;
                shapeDrawable.invalidateSelf();
            }
        }
    }

    public SheetAnimatorUpdateListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
