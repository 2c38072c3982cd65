package app.melrevo.control;

import android.view.View;

import com.lantario.iryaokong.ui.melrevo.MelreVoAcFragment;

import app.binding.MelreVoDialogBindingBase;
import app.util.ViewUtils;

/**
 * Closes the matching layout only. codeIndex stays at the last code until a restart.
 */
public final class AcNavListener implements View.OnClickListener {
    public final MelreVoAcFragment fragment;

    public AcNavListener(MelreVoAcFragment melreVoAcFragment) {
        this.fragment = melreVoAcFragment;
    }

    @Override
    public final void onClick(View view) {
        ViewUtils.hide(((MelreVoDialogBindingBase) this.fragment.binding).layoutMelreVo);
    }
}
