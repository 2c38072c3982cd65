/*
 * Forwards a view click to an ItemClickCallback along with the position fixed at construction. One
 * callback can therefore serve many list items, each through its own listener instance.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final ItemClickCallback callback;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(v, position);
    }

    public interface ItemClickCallback {
        void onItemClick(View v, int position);
    }
}
