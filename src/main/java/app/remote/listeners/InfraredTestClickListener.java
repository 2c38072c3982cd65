package app.remote.listeners;

import android.view.View;

import com.lantario.iryaokong.remoteact.DeviceControlActivity;

import toast.ToastUtil;

public final class InfraredTestClickListener implements View.OnClickListener {
    public final DeviceControlActivity deviceActivity;

    @Override
    public void onClick(View view) {
        // A toast is shown either way: a fixed notice when the device has no IR emitter, otherwise
        // the message of the exception caught below.
        DeviceControlActivity activity = this.deviceActivity;
        String msg;
        if (!activity.hasIrEmitter) {
            msg = "对不起,该设备没有红外功能!";
        } else {
            try {
                activity.irController.getClass();
                activity.irController.getClass();
                throw null;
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
