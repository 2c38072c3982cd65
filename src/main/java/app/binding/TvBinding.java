/*
 * Connects the TV remote layout's 23 key views to an IrKeyPlayer. The constructor maps 27 slots
 * and builds one PositionClickListener per position; invalidateAll then schedules executeBindings,
 * and that pass attaches the listeners when bit 4 is set. A click calls onItemClick with the
 * listener's position, which picks a fixed key code and hands it, with the clicked view, to the
 * player given through setIrKeyPlayer. After construction, mDirtyFlags is written only under the
 * lock on this. executeBindings and invalidateAll both pass their work on to the included
 * navigation bar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;
import app.navigation.NavigationBarBinding;
import com.lantario.iryaokong.widget.ViewDianYuanTv;
import com.drabevan.cc.R;
import tv.IrKeyPlayer;

/**
 * Binding for the TV remote layout (fragment_tv). Each of its 23 clickable views gets a
 * PositionClickListener. The listener's position, 1 to 23, is routed back to onItemClick and
 * turned into a key code for the current IrKeyPlayer.
 */
public final class TvBinding extends TvBindingBase implements PositionClickListener.ItemClickCallback {

    /**
     * 27 must equal the slot count given to mapBindings(). Slot 0 is the root, slots 1 to 23 have no entry
     * in sViewsWithIds, slot 24 is the navigation bar, and slots 25 and 26 are the views by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);

    /**
     * These views are found by id rather than by binding tag: img_dian_yuan lands in slot 25 and
     * reaches the constructor as the ViewDianYuanTv, and tv_more lands in slot 26.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Here the navigation bar sits in slot 24, after the 23 clickable views, not in slot 1 as
        // in the other bindings.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_module"}, new int[]{24}, new int[]{R.layout.navigation_bar_module});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_dian_yuan, 25);
        sViewsWithIds.put(R.id.tv_more, 26);
    }

    /**
     * Each mListenerN is built with position N, and that position alone decides the key code in
     * onItemClick; for example mListener4 is attached to digit3Button, so a tap there reaches case
     * 4 and sends 71.
     */
    public final PositionClickListener mListener4;

    public final PositionClickListener mListener16;

    public final PositionClickListener mListener13;

    public final PositionClickListener mListener14;

    public final PositionClickListener mListener11;

    public final PositionClickListener mListener2;

    public final PositionClickListener mListener3;

    public final PositionClickListener mListener12;

    public final PositionClickListener mListener5;

    public final PositionClickListener mListener6;

    public final PositionClickListener mListener21;

    public final PositionClickListener mListener8;

    public final PositionClickListener mListener9;

    public final PositionClickListener mListener10;

    public final PositionClickListener mListener7;

    public final PositionClickListener mListener19;

    public final PositionClickListener mListener20;

    public final PositionClickListener mListener17;

    public final PositionClickListener mListener15;

    public final PositionClickListener mListener23;

    public final PositionClickListener mListener22;

    public final PositionClickListener mListener1;

    /**
     * The 23 listeners are final and created once; every pass with bit 4 set attaches these same
     * instances again, never new ones.
     */
    public final PositionClickListener mListener18;

    /**
     * Bit 1 means the navigation bar changed, bit 2 means the player changed or was set, and bit 4
     * is set by invalidateAll(). Bit 4 is the only bit executeBindings() acts on.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns 27 slots that the private constructor
     * casts by index, so a layout change must update sIncludes, sViewsWithIds and those casts
     * together.
     */
    public TvBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 27, sIncludes, sViewsWithIds));
    }

    private TvBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The arguments are positional and most share the TextView type, so a misplaced index
        // still compiles but hands the wrong view to a field; slot 25 goes second, and slot 24,
        // the navigation bar binding, goes sixteenth.
        super(bindingComponent, root, (android.widget.ImageView) bindings[15]
            , (ViewDianYuanTv) bindings[25]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (NavigationBarBinding) bindings[24]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[26]
            , (ImageView) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
        );

        // Slots 1 to 23 have no id entry, so mapBindings located them by the binding tags in the
        // layout; each of those tags is reset to null once the view is mapped, here and after the
        // navigation bar block.
        this.okButton.setTag(null);

        this.sourceButton.setTag(null);

        this.menuButton.setTag(null);

        this.homeButton.setTag(null);

        this.muteButton.setTag(null);

        this.digit1Button.setTag(null);

        this.digit2Button.setTag(null);

        this.digit3Button.setTag(null);

        this.digit4Button.setTag(null);

        this.digit5Button.setTag(null);

        this.digit6Button.setTag(null);

        this.digit7Button.setTag(null);

        this.digit8Button.setTag(null);

        this.digit9Button.setTag(null);

        // The included navigation bar is contained in this binding.
        ViewDataBinding containedBinding = this.navigationBar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.backButton.setTag(null);

        this.upButton.setTag(null);

        this.downButton.setTag(null);

        this.channelDownButton.setTag(null);

        this.channelUpButton.setTag(null);

        this.digit0Button.setTag(null);

        this.leftButton.setTag(null);

        this.volumeUpButton.setTag(null);

        this.volumeDownButton.setTag(null);

        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding find the binding
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Keep these assignments ahead of invalidateAll(). executeBindings() hands these fields to
        // setOnClickListener, and a final field read before its assignment is null.
        mListener4 = new PositionClickListener(this, 4);
        mListener16 = new PositionClickListener(this, 16);
        mListener12 = new PositionClickListener(this, 12);
        mListener20 = new PositionClickListener(this, 20);
        mListener7 = new PositionClickListener(this, 7);
        mListener19 = new PositionClickListener(this, 19);
        mListener5 = new PositionClickListener(this, 5);
        mListener13 = new PositionClickListener(this, 13);
        mListener1 = new PositionClickListener(this, 1);
        mListener9 = new PositionClickListener(this, 9);
        mListener21 = new PositionClickListener(this, 21);
        mListener8 = new PositionClickListener(this, 8);
        mListener2 = new PositionClickListener(this, 2);
        mListener14 = new PositionClickListener(this, 14);
        mListener22 = new PositionClickListener(this, 22);
        mListener10 = new PositionClickListener(this, 10);
        mListener6 = new PositionClickListener(this, 6);
        mListener17 = new PositionClickListener(this, 17);
        mListener15 = new PositionClickListener(this, 15);
        mListener3 = new PositionClickListener(this, 3);
        mListener11 = new PositionClickListener(this, 11);
        mListener23 = new PositionClickListener(this, 23);
        mListener18 = new PositionClickListener(this, 18);
        // Sets bit 4 and schedules the first executeBindings, which is the pass that attaches the
        // listeners created above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, then acted on outside it. A change that
        // arrives during the pass therefore sets fresh bits for the next pass.
        long dirtyFlags = 0L;
        // This is the same lock that the change handlers, setIrKeyPlayer and invalidateAll take,
        // so a bit set concurrently is either copied into this pass or left for the next one,
        // never lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Listeners are wired only on bit 4. onItemClick reads mIrKeyPlayer at click time, so
        // setting a new player (bit 2) needs no rewiring.
        if ((dirtyFlags & 4L) != 0) {

            // The listener number equals the onItemClick position: okButton gets 15 and sends 45,
            // digit1Button gets 2 and sends 61, digit0Button gets 1 and sends 111.
            this.okButton.setOnClickListener(mListener15);

            this.sourceButton.setOnClickListener(mListener16);

            this.menuButton.setOnClickListener(mListener13);

            this.homeButton.setOnClickListener(mListener14);

            this.muteButton.setOnClickListener(mListener11);

            this.digit1Button.setOnClickListener(mListener2);

            this.digit2Button.setOnClickListener(mListener3);

            this.digit3Button.setOnClickListener(mListener4);

            this.digit4Button.setOnClickListener(mListener5);

            this.digit5Button.setOnClickListener(mListener6);

            this.digit6Button.setOnClickListener(mListener7);

            this.digit7Button.setOnClickListener(mListener8);

            this.digit8Button.setOnClickListener(mListener9);

            this.digit9Button.setOnClickListener(mListener10);

            this.backButton.setOnClickListener(mListener12);

            this.upButton.setOnClickListener(mListener19);

            this.downButton.setOnClickListener(mListener20);

            this.channelDownButton.setOnClickListener(mListener23);

            this.channelUpButton.setOnClickListener(mListener22);

            this.digit0Button.setOnClickListener(mListener1);

            this.leftButton.setOnClickListener(mListener21);

            this.volumeUpButton.setOnClickListener(mListener17);

            this.volumeDownButton.setOnClickListener(mListener18);
        }

        // This call sits outside the bit test, so the navigation bar's pending work is flushed on
        // every pass, even when only bit 1 or bit 2 triggered it.
        navigationBar.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order differs from the other bindings. Here local field 0 is the navigation bar and
        // 1 is the player.
        switch (localFieldId) {
            case 0:
                return onChangeNavigationBar((NavigationBarBinding) object, fieldId);
            case 1:
                return onChangeIrKeyPlayer((IrKeyPlayer) object, fieldId);
        }
        return false;
    }

    /**
     * The parameter named localFieldId carries the property id, and only 0, a change of the whole
     * object, sets bit 1. executeBindings never tests bit 1 or bit 2, so both only keep
     * hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeNavigationBar(NavigationBarBinding navigationBarBinding, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeIrKeyPlayer(IrKeyPlayer IrKeyPlayer, int fieldId) {
        // Only field id 0 of the player marks bit 2; other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the player, marks bit 2 and ends with requestRebind(). onItemClick reads the player at
     * click time.
     */
    @Override
    public final void setIrKeyPlayer(IrKeyPlayer irKeyPlayer) {
        // A null player is stored as well; after that every case in onItemClick skips playKey, so
        // key taps are ignored until a player is set.
        this.mIrKeyPlayer = irKeyPlayer;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // With only bit 2 set, the pass this schedules attaches no listeners and only flushes the
        // navigation bar.
        super.requestRebind();
    }

    /**
     * Each case copies mIrKeyPlayer into a local before the null test, so the test and the playKey
     * call use the same reference. The clicked view v is passed on unchanged, and a position
     * outside 1 to 23 matches no case and does nothing.
     */
    @Override
    public final void onItemClick(View v, int position) {
        IrKeyPlayer irKeyPlayer;
        int keyCode;
        // Positions 2 to 10 step by 5 from 61: position 2 gives 61, position 3 gives 66, and
        // position 10 gives 61 + 8 * 5 = 101. Every other position uses its own value.
        switch (position) {
            // Position 1 comes from digit0Button through mListener1.
            case 1: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 111;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            // digit1Button starts the digit run, which digit9Button ends at position 10.
            case 2: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 61;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            case 3: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 66;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            case 4: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 71;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            case 5: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 76;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            case 6: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 81;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            case 7: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 86;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            case 8: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 91;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            case 9: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 96;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            case 10: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 101;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            // muteButton, position 11, sends 56.
            case 11: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 56;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            // backButton, position 12, sends 121.
            case 12: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 121;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            // menuButton, position 13, sends 106.
            case 13: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 106;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            // homeButton, position 14, sends 136.
            case 14: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 136;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            // okButton, position 15, sends 45.
            case 15: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 45;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            // sourceButton, position 16, sends 116.
            case 16: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 116;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            // volumeUpButton, position 17, sends 50; volumeDownButton follows at 18 and sends 51.
            case 17: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 50;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            case 18: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 51;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            // upButton is position 19 and sends 46; downButton is 20 and sends 47.
            case 19: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 46;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            case 20: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 47;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            // leftButton, position 21, sends 42.
            case 21: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 42;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            // channelUpButton (22) sends 48, and channelDownButton (23) sends 49.
            case 22: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 48;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
            case 23: {
                irKeyPlayer = mIrKeyPlayer;
                if ((irKeyPlayer != null)) {
                    keyCode = 49;
                    irKeyPlayer.playKey(v, keyCode);
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first under the lock. If none are set, the result comes from the
        // navigation bar's hasPendingBindings().
        synchronized (this) {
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
            // Assigns 4 instead of OR-ing it, dropping bits 1 and 2, then calls invalidateAll() on the
            // navigation bar before requestRebind().
            mDirtyFlags = 4L;
        }
        // Invalidating the bar here means the executePendingBindings call in the next pass rebinds
        // it fully as well.
        navigationBar.invalidateAll();
        // This only schedules the pass; listeners and bar updates take effect when executeBindings
        // runs.
        requestRebind();
    }


}
