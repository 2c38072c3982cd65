// Stand-in for the phone's IR emitter (a device): under Robolectric there is no consumer_ir
// service, so this shadow of ConsumerIrManager answers that an emitter exists and prints each
// transmission (carrier frequency and pattern) instead of sending it.
package stubs;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    /** Every transmission of this process, as "frequency [pattern]". */
    public static final List<String> transmissions = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        String line = carrierFrequency + " " + Arrays.toString(pattern);
        transmissions.add(line);
        System.out.println("IR " + line);
    }
}
