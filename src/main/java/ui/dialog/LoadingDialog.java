/*
 * A loading dialog that several callers can show at once and that closes only when the last of
 * them is done. Each show raises showCount and opens the window if it is not already showing.
 * dismiss counts down and closes the window only at zero or below, so calls should come in pairs.
 * Touches, outside taps and the back key cannot close it.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drabevan.cc.R;

import ir.IrPatternDrawer;

import java.util.concurrent.atomic.AtomicInteger;

public final class LoadingDialog extends Dialog {
    public final AtomicInteger showCount = new AtomicInteger(0);

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch on the dialog.
        return true;
    }

    @Override
    public final void show() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // With a finishing or destroyed owner, a late call neither opens the window nor raises the
        // count.
        if (getOwnerActivity() instanceof FragmentActivity) {
            boolean notFinish = true;
            Activity activity = getOwnerActivity();
            if (activity.isFinishing() || activity.isDestroyed()) {
                notFinish = false;
            }

            if (!notFinish) {
                return;
            }
        }

        if (!this.isShowing()) {
            try {
                super.show();
            } catch (Exception ignored) {
            }
        }

        // A count pushed negative by extra dismiss calls is reset first, so -2 followed by show
        // gives 1.
        if (showCount.get() < 0) {
            showCount.set(0);
        }

        showCount.incrementAndGet();
    }

    public LoadingDialog(FragmentActivity activity) {
        super(activity);
        setOwnerActivity(activity);
        if (getWindow() != null) {
            Window window = getWindow();
            if (null != window)
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            setContentView(R.layout.dialog_loadding);
            TextView textView = findViewById(R.id.tv_text);
            String msg = null;
            if (IrPatternDrawer.isNotEmpty(msg)) {
                textView.setText(msg);
            }

            setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public final void dismiss() {
        // Two shows give 2. The first dismiss leaves 1 and the window stays open, and the second
        // reaches 0 and closes it. The count drops even when the activity check below returns
        // early.
        if (showCount.decrementAndGet() <= 0) {
            if (getContext() instanceof FragmentActivity) {
                Activity activity = (Activity) getContext();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }

            if (isShowing()) {
                try {
                    super.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
    }
}
