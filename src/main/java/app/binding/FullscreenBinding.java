/*
 * Connects the fullscreen layout to data binding. A five-slot map puts the root at 0, the included
 * bar at 1 and the three id-matched views at 2 to 4, and the constructor reorders them into the
 * base-class parameters (button from 4, content from 2, controls from 3). Observed slot 0 is a
 * SaodjViewModel and slot 1 the bar, and their changes set dirtyFlags bits 0x1 and 0x2. Those bits
 * only decide what hasPendingBindings reports, since executeBindings just clears them and flushes
 * the bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabevan.cc.R;

import app.fullscreen.SaodjViewModel;
import app.navigation.NavigationBarBinding;

public final class FullscreenBinding extends FullscreenBaseBinding {
  /**
   * Size 5 must match the count passed to mapBindings, and index 0 is reserved for the root.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts =
      new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray sparseViewIds;

  public long dirtyFlags = -1L;

  static {
    includedLayouts.setIncludes(0, new String[] {"navigation_bar_module"}, new int[] {1},
        new int[] {R.layout.navigation_bar_module});
    sparseViewIds = new SparseIntArray();
    // Id-to-slot table: during mapping each view is found by its resource id and stored at the
    // given index, which the constructor casts below.
    sparseViewIds.put(R.id.fullscreen_content, 2);
    sparseViewIds.put(R.id.fullscreen_content_controls, 3);
    sparseViewIds.put(R.id.dummy_button, 4);
  }

  public FullscreenBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 5, includedLayouts, sparseViewIds));
  }

  private FullscreenBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root
        , (Button) bindings[4]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (NavigationBarBinding) bindings[1]
    );
    setContainedBinding(this.navigationBar);
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Called last, so every base-class field, including the bar, is assigned before a rebind is
    // requested.
    invalidateAll();
  }

  @Override
  public final void onBindingsReady() {
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    navigationBar.executePendingBindings();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is handled as the model and 1 as the bar; any other id falls through and
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((SaodjViewModel) object, fieldId);
      case 1 :
        return onChangeNavigationBar((NavigationBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(SaodjViewModel Model, int fieldId) {
    // Only a change reported with fieldId 0 sets 0x1; other ids leave the flags unchanged and
    // return false.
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
        // Example: after a model change the flags hold 0x1; this replaces them with 0x4, and
        // hasPendingBindings stays true until executeBindings zeroes them.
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
