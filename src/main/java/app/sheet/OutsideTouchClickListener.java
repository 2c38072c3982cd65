package app.sheet;

import android.content.res.TypedArray;
import android.view.View;

public final class OutsideTouchClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.b_2 dialog;

    public OutsideTouchClickListener(com.google.android.material.bottomsheet.b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Nothing happens unless dialog.i is set and the dialog is showing.
        if (this.dialog.i && this.dialog.isShowing()) {
            // Read the theme's windowCloseOnTouchOutside once and cache it
            if (!this.dialog.k) {
                TypedArray array = this.dialog.getContext()
                        .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                // Defaults to true when the theme leaves the attribute unset, so outside taps
                // cancel by default.
                this.dialog.j = array.getBoolean(0, true);
                array.recycle();
                this.dialog.k = true;
            }
            if (this.dialog.j) {
                this.dialog.cancel();
            }
        }
    }
}
