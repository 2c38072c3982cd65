/*
 * Accessibility command that moves a BottomSheetBehavior to the fixed state given at construction
 * and always reports the action as handled.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SheetStateClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View child, CommandArguments arguments) {
        this.behavior.setState(this.state);
        // Returning true tells the accessibility framework the command was handled.
        return true;
    }
}
