/*
 * Binds a layout whose root ConstraintLayout holds an included navigation bar, a custom view and a
 * RecyclerView, and exposes them as typed fields. mapBindings() sorts the view tree into four
 * slots, and the private constructor casts them into the base class, links the navigation bar and
 * invalidates. mDirtyFlags is the shared state and is guarded by synchronized(this): field changes
 * OR in bits 1 and 2, invalidateAll() sets 4, executeBindings() clears it, and
 * hasPendingBindings() reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.factory.FengShanViewModel;
import app.navigation.NavigationBarBinding;
import com.lantario.iryaokong.widget.ViewDianYuanFengShan;
import com.drabevan.cc.R;

public final class DianYuanBinding extends DianYuanBindingBase {

    /**
     * 4 must equal the slot count passed to mapBindings() in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds one include, navigation_bar_module, and mapBindings() puts its
        // binding in slot 1.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_module"}, new int[]{1}, new int[]{R.layout.navigation_bar_module});

        sViewsWithIds = new SparseIntArray();
        // view_dianyuan goes to slot 2 and recycler to slot 3, and the casts in the private
        // constructor depend on these numbers.
        sViewsWithIds.put(R.id.view_dianyuan, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    /**
     * Every bit is set at first. The constructor's invalidateAll() replaces the value with 4.
     */
    public long mDirtyFlags = -1L;

    public DianYuanBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
    }

    private DianYuanBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The arguments follow the base's parameter order, not slot order: navigation bar (1),
        // RecyclerView (3), then the custom view (2).
        super(bindingComponent, root, (NavigationBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ViewDianYuanFengShan) bindings[2]
        );

        // The included navigation bar is contained in this binding.
        ViewDataBinding containedBinding = this.navigationBar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void onBindingsReady() {

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // The flags were zeroed first, so a field change that arrives while the navigation bar
        // binds sets a fresh bit, and hasPendingBindings() still reports it.
        navigationBar.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the FengShanViewModel, which sets bit 1, and local field 1 is the
        // navigation bar, which sets bit 2.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FengShanViewModel) object, fieldId);
            case 1:
                return onChangeNavigationBar((NavigationBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FengShanViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 1 and returns true to ask for a rebind. Any other property id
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
            // For example, after construction the flags are 4, so this returns true until
            // executeBindings() zeroes them. After that only the navigation bar decides.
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
            // Assigned, not OR-ed, so pending bits 1 and 2 are dropped before the navigation bar's
            // invalidateAll() and requestRebind().
            mDirtyFlags = 4L;
        }
        navigationBar.invalidateAll();
        requestRebind();
    }


}
