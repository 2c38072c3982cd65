package myirmodel;

import com.lantario.iryaokong.ui.myir.MyIrFragment;

/**
 * The long press on a saved remote: app.ui.holder.ItemLongClickListener asks, in this fragment's
 * activity, whether to delete it.
 */
public final class MyIrDeleteListener {
    public final MyIrFragment fragment;

    public MyIrDeleteListener(MyIrFragment fragment) {
        this.fragment = fragment;
    }
}
