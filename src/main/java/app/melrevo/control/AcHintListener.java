/*
 * When its view is clicked, it records a debug event and shows the click_mengban_note string as a
 * toast on the air-conditioner matching page.
 */
package app.melrevo.control;

import android.view.View;

import com.lantario.iryaokong.ui.melrevo.MelreVoAcFragment;
import com.drabevan.cc.R;

import common.DebugUtil;
import util.ToastUtil;

public final class AcHintListener implements View.OnClickListener {
    public final MelreVoAcFragment fragment;

    public AcHintListener(MelreVoAcFragment melreVoAcFragment) {
        this.fragment = melreVoAcFragment;
    }

    @Override
    public final void onClick(View view) {
        DebugUtil.record();
        ToastUtil.show(this.fragment.getString(R.string.click_mengban_note));
    }
}
