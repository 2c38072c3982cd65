package app.sheet;

import android.os.Bundle;
import android.view.View;

import l0.h_2;

public final class SheetAccessibilityDelegate extends k0.a_2 {
    public final com.google.android.material.bottomsheet.b_2 dialog;

    public SheetAccessibilityDelegate(com.google.android.material.bottomsheet.b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void d(View host, h_2 info) {
        // Platform defaults are filled first, so the dismiss action is added on top of them.
        a.onInitializeAccessibilityNodeInfo(host, info.a);
        if (this.dialog.i) {
            // AccessibilityNodeInfo.ACTION_DISMISS
            info.a(1048576);
            info.j(true);
            return;
        }
        info.j(false);
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        // Dismiss cancels only when dialog.i holds; every other case goes to the superclass.
        if (action == 1048576 && this.dialog.i) {
            this.dialog.cancel();
            return true;
        }
        return super.g(host, action, args);
    }
}
