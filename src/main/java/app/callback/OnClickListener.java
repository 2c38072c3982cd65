package app.callback;

import android.view.View;

/**
 * The data-binding generated click callback: forwards each click with the id it was built with.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(callbackArg_0, mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnClick(View callbackArg_0, int sourceId);
    }
}
