/*
 * Makes a clickable link for the agreement dialog's reminder text. It draws the link in the app's
 * yellow colour with an underline. When tapped, it sets the dialog's agreed flag back to true and
 * rebuilds the dialog, which brings back the full agreement text.
 */
package app.ui.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.drabevan.cc.R;

import app.data.AppDataHolder;

public final class PolicyLinkSpan extends ClickableSpan {

    public final AgreementDialog agreementDialog;

    public PolicyLinkSpan(AgreementDialog agreementDialog) {
        this.agreementDialog = agreementDialog;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(ContextCompat.getColor(AppDataHolder.instance.context, R.color.yellow));
        textPaint.setUnderlineText(true);
    }

    @Override
    public void onClick(View view) {
        // The flag must be set before updateViews runs, because updateViews reads it to choose the
        // content.
        this.agreementDialog.agreed = true;
        this.agreementDialog.updateViews();
    }
}
