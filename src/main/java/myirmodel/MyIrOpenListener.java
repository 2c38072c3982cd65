package myirmodel;

import com.drabevan.cc.R;
import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.data.MatchedIr;
import com.lantario.iryaokong.ui.myir.MyIrFragment;

import app.ui.holder.BaseAdapter;
import app.util.ViewUtils;
import listener.ItemClickListener;

/**
 * Opens the remote screen of the tapped saved remote: the AC screen, the TV screen for the
 * TV-like types 1-4 and 6, the fan screen for the others.
 */
public final class MyIrOpenListener implements ItemClickListener {
    public final MyIrFragment fragment;

    public MyIrOpenListener(MyIrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseAdapter adapter, int position) {
        MatchedIr matchedIr = (MatchedIr) adapter.getItem(position);
        MyApp.instance.matchedIrStore.lastMatched = matchedIr;
        int destination = R.id.nav_feng_shan;
        if (matchedIr.deviceType == 5) {
            destination = R.id.nav_ac;
        } else if (matchedIr.deviceType > 0 && matchedIr.deviceType < 7) {
            destination = R.id.nav_tv;
        }
        ViewUtils.navigate(fragment.binding.recyclerView, destination, null);
    }
}
