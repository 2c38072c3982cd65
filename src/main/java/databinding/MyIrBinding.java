/*
 * Holds the my-remotes top bar binding and list, as passed in by the subclass that finds them in
 * the layout; the root goes to ViewsBinding.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationBarBinding;
import binding.ViewsBinding;

/**
 * The my-remotes screen's views: the top bar and the list.
 */
public abstract class MyIrBinding extends ViewsBinding {
    public final NavigationBarBinding toolbar;
    public final RecyclerView recyclerView;

    protected MyIrBinding(View root, NavigationBarBinding toolbar, RecyclerView recyclerView) {
        super(root);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
