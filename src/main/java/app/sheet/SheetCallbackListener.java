/*
 * Holds a BottomSheetBehavior and a boolean flag for a window-insets listener; it declares no
 * methods of its own and only stores both values.
 */
package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

public final class SheetCallbackListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean enabled;

    public SheetCallbackListener(BottomSheetBehavior behavior, boolean enabled) {
        this.behavior = behavior;
        this.enabled = enabled;
    }
}
