/*
 * Connects the agreement layout to data binding. The constructor maps a three-slot array (root,
 * included navigation bar, agreement text), hands slots 1 and 2 to the base class and nests the
 * bar. Observed slot 0 is a LicenseViewModel and slot 1 the bar, and a whole-object change on
 * either sets 0x1 or 0x2 in dirtyFlags. executeBindings clears the flags and only flushes the bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabevan.cc.R;

import app.license.LicenseViewModel;
import app.navigation.NavigationBarBinding;

public final class AgreementBinding extends AgreementBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts =
      new ViewDataBinding.IncludedLayouts(3);

  public static final SparseIntArray sparseViewIds;

  public long dirtyFlags = -1L;

  static {
    // Index 1 of the mapped array receives the bar included directly under the root.
    includedLayouts.setIncludes(0, new String[] {"navigation_bar_module"}, new int[] {1},
        new int[] {R.layout.navigation_bar_module});
    sparseViewIds = new SparseIntArray();
    // The agreement text view is found by resource id and stored at index 2.
    sparseViewIds.put(R.id.tv_agreement, 2);
  }

  public AgreementBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 3, includedLayouts, sparseViewIds));
  }

  private AgreementBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root
        , (NavigationBarBinding) bindings[1]
        , (TextView) bindings[2]
    );
    setContainedBinding(this.navigationBar);
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Runs last, so navigationBar is already assigned when it is invalidated.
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
    // The nested bar is flushed on every pass, even when this binding's own flags were already
    // zero.
    navigationBar.executePendingBindings();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((LicenseViewModel) object, fieldId);
      case 1 :
        return onChangeNavigationBar((NavigationBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(LicenseViewModel Model, int fieldId) {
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

  /**
   * Reports work when any own bit is set or the nested bar has unexecuted changes, so a dirty bar
   * still counts while this binding is clean.
   */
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
        // With this binding's flags at 0x4 and the bar invalidated too, the next pass rebinds
        // both.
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
