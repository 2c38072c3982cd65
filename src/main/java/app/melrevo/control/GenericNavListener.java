package app.melrevo.control;

import android.view.View;

import com.lantario.iryaokong.ui.melrevo.MelreVoFragment;

import app.binding.MelreVoDialogBindingBase;
import app.util.ViewUtils;

/**
 * Closes the matching layout only; codeIndex stays at the last code.
 */
public final class GenericNavListener implements View.OnClickListener {
    public final MelreVoFragment fragment;

    public GenericNavListener(MelreVoFragment melreVoFragment) {
        this.fragment = melreVoFragment;
    }

    @Override
    public final void onClick(View view) {
        ViewUtils.hide(((MelreVoDialogBindingBase) this.fragment.binding).layoutMelreVo);
    }
}
