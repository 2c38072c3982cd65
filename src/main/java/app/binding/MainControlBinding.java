/*
 * Binds the main control layout. The constructor maps 27 slots: the root at 0, 23 tagged views at
 * 1 to 23, the included navigation bar at 24 and two id-matched views at 25 and 26. It passes most
 * of them to the base class, clears the tags and builds 23 click listeners, each holding this
 * binding and a distinct source id from 1 to 23. The first binding pass after invalidateAll
 * attaches those listeners to their views. Later passes triggered only by model or bar changes
 * skip that step and just flush the nested bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantario.iryaokong.widget.ViewDianYuanTv;
import com.drabevan.cc.R;

import app.callback.OnClickListener;
import app.control.ControlViewModel;
import app.navigation.NavigationBarBinding;

public final class MainControlBinding extends MainControlBaseBinding implements OnClickListener.Listener {
  /**
   * 27 is the highest slot used, 26, plus one; mapBindings is given the same count.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts =
      new ViewDataBinding.IncludedLayouts(27);

  public static final SparseIntArray sparseViewIds;

  /**
   * All bits are set until the constructor ends with invalidateAll, which leaves only 0x4, the bit
   * that makes executeBindings attach the click listeners.
   */
  public long dirtyFlags = -1L;

  /**
   * Each listener is created once in the constructor with its id equal to the field suffix and is
   * attached to exactly one view in executeBindings.
   */
  public final OnClickListener mListener15;
  public final OnClickListener mListener23;
  public final OnClickListener mListener11;
  public final OnClickListener mListener19;
  public final OnClickListener mListener6;
  public final OnClickListener mListener2;
  public final OnClickListener mListener16;
  public final OnClickListener mListener12;
  public final OnClickListener mListener9;
  public final OnClickListener mListener5;
  public final OnClickListener mListener1;
  public final OnClickListener mListener17;
  public final OnClickListener mListener13;
  public final OnClickListener mListener21;
  public final OnClickListener mListener8;
  public final OnClickListener mListener4;
  public final OnClickListener mListener20;
  public final OnClickListener mListener14;
  public final OnClickListener mListener10;
  public final OnClickListener mListener22;
  public final OnClickListener mListener18;
  public final OnClickListener mListener7;
  public final OnClickListener mListener3;

  static {
    // The include under the root goes to slot 24, after the 23 tagged views.
    includedLayouts.setIncludes(0, new String[] {"navigation_bar_module"}, new int[] {24},
        new int[] {R.layout.navigation_bar_module});
    sparseViewIds = new SparseIntArray();
    // Only these two views are found by resource id; slots 1 to 23 come from binding tags in the
    // layout, which the constructor clears afterwards.
    sparseViewIds.put(R.id.img_dian_yuan, 25);
    sparseViewIds.put(R.id.tv_more, 26);
  }

  public MainControlBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 27, includedLayouts, sparseViewIds));
  }

  private MainControlBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    // The base class receives 25 of the slots in its own parameter order; slot 25 is read
    // separately below, and slot 0 only has its tag cleared.
    super(_bindingComponent, _root, (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[13], (ImageView) bindings[14], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (NavigationBarBinding) bindings[24], (TextView) bindings[12], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[26], (ImageView) bindings[1], (TextView) bindings[21], (TextView) bindings[17], (TextView) bindings[18]);
    final ViewDianYuanTv imgDianYuan = (ViewDianYuanTv) bindings[25];
    // Clears the tags mapBindings used to locate each view, so no binding tag stays on the views
    // after mapping.
    imgPower.setTag(null);
    imgMode.setTag(null);
    imgFan.setTag(null);
    imgSwing.setTag(null);
    tvTemp.setTag(null);
    tvMode.setTag(null);
    tvFan.setTag(null);
    tvSwing.setTag(null);
    tvTimer.setTag(null);
    tvSleep.setTag(null);
    tvLight.setTag(null);
    tvEco.setTag(null);
    tvTurbo.setTag(null);
    tvHealth.setTag(null);
    setContainedBinding(this.navigationBar);
    ((ConstraintLayout) bindings[0]).setTag(null);
    tvUp.setTag(null);
    tvDown.setTag(null);
    tvLeft.setTag(null);
    tvRight.setTag(null);
    tvOk.setTag(null);
    imgLogo.setTag(null);
    tvTitle.setTag(null);
    imgSpecialFunc.setTag(null);
    tvSpecialFunc.setTag(null);
    // Stores this binding on the root view under the dataBinding id for later lookup from that
    // view.
    _root.setTag(R.id.dataBinding, this);
    // Listeners are built after super returns because each needs this; being final, the same
    // instances are reattached on every invalidate-all pass.
    mListener15 = new OnClickListener(this, 15);
    mListener23 = new OnClickListener(this, 23);
    mListener11 = new OnClickListener(this, 11);
    mListener19 = new OnClickListener(this, 19);
    mListener6 = new OnClickListener(this, 6);
    mListener2 = new OnClickListener(this, 2);
    mListener16 = new OnClickListener(this, 16);
    mListener12 = new OnClickListener(this, 12);
    mListener9 = new OnClickListener(this, 9);
    mListener5 = new OnClickListener(this, 5);
    mListener1 = new OnClickListener(this, 1);
    mListener17 = new OnClickListener(this, 17);
    mListener13 = new OnClickListener(this, 13);
    mListener21 = new OnClickListener(this, 21);
    mListener8 = new OnClickListener(this, 8);
    mListener4 = new OnClickListener(this, 4);
    mListener20 = new OnClickListener(this, 20);
    mListener14 = new OnClickListener(this, 14);
    mListener10 = new OnClickListener(this, 10);
    mListener22 = new OnClickListener(this, 22);
    mListener18 = new OnClickListener(this, 18);
    mListener7 = new OnClickListener(this, 7);
    mListener3 = new OnClickListener(this, 3);
    // Must follow listener creation: it requests a rebind, and the pass that handles 0x4 hands
    // these fields to setOnClickListener.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Copies and clears the flags inside the lock, then works on the copy, so a change that
    // arrives mid-pass sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only the invalidate-all bit attaches listeners. A pass started by a model change alone has
    // flags 0x2, and 0x2 & 0x4 is 0, so this block is skipped.
    if ((dirtyFlags & 0x4L) != 0) {
        // Pairing is by id, not by position: imgPower gets 15, tvMode 2 and imgLogo 1, and each of
        // the ids 1 to 23 appears once across these 23 calls.
        this.imgPower.setOnClickListener(mListener15);
        this.imgMode.setOnClickListener(mListener16);
        this.imgFan.setOnClickListener(mListener13);
        this.imgSwing.setOnClickListener(mListener14);
        this.tvTemp.setOnClickListener(mListener11);
        this.tvMode.setOnClickListener(mListener2);
        this.tvFan.setOnClickListener(mListener3);
        this.tvSwing.setOnClickListener(mListener4);
        this.tvTimer.setOnClickListener(mListener5);
        this.tvSleep.setOnClickListener(mListener6);
        this.tvLight.setOnClickListener(mListener7);
        this.tvEco.setOnClickListener(mListener8);
        this.tvTurbo.setOnClickListener(mListener9);
        this.tvHealth.setOnClickListener(mListener10);
        this.tvUp.setOnClickListener(mListener12);
        this.tvDown.setOnClickListener(mListener19);
        this.tvLeft.setOnClickListener(mListener20);
        this.tvRight.setOnClickListener(mListener23);
        this.tvOk.setOnClickListener(mListener22);
        this.imgLogo.setOnClickListener(mListener1);
        this.tvTitle.setOnClickListener(mListener21);
        this.imgSpecialFunc.setOnClickListener(mListener17);
        this.tvSpecialFunc.setOnClickListener(mListener18);
    }
    // The bar is flushed on every pass, whichever bits were set.
    navigationBar.executePendingBindings();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the navigation bar and slot 1 the model, the same order as AcBinding.
    switch (localFieldId) {
      case 0 :
        return onChangeNavigationBar((NavigationBarBinding) object, fieldId);
      case 1 :
        return onChangeModel((ControlViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavigationBar(NavigationBarBinding NavigationBar, int fieldId) {
    // Other field ids are ignored and return false, so they request no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModel(ControlViewModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(View callbackArg_0, int sourceId) {
  }

  /**
   * True while any own bit is set or the nested bar has pending work; after invalidateAll it stays
   * true until executeBindings has attached the listeners.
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
    // Overwrites the flags with 0x4 so the next pass reattaches every listener; dropping 0x1 and
    // 0x2 loses nothing, because executeBindings tests only 0x4.
    synchronized(this) {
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
