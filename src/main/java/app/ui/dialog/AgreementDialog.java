/*
 * Shows a bottom-sheet dialog that cannot be cancelled and asks the user to accept the licence
 * agreement and privacy policy. The dialog has two states, chosen by the agreed flag. When agreed
 * is true it shows the full agreement text, with clickable links that open XieYiZhengCeActivity.
 * When agreed is false it shows a shorter reminder with different button labels. updateViews
 * rebuilds the title, body and button labels from that flag, and PolicyLinkSpan switches the
 * dialog back to the full text. Accepting is handled by AgreementAcceptClickListener, and the
 * decline button is wired to ViewClickListener with code 1.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lantario.iryaokong.XieYiZhengCeActivity;
import com.drabevan.cc.R;

import androidx.core.content.ContextCompat;

import app.ui.holder.ViewClickListener;

import agreement.AgreedListener;

import app.data.AppDataHolder;

import base.BaseSheetDialog;

public final class AgreementDialog extends BaseSheetDialog {
    public TextView agreeButton;
    /**
     * Selects which content updateViews shows. It starts true, so the dialog opens on the full
     * agreement text; false selects the reminder text.
     */
    public boolean agreed = true;
    public TextView contentView;
    public TextView declineButton;
    public TextView titleView;

    public AgreementDialog(Context context, final AgreedListener listener) {
        super(context);
        // Back presses and taps outside do not close the dialog, so the user must press one of the
        // two buttons.
        this.setCancelable(false);
        this.setContentView(R.layout.dialog_xieyi);
        this.titleView = (TextView)this.findViewById(R.id.xieyi_title);
        this.contentView = (TextView)this.findViewById(R.id.xieyi_content);
        this.contentView.setText(this.buildAgreementText());
        // A highlight colour of 0 is fully transparent, so tapping a link does not paint a
        // highlight box behind it.
        this.contentView.setHighlightColor(0);
        // ClickableSpan.onClick only fires when the TextView uses LinkMovementMethod; without this
        // line the two policy links cannot be tapped.
        this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        this.declineButton = (TextView)this.findViewById(R.id.btn_no);
        this.agreeButton = (TextView)this.findViewById(R.id.btn_yes);
        this.declineButton.setOnClickListener(new ViewClickListener(1, this, listener));
        this.agreeButton.setOnClickListener(new AgreementAcceptClickListener(this, listener));
        // The body text, title and button labels are set from the current agreed flag, so the
        // views match the initial state.
        this.updateViews();
    }

    /**
     * Builds a new text on each call. It joins the welcome line, which includes the configured
     * company name, two clickable titles and a fixed notice, and returns the result.
     */
    public SpannableStringBuilder buildAgreementText() {

        String string = "欢迎使用" + AppDataHolder.instance.config.companyName + "！我们将通过";
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(string);
        final SpannableString spannableString = new SpannableString("《用户许可授权协议》");
        spannableString.setSpan(new ClickableSpan() {
            public void onClick(final View view) {
                // Argument 0 opens the licence agreement page, while the privacy link below passes
                // 1.
                XieYiZhengCeActivity.start(AgreementDialog.this.getContext(), 0);
            }

            public void updateDrawState(final TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor(AppDataHolder.instance.context, R.color.yellow));
                textPaint.setUnderlineText(true);
            }
        }, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append("和");
        String str = "《用户隐私政策》";
        final SpannableString spannableString2 = new SpannableString(str);
        spannableString2.setSpan(new ClickableSpan() {
            public void onClick(final View view) {
                XieYiZhengCeActivity.start(AgreementDialog.this.getContext(), 1);
            }

            public void updateDrawState(final TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor(AppDataHolder.instance.context, R.color.yellow));
                textPaint.setUnderlineText(true);
            }
        }, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString2);
        string = "，帮助你了解我们为你提供的服务，及收集、处理个人信息的方式。\n点击\"同意\"按钮代表你已同意前述协议。\n在基本功能模式，我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其它设备信息如网络设备硬件地址、日志信息，用于识别设备。\n我们的产品集成友盟SDK，友盟SDK需要收集您的设备Mac地址、唯一设备识别码（IMEI/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息）以提供统计分析服务，并通过地理位置校准报表数据准确性，提供基础反作弊能力。友盟隐私权政策链接：https://www.umeng.com/page/policy 。";
        spannableStringBuilder.append(string);
        return spannableStringBuilder;
    }

    /**
     * Replaces the title, body and both button labels together, choosing between the full
     * agreement text and the reminder text by the agreed flag.
     */
    public void updateViews() {

        SpannableStringBuilder stringBuilder;
        String title;
        String agreeLabel;
        String declineLabel;
        if (this.agreed) {
            stringBuilder = this.buildAgreementText();
            title = this.getContext().getString(R.string.xieyi_zhengce);
            agreeLabel = "同意";
            declineLabel = "不同意";
        }
        else {
            String string = "后我们才能为你提供完整服务。\n我们尊重你的选择权，如你仅希望向" + AppDataHolder.instance.config.companyName + "提供必要授权，" + AppDataHolder.instance.config.companyName
                    + "仅能向你提供基本功能。\n如你不同意向" + AppDataHolder.instance.config.companyName + "提供必要授权，很遗憾，你将无法继续使用。";
            stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("需同意");
            final SpannableString text2 = new SpannableString("《个人信息保护指引》");
            // The bracketed 10-character title becomes a PolicyLinkSpan; tapping it sets agreed to
            // true and calls this method again, returning to the full text.
            text2.setSpan(new PolicyLinkSpan(this), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(text2);
            stringBuilder.append(string);
            agreeLabel = "同意并继续";
            // The decline label contains a line break so that it fits the button on two lines.
            declineLabel = "不同意但仅\n使用基本功能";
            title = "温馨提示";
        }
        this.agreeButton.setText(agreeLabel);
        this.declineButton.setText(declineLabel);
        this.contentView.setText(stringBuilder);
        // Scrolls back to the top so that swapped-in text does not keep the previous scroll
        // offset.
        this.contentView.scrollTo(0, 0);
        this.titleView.setText(title);
    }
}
