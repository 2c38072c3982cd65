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

    public GalleryBinding(View view, DataBindingComponent dataBindingComponentImpl) {
        // mapBindings fills four slots laid out by the static block: 0 root, 1 included navigation
        // bar, 2 and 3 the kefu views.
        this(view, dataBindingComponentImpl, ViewDataBinding.mapBindings(dataBindingComponentImpl, view, 4, sIncludes, sViewsWithIds));
    }

    private GalleryBinding(View view, DataBindingComponent dataBindingComponentImpl, Object[] objArr) {
        super(view, (TextView) objArr[2], (TextView) objArr[3], (NavigationBarBinding) objArr[1], dataBindingComponentImpl);
        // All bits set until the invalidateAll() call at the end of the constructor narrows them.
        this.mDirtyFlags = -1L;
        NavigationBarBinding inlinedBinding = this.navigationBar;
        if (inlinedBinding != null) {
            setContainedBinding(inlinedBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Tagging the root lets data binding look this binding up again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Local flags are cleared before the included binding runs; no local values are bound
            // here.
            this.mDirtyFlags = 0L;
        }
        this.navigationBar.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            NavigationBarViewModel navigationBarViewModel = (NavigationBarViewModel) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                // Field 0 sets bit 1 and field 1 sets bit 2; any nonzero property id is ignored.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (i != 1) {
            return false;
        }
        NavigationBarBinding navigationBarBinding = (NavigationBarBinding) obj;
        if (i2 != 0) {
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
        // Pending work in the included navigation bar counts as pending here too.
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
        // These slot indexes must match the constructor's casts.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"navigation_bar_module"}, new int[]{1}, new int[]{R.layout.navigation_bar_module});
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.kefu_1, 2);
        sViewsWithIds2.put(R.id.kefu_2, 3);
    }
}
