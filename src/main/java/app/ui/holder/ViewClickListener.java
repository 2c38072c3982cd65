/*
 * One click listener serving two jobs, chosen by kind. Kind 0 forwards a list row click to the
 * adapter's item click listener. Any other kind handles the decline button of the agreement
 * dialog, and holder and target must match the kind.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.data.AppDataHolder;
import app.ui.dialog.AgreementDialog;
import listener.ItemClickListener;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * 0 为列表项点击，其它为协议弹窗的点击
     */
    public final int kind;
    public final Object holder;
    public final Object target;

    public ViewClickListener(int kind, Object holder, Object target) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0 casts holder to AgreementDialog, so a mismatched pairing throws
        // ClassCastException.
        switch (kind) {
            case 0:
                handleItemClick((BaseViewHolder) holder, target);
                break;
            default:
                handleDecline((AgreementDialog) holder, target);
                break;
        }
    }


    private static void handleItemClick(BaseViewHolder viewHolder, Object target) {
        BaseAdapter adapter = (BaseAdapter) target;
        int position = viewHolder.getBindingAdapterPosition();
        // Clicks on a row that is not bound to the adapter are dropped, as are clicks when no item
        // listener is set.
        if (position != RecyclerView.NO_POSITION) {
            ItemClickListener listener = adapter.onItemClickListener;
            if (listener != null) {
                listener.onItemClick(adapter, position);
            }
        }
    }

    /**
     * 如果已阅读协议的话，就显示未阅读样式，否则执行取消回调
     */
    private void handleDecline(final AgreementDialog dialog, final Object callback) {
        // Declining takes two steps. The first press only clears the agreed mark and redraws. A
        // press while not agreed stores the refusal, closes the dialog and runs the callback with
        // a null view.
        if (dialog.agreed) {
            dialog.agreed = false;
            dialog.updateViews();
        } else {
            AppDataHolder.instance.setAgreed(false);
            dialog.dismiss();
            if (callback != null) {
                ((View.OnClickListener) callback).onClick(null);
            }
        }
    }
}
