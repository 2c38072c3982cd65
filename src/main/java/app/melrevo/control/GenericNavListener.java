package app.melrevo.control;

import android.view.View;

import com.lantario.iryaokong.ui.melrevo.MelreVoFragment;

import app.util.ViewUtils;

/**
 * Leaves the matching page (ViewUtils.hide leaves the page the view is on).
 */
public final class GenericNavListener implements View.OnClickListener {
    public final MelreVoFragment fragment;

    public GenericNavListener(MelreVoFragment melreVoFragment) {
        this.fragment = melreVoFragment;
    }

    @Override
    public final void onClick(View view) {
        ViewUtils.hide(this.fragment.binding.layoutMelreVo);
    }
}
