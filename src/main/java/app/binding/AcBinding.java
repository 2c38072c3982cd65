/*
 * Wires the inflated AC remote layout to data binding. The constructor maps the view tree into an
 * 18-slot array using the static include and id tables, casts the slots into the base-class fields
 * and nests the included navigation bar. Change notifications from the two observed objects set
 * bits in dirtyFlags, and hasPendingBindings reads those bits together with the bar's own state.
 * executeBindings clears the bits and flushes the bar, so no view of this layout is updated from
 * the model here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantario.iryaokong.widget.ViewDianYuanFengShan;
import com.drabevan.cc.R;

import app.aircon.AcViewModel;
import app.navigation.NavigationBarBinding;

/**
 * Binding for the AC remote layout (fragment_ac). Slot 0 is the navigation bar and slot 1 the model, the
 * reverse of VipNoirBinding, so flag code copied between them needs its bits swapped.
 */
public final class AcBinding extends AcBindingBase {
  /**
   * Eighteen slots: index 0 is the root, index 1 the included bar, and 2 to 17 the views listed in
   * sparseViewIds; mapBindings is given the same count.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts =
      new ViewDataBinding.IncludedLayouts(18);

  public static final SparseIntArray sparseViewIds;

  /**
   * Starts with every bit set, and the constructor's final invalidateAll call replaces it with 0x4
   * before any binding pass runs.
   */
  public long dirtyFlags = -1L;

  static {
    // The include found under slot 0, the root, is stored in slot 1 and is inflated from
    // navigation_bar_module.
    includedLayouts.setIncludes(0, new String[] {"navigation_bar_module"}, new int[] {1},
        new int[] {R.layout.navigation_bar_module});
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(R.id.layout_mianban, 2);
    sparseViewIds.put(R.id.view_dianyuan, 3);
    sparseViewIds.put(R.id.tv_wendu, 4);
    sparseViewIds.put(R.id.img_wendu_jian, 5);
    sparseViewIds.put(R.id.img_wendu_jia, 6);
    sparseViewIds.put(R.id.layout_model, 7);
    sparseViewIds.put(R.id.tv_switch_moshi, 8);
    sparseViewIds.put(R.id.tv_model_name, 9);
    sparseViewIds.put(R.id.tv_switch_fengsu, 10);
    sparseViewIds.put(R.id.tv_fengsu_name, 11);
    sparseViewIds.put(R.id.layout_fengxiang, 12);
    sparseViewIds.put(R.id.tv_switch_saofeng, 13);
    sparseViewIds.put(R.id.tv_saofeng_name, 14);
    sparseViewIds.put(R.id.tv_switch_fengxiang, 15);
    sparseViewIds.put(R.id.tv_fengxiang_name, 16);
    sparseViewIds.put(R.id.view_zhezhao, 17);
  }

  public AcBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 18, includedLayouts, sparseViewIds));
  }

  private AcBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (NavigationBarBinding) bindings[1]
        , (TextView) bindings[11]
        , (TextView) bindings[16]
        , (TextView) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[15]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        , (ViewDianYuanFengShan) bindings[3]
        , (View) bindings[17]
    );
    final ConstraintLayout layoutFengxiang = (ConstraintLayout) bindings[12];
    final ConstraintLayout layoutMianban = (ConstraintLayout) bindings[2];
    final ConstraintLayout layoutModel = (ConstraintLayout) bindings[7];
    // Nests the bar in this binding, and the bar is then flushed and invalidated explicitly by
    // executeBindings and invalidateAll below.
    setContainedBinding(this.navigationBar);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under the dataBinding id, which is where the library
    // looks it up for that view later.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void onBindingsReady() {
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears every flag without testing any, since nothing here reads the model.
      dirtyFlags = 0;
    }
    navigationBar.executePendingBindings();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNavigationBar((NavigationBarBinding) object, fieldId);
      case 1 :
        return onChangeModel((AcViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavigationBar(NavigationBarBinding NavigationBar, int fieldId) {
    // Only fieldId 0 marks the bar dirty; any other field id returns false, so no rebind is
    // requested.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModel(AcViewModel Model, int fieldId) {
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
        // Assigns rather than ORs, so any 0x1 or 0x2 set earlier is dropped; 0x4 alone keeps
        // hasPendingBindings true until executeBindings zeroes it.
        dirtyFlags = 0x4L;
    }
    navigationBar.invalidateAll();
    requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): navigationBar
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
