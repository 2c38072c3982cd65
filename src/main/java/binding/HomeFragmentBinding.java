package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drabevan.cc.R;

/**
 * fragment_home: the title bar with its menu button, and the device grid.
 */
public final class HomeFragmentBinding extends ViewsBinding {
    public final TitleBar titleBar;
    public final RecyclerView deviceList;

    public HomeFragmentBinding(View root, DataBindingComponent bindingComponent) {
        super(root);
        titleBar = new TitleBar(root.findViewById(R.id.title_bar));
        deviceList = root.findViewById(R.id.device_list);
    }

    /** The included title bar's views. */
    public static final class TitleBar {
        public final ImageView menuButton;

        TitleBar(View root) {
            menuButton = root.findViewById(R.id.menu_button);
        }
    }
}
