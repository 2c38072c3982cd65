package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import o3.w_2;

/**
 * Holds the behavior and an enabled flag, both fixed at construction.
 */
public final class SheetCallbackListener implements w_2.a_2 {
    public final BottomSheetBehavior behavior;
    public final boolean enabled;

    public SheetCallbackListener(BottomSheetBehavior behavior, boolean enabled) {
        this.behavior = behavior;
        this.enabled = enabled;
    }
}
