/*
 * Cancels a BottomSheetDialog when its outside area is clicked, provided the dialog is cancelable,
 * showing and set to cancel on outside touch; the theme default is looked up only on the first
 * click.
 */
package app.sheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OutsideTouchClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public OutsideTouchClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Nothing happens unless the dialog is cancelable and showing.
        if (this.dialog.cancelable && this.dialog.isShowing()) {
            // Read the theme's windowCloseOnTouchOutside once and cache it
            if (!this.dialog.canceledOnTouchOutsideSet) {
                TypedArray array = this.dialog.getContext()
                        .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                // Defaults to true when the theme does not define windowCloseOnTouchOutside.
                this.dialog.canceledOnTouchOutside = array.getBoolean(0, true);
                array.recycle();
                // Marking the flag set keeps later clicks from reading the theme again.
                this.dialog.canceledOnTouchOutsideSet = true;
            }
            if (this.dialog.canceledOnTouchOutside) {
                this.dialog.cancel();
            }
        }
    }
}
