/*
 * Shows a sheet asking the user to agree to a user licence and a privacy policy. Both titles in
 * the text are tappable links that open an activity with 0 or 1 as the argument. The agree and
 * disagree buttons pass the dialog and the callback to separate click listeners. showIfNeeded
 * skips the dialog when agreement is already recorded.
 */
package privacy;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.data.AppDataHolder;

import base.BaseSheetDialog;

import com.lantario.iryaokong.XieYiZhengCeActivity;
import com.drabevan.cc.R;

public final class PrivacyDialog extends BaseSheetDialog {
  public PrivacyDialog(Context context, PrivacyDialogCallback privacyDialogCallback) {
    super(context);
    // Back presses and outside taps do not close the dialog.
    setCancelable(false);
    setContentView(R.layout.dialog_xieyi);
    titleView = findViewById(R.id.xieyi_title);
    this.contentView = findViewById(R.id.xieyi_content);
    contentView.setText(buildAgreementText());
    contentView.setHighlightColor(Color.TRANSPARENT);
    // This is needed so that taps on the clickable spans call their onClick. Without it the links
    // would not respond.
    contentView.setMovementMethod(LinkMovementMethod.getInstance());

    noButton = findViewById(R.id.btn_no);
    noButton.setOnClickListener(new PrivacyDialogCancelListener(this, privacyDialogCallback));
    yesButton = findViewById(R.id.btn_yes);
    yesButton.setOnClickListener(new PrivacyDialogAgreeListener(this, privacyDialogCallback));

    SpannableStringBuilder buildText = buildAgreementText();

    yesButton.setText("同意");
    noButton.setText("不同意");
    contentView.setText(buildText);
    contentView.scrollTo(0, 0);
    titleView.setText("温馨提示");
  }

  public TextView contentView;

  public TextView noButton;

  public TextView titleView;

  public TextView yesButton;

  public final SpannableStringBuilder buildAgreementText() {
    // input
    String userAgreement = "《" + AppDataHolder.instance.config.appName + "用户许可授权协议》";
    String privacyPolicy = "《" + AppDataHolder.instance.config.appName + "用户隐私政策》";

    // combine
    SpannableStringBuilder buildText = new SpannableStringBuilder();

    // intro
    buildText.append("使用该功能前，请先自行阅读并同意");

    // agree
    SpannableString agreement = new SpannableString(userAgreement);
    ClickableSpan agreementSpan = new ClickableSpan() {
      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Each link is drawn underlined in the yellow color resource. The color is read through
        // the application-wide context on every draw.
        ds.setColor(ContextCompat.getColor(AppDataHolder.instance.context, R.color.yellow));
        ds.setUnderlineText(true);
      }

      @Override
      public void onClick(View view) {
        XieYiZhengCeActivity.start(PrivacyDialog.this.getContext(), 0);
      }
    };
    // The span covers the whole title, from 0 to its length. EXCLUSIVE_EXCLUSIVE stops it from
    // growing when text is inserted at its edges.
    agreement.setSpan(agreementSpan, 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    buildText.append(agreement);

    buildText.append("和");
    // privacy
    SpannableString privacy = new SpannableString(privacyPolicy);
    ClickableSpan privacySpan = new ClickableSpan() {
      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(AppDataHolder.instance.context, R.color.yellow));
        ds.setUnderlineText(true);
      }

      @Override
      public void onClick(View view) {
        XieYiZhengCeActivity.start(PrivacyDialog.this.getContext(), 1);
      }
    };
    privacy.setSpan(privacySpan, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    buildText.append(privacy);

    buildText.append("同意后可使用全部功能。");
    return buildText;
  }

  public static void showIfNeeded(View view, PrivacyDialogCallback callback) {
    // When agreement is already stored, no dialog appears and onAgreed runs immediately within
    // this call.
    if (!AppDataHolder.instance.isPrivacyAgreed()) {
      PrivacyDialog alertDialog = new PrivacyDialog(view.getContext(), callback);
      alertDialog.show();
    } else {
      callback.onAgreed();
    }
  }

  public interface PrivacyDialogCallback {
    void onAgreed();

    void onDeclined();
  }
}
