/*
 * Finds fragment_my_ir's navigation-bar include and recycler by id and passes them to MyIrBinding,
 * which exposes them as toolbar and recyclerView.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.drabevan.cc.R;

import databinding.MyIrBinding;
import databinding.NavigationBarModuleBindingImpl;

/**
 * fragment_my_ir.
 */
public final class FragmentMyIrBinding extends MyIrBinding {
    public FragmentMyIrBinding(View root, DataBindingComponent bindingComponent) {
        super(root, new NavigationBarModuleBindingImpl(root.findViewById(R.id.navigation_bar), bindingComponent),
                root.findViewById(R.id.recycler));
    }
}
