/*
 * A dialog with a title, a message and either one or two buttons, which only its buttons can
 * close. showCommonDialog fills the public fields before show, so onCreateView can read them when
 * it inflates the layout. In two-button mode tv_yes and tv_no run yesListener and noListener,
 * while in single-button mode i_known alone is shown and also runs yesListener. Each listener is
 * cleared after it runs and again on destroy, and any handled click dismisses the dialog.
 */
package ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import base.BaseDialogFragment;

import com.drabevan.cc.R;

import ir.IrPatternDrawer;

public class CommonDialog extends BaseDialogFragment implements View.OnClickListener {
    public String title;
    public CharSequence message;
    public View.OnClickListener yesListener;
    public View.OnClickListener noListener;
    public boolean singleButton;

    /**
     * Failures while creating or showing the dialog are swallowed, so the caller gets no sign that
     * the dialog did not appear.
     */
    public static void showCommonDialog(FragmentActivity activity, String title,
                                        String message,
                                        View.OnClickListener yesListener,
                                        View.OnClickListener noListener, boolean singleButton) {
        try {
            CommonDialog commonDialog = new CommonDialog();
            commonDialog.title = title;
            commonDialog.message = message;
            commonDialog.noListener = noListener;
            commonDialog.yesListener = yesListener;
            commonDialog.singleButton = singleButton;
            commonDialog.show(activity.getSupportFragmentManager(), "CommonDialog");
        } catch (Exception ignored) {
        }
    }


    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // The listener is nulled after it runs, so a second tap before the dismiss takes effect
        // does not call it again.
        if (id == R.id.tv_yes) {
            if (yesListener != null) {
                yesListener.onClick(v);
                yesListener = null;
            }
        } else if (id == R.id.tv_no) {
            if (noListener != null) {
                noListener.onClick(v);
                noListener = null;
            }
        } else if (id == R.id.i_known) {
            // Unlike the two-button path, an exception thrown by the listener is caught here, so
            // the dialog still dismisses.
            if (yesListener != null) {
                try {
                    yesListener.onClick(v);
                } catch (Exception ignored) {
                }
                yesListener = null;
            }
        } else {
            // Clicks on any other view leave the dialog open.
            return;
        }
        try {
            // A failure to dismiss is caught and otherwise ignored.
            dismiss();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After destroy, the fragment no longer holds the callbacks or anything they refer to.
        noListener = null;
        yesListener = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches cannot close the dialog; only its buttons do.
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_common, container, false);
        TextView title = view.findViewById(R.id.title);
        title.setText(this.title);
        // The title row is hidden when IrPatternDrawer.isNotEmpty rejects the title, so a
        // message-only dialog has no blank header.
        if (IrPatternDrawer.isNotEmpty(this.title)) {
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.tv_content)).setText(this.message);
        View tv_no = view.findViewById(R.id.tv_no);
        View tv_yes = view.findViewById(R.id.tv_yes);
        View i_known = view.findViewById(R.id.i_known);
        // Only the visible buttons get this as their click listener, so hidden buttons never reach
        // onClick.
        if (this.singleButton) {
            tv_no.setVisibility(View.GONE);
            tv_yes.setVisibility(View.GONE);
            i_known.setVisibility(View.VISIBLE);
            i_known.setOnClickListener(this);
        } else {
            tv_no.setVisibility(View.VISIBLE);
            tv_yes.setVisibility(View.VISIBLE);
            i_known.setVisibility(View.GONE);
            tv_no.setOnClickListener(this);
            tv_yes.setOnClickListener(this);
        }
        return view;
    }

}
