/*
 * Moves a view's vertical translation in step with a running inset animation, sliding it from
 * startTranslationY to 0 as that animation's fraction goes from 0 to 1.
 */
package app.sheet;

import android.view.View;

import java.util.List;

import k0.i2_2;
import k0.k2_2;

public final class SheetInsetsAnimationCallback extends i2_2.b_2 {
    public final View view;
    public int startY;
    public int startTranslationY;

    public final int[] location = new int[2];

    public SheetInsetsAnimationCallback(View view) {
        this.view = view;
    }

    @Override
    public final k2_2 a(k2_2 insets, List<i2_2> runningAnimations) {
        for (i2_2 animation : runningAnimations) {
            // Follow only the IME (type mask 8) animation, moving from the start offset back to 0
            if ((animation.a.c() & 8) != 0) {
                float fraction = animation.a.b();
                // Example: startTranslationY 100 and fraction 0.25 give round(-25) + 100 = 75; the
                // insets are passed on unchanged.
                this.view.setTranslationY(Math.round(fraction * (0 - startTranslationY)) + startTranslationY);
                break;
            }
        }
        return insets;
    }
}
