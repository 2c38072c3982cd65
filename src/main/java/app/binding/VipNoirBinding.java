/*
 * Connects the VIP layout to data binding. A six-slot map places the root at 0, the included bar
 * at 1 and four id-matched views at 2 to 5, and the constructor passes all of them, root included,
 * to the base class. Model and bar notifications set dirtyFlags bits, and hasPendingBindings
 * combines those bits with the bar's own state. executeBindings clears the bits and rebinds only
 * the nested bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabevan.cc.R;

import app.navigation.NavigationBarBinding;
import app.vip.payment.VipViewModel;

/**
 * Binding for the no-IR VIP layout (fragment_noir_vip). Slot 0 is the model and slot 1 the
 * navigation bar, so 0x1 marks the model dirty and 0x2 the bar.
 */
public final class VipNoirBinding extends VipNoirBindingBase {
  /**
   * Six slots: the root, the include, then the four ids registered below.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts =
      new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray sparseViewIds;

  public long dirtyFlags = -1L;

  static {
    includedLayouts.setIncludes(0, new String[] {"navigation_bar_module"}, new int[] {1},
        new int[] {R.layout.navigation_bar_module});
    sparseViewIds = new SparseIntArray();
    // These slot numbers must agree with the casts in the constructor; for example, slot 5 is cast
    // to FrameLayout for the loading container.
    sparseViewIds.put(R.id.recycler, 2);
    sparseViewIds.put(R.id.btn_cancel, 3);
    sparseViewIds.put(R.id.btn_right, 4);
    sparseViewIds.put(R.id.layout_loading, 5);
  }

  public VipNoirBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 6, includedLayouts, sparseViewIds));
  }

  private VipNoirBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    // Unlike the other bindings in this package, root slot 0 is kept as a field (rootLayout), so
    // its tag is cleared through that field below.
    super(_bindingComponent, _root, (TextView) bindings[3], (TextView) bindings[4], (NavigationBarBinding) bindings[1], (FrameLayout) bindings[5], (ConstraintLayout) bindings[0], (RecyclerView) bindings[2]);
    setContainedBinding(this.navigationBar);
    this.rootLayout.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void onBindingsReady() {
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing in this layout reads the VipViewModel, so the flags are cleared without being
      // tested.
      dirtyFlags = 0;
    }
    navigationBar.executePendingBindings();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((VipViewModel) object, fieldId);
      case 1 :
        return onChangeNavigationBar((NavigationBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(VipViewModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavigationBar(NavigationBarBinding NavigationBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
    synchronized(this) {
        // Example: a model change leaves 0x1, and this call replaces it with 0x4 and also
        // invalidates the bar, so both are rebound on the next pass.
        dirtyFlags = 0x4L;
    }
    navigationBar.invalidateAll();
    requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): navigationBar
      flag 2 (0x4L): null
    flag mapping end*/
}
