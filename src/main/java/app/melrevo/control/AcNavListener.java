package app.melrevo.control;

import android.view.View;

import com.lantario.iryaokong.ui.melrevo.MelreVoAcFragment;

import app.util.ViewUtils;

/**
 * Leaves the matching page (ViewUtils.hide leaves the page the view is on).
 */
public final class AcNavListener implements View.OnClickListener {
    public final MelreVoAcFragment fragment;

    public AcNavListener(MelreVoAcFragment melreVoAcFragment) {
        this.fragment = melreVoAcFragment;
    }

    @Override
    public final void onClick(View view) {
        ViewUtils.hide(this.fragment.binding.layoutMelreVo);
    }
}
