/*
 * When its view is clicked, it records a debug event and shows the click_mengban_note string as a
 * toast for the TV matching page.
 */
package app.melrevo.control;

import android.view.View;

import com.lantario.iryaokong.ui.melrevo.MelreVoTvFragment;
import com.drabevan.cc.R;

import common.DebugUtil;
import util.ToastUtil;

public final class TvHintListener implements View.OnClickListener {
    public final MelreVoTvFragment fragment;

    public TvHintListener(MelreVoTvFragment melreVoTvFragment) {
        this.fragment = melreVoTvFragment;
    }

    @Override
    public final void onClick(View view) {
        DebugUtil.record();
        ToastUtil.show(this.fragment.getString(R.string.click_mengban_note));
    }
}
