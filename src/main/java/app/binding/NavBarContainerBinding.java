/*
 * Binds a FrameLayout root whose only mapped child is the included navigation bar. Mapping uses
 * two slots and no id table, and the bar is nested in this binding. Observed slot 0 is a
 * BoxViewModel and slot 1 the bar, and changes to either set a bit in dirtyFlags. Each binding
 * pass clears the flags and flushes the bar.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabevan.cc.R;

import app.box.BoxViewModel;
import app.navigation.NavigationBarBinding;

public final class NavBarContainerBinding extends NavBarBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts =
      new ViewDataBinding.IncludedLayouts(2);

  public long dirtyFlags = -1L;

  static {
    includedLayouts.setIncludes(0, new String[] {"navigation_bar_module"}, new int[] {1},
        new int[] {R.layout.navigation_bar_module});
  }

  public NavBarContainerBinding(View _root, DataBindingComponent _bindingComponent) {
    // No id table exists here, so null is passed, and apart from the root only the include at slot
    // 1 is filled.
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 2, includedLayouts, null));
  }

  private NavBarContainerBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root
        , (NavigationBarBinding) bindings[1]
    );
    setContainedBinding(this.navigationBar);
    ((FrameLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Runs after navigationBar is assigned, because invalidateAll calls into the bar.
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
    switch (localFieldId) {
      case 0 :
        // The object is cast to BoxViewModel, so slot 0 must only ever carry that type; any other
        // type throws ClassCastException here.
        return onChangeModel((BoxViewModel) object, fieldId);
      case 1 :
        return onChangeNavigationBar((NavigationBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(BoxViewModel Model, int fieldId) {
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
        // Replaces earlier bits with 0x4. For example, flags of 0x3 after both kinds of change
        // become 0x4, still non-zero, so hasPendingBindings keeps returning true.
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
