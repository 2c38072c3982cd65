/*
 * Binds a layout whose root ConstraintLayout holds an included navigation bar, a FrameLayout and
 * six TextViews, and exposes them through the base class's typed fields. mapBindings() fills nine
 * slots from sIncludes and sViewsWithIds. The private constructor casts them, makes the navigation
 * bar a contained binding, tags the root and calls invalidateAll(). The dirty-flag logic matches
 * the other bindings: view-model and navigation-bar changes OR in bits 1 and 2, invalidateAll()
 * sets 4, and executeBindings() clears the flags and passes the work to the navigation bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.melrevo.control.DeviceNameProvider;
import app.navigation.NavigationBarBinding;
import com.drabevan.cc.R;

public final class MelreVoDialogBinding extends MelreVoDialogBindingBase {

    /**
     * 9 must equal the slot count passed to mapBindings(); the highest slot used is 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes navigation_bar_module, whose binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_module"}, new int[]{1}, new int[]{R.layout.navigation_bar_module});

        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 come from these puts. The constructor's casts must match them; for example,
        // btn_yes is 6 and btn_no is 7.
        sViewsWithIds.put(R.id.layout_dui_ma, 2);
        sViewsWithIds.put(R.id.tv_dui_ma, 3);
        sViewsWithIds.put(R.id.tv_ir_count, 4);
        sViewsWithIds.put(R.id.tv_note, 5);
        sViewsWithIds.put(R.id.btn_yes, 6);
        sViewsWithIds.put(R.id.btn_no, 7);
        sViewsWithIds.put(R.id.mengban, 8);
    }

    /**
     * Every bit is set at first. The constructor's invalidateAll() replaces the value with 4.
     */
    public long mDirtyFlags = -1L;

    public MelreVoDialogBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, sIncludes, sViewsWithIds));
    }

    private MelreVoDialogBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The arguments follow the base's parameter order, not slot order: btn_no (7) becomes
        // btnNo, btn_yes (6) becomes btnYes, layout_dui_ma (2) becomes layoutMelreVo, and
        // tv_dui_ma (3) becomes tvMelreVo.
        super(bindingComponent, root, (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (NavigationBarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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

        navigationBar.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DeviceNameProvider) object, fieldId);
            case 1:
                return onChangeNavigationBar((NavigationBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DeviceNameProvider ViewModel, int fieldId) {
        // Only field id 0 marks bit 1 and asks for a rebind. Any other property id returns false.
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
            // This checks only whether any bit is set, so bits 1, 2 and 4 all count the same here.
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
            // Bit 4 marks a full invalidation, and it keeps hasPendingBindings() true until
            // executeBindings() runs.
            mDirtyFlags = 4L;
        }
        navigationBar.invalidateAll();
        requestRebind();
    }


}
