package androidx.activity;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import com.lantario.iryaokong.MyApp;

/**
 * Tells which pay mode the phone is in: true when it has an IR emitter ("has IR" mode).
 */
public final class o_2 {
    public static boolean d() {
        ConsumerIrManager irManager = (ConsumerIrManager) MyApp.instance.getSystemService(Context.CONSUMER_IR_SERVICE);
        return irManager != null && irManager.hasIrEmitter();
    }
}
