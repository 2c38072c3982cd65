package ir;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.view.View;

import app.ir.IrSender;

/**
 * The IR send core and the small string checks the screens share.
 */
public final class IrPatternDrawer {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * A name is valid when it holds more than white space.
     */
    public static boolean isValidName(String name) {
        return name != null && name.trim().length() > 0;
    }

    /**
     * Sends a pulse text ("m,s,m,..." in microseconds; "A&B" alternates the two trains on each send)
     * at the given carrier frequency.
     */
    public static void sendPulse(int frequency, String pulse, View view, int flag) {
        new IrSender(frequency, pulse).send(view, flag);
    }

    /**
     * Sends one pattern through the phone's IR emitter; a phone without one sends nothing.
     */
    public static void transmit(View view, int frequency, int flag, int[] pattern) {
        ConsumerIrManager irManager = (ConsumerIrManager) view.getContext().getSystemService(Context.CONSUMER_IR_SERVICE);
        if (irManager != null && irManager.hasIrEmitter() && pattern != null && pattern.length > 0) {
            irManager.transmit(frequency, pattern);
        }
    }
}
