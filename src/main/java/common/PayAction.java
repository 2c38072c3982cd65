package common;

import android.view.View;

/**
 * A click that runs an action.
 */
public abstract class PayAction implements View.OnClickListener {
    public abstract void run();

    @Override
    public void onClick(View view) {
        run();
    }
}
