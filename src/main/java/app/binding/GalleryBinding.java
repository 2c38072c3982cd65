/*
 * Wires a layout that embeds a navigation bar module and two text views into the data binding
 * framework. The constructor looks up four view slots from the root and hands the embedded bar and
 * both text views to the base class. It registers the bar as a contained binding, tags the root
 * and then invalidates everything. mDirtyFlags is shared state guarded by synchronized(this):
 * onFieldChange sets bits in it and executeBindings clears it. No variables are bound here, so a
 * rebind only clears the flags and forwards to the navigation bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabevan.cc.R;

import app.model.NavigationBarViewModel;
import app.navigation.NavigationBarBinding;

public final class GalleryBinding extends GalleryBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public GalleryBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills four slots from the static tables: slot 0 is the root
        // ConstraintLayout, slot 1 the embedded bar, and slots 2 and 3 the views with ids kefu_1
        // and kefu_2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GalleryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // These casts depend on the slot numbers set in the static block, so changing one side
        // without the other causes a ClassCastException here.
        super(root, (TextView) bindings[2], (TextView) bindings[3], (NavigationBarBinding) bindings[1], bindingComponent);
        // All bits set until the invalidateAll() call at the end of the constructor narrows them.
        this.mDirtyFlags = -1L;
        NavigationBarBinding inlinedBinding = this.navigationBar;
        if (inlinedBinding != null) {
            setContainedBinding(inlinedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the bar rebinds, so a change that
            // arrives during execution sets a fresh bit and is not lost.
            this.mDirtyFlags = 0L;
        }
        this.navigationBar.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model and sets bit 1, while local field 1 is the bar binding
        // and sets bit 2; any other local or property id returns false and records nothing.
        if (localFieldId == 0) {
            NavigationBarViewModel navigationBarViewModel = (NavigationBarViewModel) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (localFieldId != 1) {
            return false;
        }
        NavigationBarBinding navigationBarBinding = (NavigationBarBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the embedded bar counts as pending for this binding as well.
        if (this.navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to bit 4 alone, then invalidates the navigation bar before requestRebind().
            this.mDirtyFlags = 4L;
        }
        this.navigationBar.invalidateAll();
        requestRebind();
    }
    @Override
    public void rebind() {
    }

    static {
        // The size of 4 matches the slot count passed to mapBindings, and index 0 places
        // navigation_bar_module into slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"navigation_bar_module"}, new int[]{1}, new int[]{R.layout.navigation_bar_module});
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        // These ids map to slots 2 and 3, which the constructor casts to TextView.
        sViewsWithIds2.put(R.id.kefu_1, 2);
        sViewsWithIds2.put(R.id.kefu_2, 3);
    }
}
