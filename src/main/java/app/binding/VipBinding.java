/*
 * Binds a layout whose root ConstraintLayout holds an included navigation bar and six id-tagged
 * views, and exposes the root, the navigation bar and three views as typed base-class fields.
 * mapBindings() fills eight slots. The private constructor passes slots 6, 5, 7, 0 and 1 to the
 * base, casts slots 2 to 4, clears the root's tag, makes the navigation bar a contained binding,
 * tags the root with this binding and invalidates. mDirtyFlags, always touched under
 * synchronized(this), collects change bits 1 and 2 and invalidation bit 4 until executeBindings()
 * zeroes it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.navigation.NavigationBarBinding;
import app.vip.payment.VipViewModel;
import com.drabevan.cc.R;

public final class VipBinding extends VipBindingBase {

    /**
     * 8 must equal the slot count passed to mapBindings(); the highest slot used is 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes navigation_bar_module, whose binding mapBindings() places in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_module"}, new int[]{1}, new int[]{R.layout.navigation_bar_module});

        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 come from these six puts. For example, btn_yongjiu is 5 and btn_30day is 6.
        sViewsWithIds.put(R.id.layout_vip, 2);
        sViewsWithIds.put(R.id.img_vip, 3);
        sViewsWithIds.put(R.id.tv_vip_note, 4);
        sViewsWithIds.put(R.id.btn_yongjiu, 5);
        sViewsWithIds.put(R.id.btn_30day, 6);
        sViewsWithIds.put(R.id.layout_loading, 7);
    }

    /**
     * Every bit is set at first. The constructor's invalidateAll() replaces the value with 4.
     */
    public long mDirtyFlags = -1L;

    public VipBinding(View rootView, DataBindingComponent bindingComponent) {
        // The 8 here and the array size in sIncludes must agree, or slot 7 would fall outside the
        // bindings array.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, sIncludes, sViewsWithIds));
    }

    private VipBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slots as passed: btn30day is 6, btnYongjiu is 5, imgVip is 7 (the id layout_loading),
        // and rootLayout is 0, the root.
        super(bindingComponent, root, (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (NavigationBarBinding) bindings[1]
        );

        // These views get no field; they are only cast to their types.
        ImageView vipImage = (ImageView) bindings[3];
        // Each cast throws ClassCastException if the layout puts a different view type in that
        // slot.
        FrameLayout layoutVip = (FrameLayout) bindings[2];
        TextView tvVipNote = (TextView) bindings[4];

        // rootLayout holds slot 0, so this clears the root's tag. The other bindings do the
        // same through bindings[0].
        this.rootLayout.setTag(null);

        // The included navigation bar is contained in this binding.
        ViewDataBinding containedBinding = this.navigationBar;
        if (containedBinding != null) {
            // As a contained binding, the navigation bar routes its own rebind requests through
            // this binding.
            setContainedBinding(containedBinding);
        }

        // Stores this binding under R.id.dataBinding so it can be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // This runs after navigationBar is assigned, because invalidateAll() calls
        // navigationBar.invalidateAll().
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

        // The flags were zeroed first, so a change that arrives while the navigation bar binds
        // sets a new bit that hasPendingBindings() still reports.
        navigationBar.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((VipViewModel) object, fieldId);
            case 1:
                return onChangeNavigationBar((NavigationBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(VipViewModel ViewModel, int fieldId) {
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
            // For example, after construction the flags are 4, so this returns true until
            // executeBindings() clears them. After that only the navigation bar's state decides.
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
            // Assigning 4 replaces any pending bits 1 or 2, and the full rebind requested below
            // covers them.
            mDirtyFlags = 4L;
        }
        navigationBar.invalidateAll();
        requestRebind();
    }


}
