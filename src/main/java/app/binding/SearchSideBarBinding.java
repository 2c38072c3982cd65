/*
 * Binds a layout whose root ConstraintLayout holds an included navigation bar, an EditText, a
 * RecyclerView and a SideBarLayout, and exposes them as typed base-class fields. The public
 * constructor has mapBindings() fill five slots. The private constructor casts them, links the
 * navigation bar as a contained binding, tags the root and invalidates. mDirtyFlags is read and
 * written only under synchronized(this): change callbacks OR in bits 1 and 2, invalidateAll()
 * assigns 4, and executeBindings() resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandViewModel;
import app.navigation.NavigationBarBinding;
import com.drabevan.cc.R;

public final class SearchSideBarBinding extends SearchSideBarBaseBinding {

    /**
     * 5 must equal the slot count passed to mapBindings() in the constructor; both cover slots 0 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes navigation_bar_module, and mapBindings() puts its binding in
        // slot 1.
        sIncludes.setIncludes(
                0, new String[]{"navigation_bar_module"}, new int[]{1}, new int[]{R.layout.navigation_bar_module});

        sViewsWithIds = new SparseIntArray();
        // edt_search takes slot 2, recycler slot 3 and sideBarLayout slot 4. The private
        // constructor's casts rely on these numbers.
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.sideBarLayout, 4);
    }

    /**
     * Every bit is set at first. The constructor's call to invalidateAll() then overwrites the value with 4.
     */
    public long mDirtyFlags = -1L;

    public SearchSideBarBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds));
    }

    private SearchSideBarBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The arguments follow the base's parameter order: EditText (2), navigation bar (1),
        // RecyclerView (3), then SideBarLayout (4).
        super(bindingComponent, root, (android.widget.EditText) bindings[2]
                , (NavigationBarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.lantario.mylibrary.ui.sidebar.SideBarLayout) bindings[4]
        );

        // The included navigation bar is contained in this binding.
        ViewDataBinding containedBinding = this.navigationBar;
        if (containedBinding != null) {
            // As a contained binding, the navigation bar routes its own rebind requests through
            // this binding.
            setContainedBinding(containedBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding so it can be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // This runs last, after every field is assigned, because invalidateAll() calls
        // navigationBar.invalidateAll().
        invalidateAll();
    }

    @Override
    public final void onBindingsReady() {

    }

    @Override
    public final void executeBindings() {
        // Flags are cleared without being read. This binding sets nothing from them and only
        // passes executePendingBindings() on to the navigation bar.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        navigationBar.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BrandViewModel) object, fieldId);
            case 1:
                return onChangeNavigationBar((NavigationBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(BrandViewModel viewModel, int fieldId) {
        // Only field id 0 sets bit 1 and returns true to request a rebind. Any other property id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavigationBar(NavigationBarBinding navigationBarBinding, int localFieldId) {
        // The navigation bar follows the same rule: only id 0 sets bit 2.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // For example, just after construction the flags are 4, so this returns true until
            // executeBindings() zeroes them. After that the result depends only on the navigation
            // bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidating the navigation bar as well makes the executePendingBindings() call in
        // executeBindings() rebind it fully.
        navigationBar.invalidateAll();
        requestRebind();
    }


}
