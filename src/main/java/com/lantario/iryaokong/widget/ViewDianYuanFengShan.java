/*
 * A power-button panel for an IR remote. The constructor inflates a layout holding three buttons
 * (heYi, on, off) and centers it. applyIr chooses which buttons to show from the matched IR keys,
 * and stores each key's pulse along with the code's frequency and device type. A click sends the
 * stored pulse for that button through IrPatternDrawer.sendPulse, unless an external listener has
 * been set.
 */
package com.lantario.iryaokong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lantario.iryaokong.data.MatchedIr;
import com.drabevan.cc.R;
import com.seldeno.app.data.IrData;

import ir.IrPatternDrawer;

import common.DebugUtil;

public class ViewDianYuanFengShan extends FrameLayout implements View.OnClickListener {
    public View heYiView;
    public View onView;
    public View offView;
    public String onPulse;
    public String offPulse;
    public String heYiPulse;
    /**
     * -1 until applyIr runs, so a click before then passes -1 to sendPulse.
     */
    public int frequency = -1;
    public int deviceType;

    /**
     * When set, every button click goes only to this listener and no pulse is sent.
     */
    public View.OnClickListener externalClickListener;

    public ViewDianYuanFengShan(Context context, AttributeSet attr) {
        super(context, attr);

        // Called from the constructor, so a subclass override runs before the subclass's own
        // fields are set. The layout must contain all three button ids.
        View v = LayoutInflater.from(context).inflate(getDianYuanLayout(), this, false);
        heYiView = v.findViewById(R.id.img_dian_yuan_he_yi);
        onView = v.findViewById(R.id.img_dian_yuan_on);
        offView = v.findViewById(R.id.img_dian_yuan_off);

        heYiView.setOnClickListener(this);
        onView.setOnClickListener(this);
        offView.setOnClickListener(this);

        FrameLayout.LayoutParams p = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        p.gravity = Gravity.CENTER;
        addView(v, p);
    }

    public final void applyIr(MatchedIr ir) {
        deviceType = ir.deviceType;
        frequency = ir.irData.fre;

        onView.setVisibility(GONE);
        offView.setVisibility(GONE);
        heYiView.setVisibility(GONE);
        for (IrData.IrKey key : ir.irData.keys) {
            // Unknown fids are skipped; if a fid repeats, the last key's pulse is kept.
            if (key.fid == 5907) {
                onView.setVisibility(VISIBLE);
                onPulse = key.pulse;
            } else if (key.fid == 5912) {
                offView.setVisibility(VISIBLE);
                offPulse = key.pulse;
            } else if (key.fid == 1) {
                heYiView.setVisibility(VISIBLE);
                heYiPulse = key.pulse;
            }
        }
        if (onView.getVisibility() == VISIBLE) {
            heYiView.setVisibility(GONE);
        }
        // If neither on nor heYi is shown, heYi is shown anyway. For keys {5912} this shows off
        // and heYi, and heYiPulse keeps whatever an earlier call stored, or null.
        if (onView.getVisibility() != VISIBLE && heYiView.getVisibility() != VISIBLE) {
            heYiView.setVisibility(VISIBLE);
        }
    }

    public int getDianYuanLayout() {
        return R.layout.view_dian_yuan;
    }

    @Override
    public final void onClick(View v) {
        DebugUtil.record();
        if (externalClickListener != null) {
            externalClickListener.onClick(v);
            return;
        }

        String pulse;
        View view;
        if (v.getId() == R.id.img_dian_yuan_he_yi) {
            pulse = heYiPulse;
            view = heYiView;
        } else if (v.getId() == R.id.img_dian_yuan_on) {
            pulse = onPulse;
            view = onView;
        } else if (v.getId() == R.id.img_dian_yuan_off) {
            pulse = offPulse;
            view = offView;
        } else {
            return;
        }

        IrPatternDrawer.sendPulse(frequency, pulse, view, deviceType);
    }
}
