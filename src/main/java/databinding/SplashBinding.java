/*
 * Finds the title text by id in the root when the binding is built; ActivitySplashBinding is the
 * concrete subclass.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import binding.ViewsBinding;

import com.drabevan.cc.R;

/**
 * activity_splash: the title text.
 */
public abstract class SplashBinding extends ViewsBinding {
    public final TextView titleText;

    protected SplashBinding(View root) {
        super(root);
        titleText = root.findViewById(R.id.title_text);
    }
}
