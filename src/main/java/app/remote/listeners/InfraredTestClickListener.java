package app.remote.listeners;

import android.view.View;

import com.lantario.iryaokong.remoteact.DeviceControlActivity;

import util.ToastUtil;

public final class InfraredTestClickListener implements View.OnClickListener {
    public final DeviceControlActivity deviceActivity;

    @Override
    public void onClick(View view) {
        // Without an IR emitter a fixed notice is shown; otherwise the config's volume-up key is
        // sent, and a toast shows only the message of a failure.
        DeviceControlActivity activity = this.deviceActivity;
        String msg;
        if (!activity.hasIrEmitter) {
            msg = "对不起,该设备没有红外功能!";
        } else {
            try {
                activity.irController.transmit(activity.remoteConfig.frequency, activity.remoteConfig.keys.get("volume_up"));
                return;
            } catch (Exception e) {
                msg = e.getMessage();
            }
        }
        ToastUtil.show(msg);
    }

    public InfraredTestClickListener(DeviceControlActivity deviceControlActivity) {
        this.deviceActivity = deviceControlActivity;
    }


}
