package app.ui.myir;

import android.view.View;

import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.data.MatchedIr;

import app.ui.holder.BaseAdapter;

/**
 * The confirmed deletion of a saved remote: it leaves the store and the list.
 */
public final class DeleteIrCallback implements View.OnClickListener {
    public final MatchedIr matchedIr;
    public final BaseAdapter adapter;
    public final int position;

    public DeleteIrCallback(MatchedIr matchedIr, BaseAdapter adapter, int position) {
        this.matchedIr = matchedIr;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The list shows the store's own list, so removing from the store removes the row.
        MyApp.instance.matchedIrStore.removeMatchedIr(matchedIr);
        adapter.notifyDataSetChanged();
    }
}
