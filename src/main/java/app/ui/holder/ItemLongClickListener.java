/*
 * On a long press of a list row, asks the user to confirm deleting the matched remote shown there.
 * The confirmed deletion is carried out by a DeleteIrCallback given the item, adapter and
 * position. The return value tells Android whether the press was consumed.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantario.iryaokong.data.MatchedIr;

import ui.dialog.CommonDialog;
import adapter.MyIrAdapter;
import app.ui.myir.DeleteIrCallback;
import myirmodel.MyIrDeleteListener;

/**
 * 自定义的列表长按事件
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder viewHolder;

    public final BaseAdapter mAdapter;

    public ItemLongClickListener(BaseViewHolder viewHolder, BaseAdapter adapter) {
        this.viewHolder = viewHolder;
        mAdapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        int position = viewHolder.getBindingAdapterPosition();

        // A row that is no longer bound to the adapter, such as one being removed, leaves the
        // press unconsumed.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }

        MyIrDeleteListener listener = mAdapter.onItemLongClickListener;
        // Without a registered delete listener the press is not consumed. The listener's fragment
        // supplies the activity for the dialog.
        if (listener == null) {
            return false;
        }

        // For any other adapter type no dialog appears, yet the press is still reported as
        // consumed.
        if (mAdapter instanceof MyIrAdapter) {
            //获取实体
            MatchedIr matchedIr = ((MyIrAdapter) mAdapter).getItem(position);
            CommonDialog.showCommonDialog(listener.fragment.getActivity(), "确定删除" + matchedIr.nickName + "？", "删除后您可重新对码添加",
                    new DeleteIrCallback(matchedIr, mAdapter, position), null, false);
        }

        return true;
    }
}
