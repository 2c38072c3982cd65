/*
 * Holds fragment_about's version text view, found by id in the root view at construction; no other
 * view of the layout is kept here.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.drabevan.cc.R;

/**
 * fragment_about: the app name and version text.
 */
public final class FragmentAboutBinding extends ViewsBinding {
    public final TextView versionText;

    public FragmentAboutBinding(View root, DataBindingComponent bindingComponent) {
        super(root);
        versionText = root.findViewById(R.id.version_text);
    }
}
