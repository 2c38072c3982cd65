/*
 * Exposes a BottomSheetDialog's cancelable flag to accessibility services: the node gains a
 * dismiss action and dismissable state only while the dialog is cancelable, and that dismiss
 * action cancels the dialog.
 */
package app.sheet;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BottomSheetDialog dialog;

    public SheetAccessibilityDelegate(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Base node info is filled first so the dismiss settings below are added on top of it.
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (this.dialog.cancelable) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
            info.setDismissable(true);
            return;
        }
        // A non-cancelable dialog is reported as not dismissable and gets no dismiss action.
        info.setDismissable(false);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Dismiss cancels only a cancelable dialog; every other case goes to the superclass.
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && this.dialog.cancelable) {
            this.dialog.cancel();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
