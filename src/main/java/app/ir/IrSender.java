/*
 * Holds one infrared code, made of a carrier frequency and a text pulse pattern, and hands a
 * parsed pulse array to IrPatternDrawer.transmit on each send. A pattern containing "&" holds two
 * pulse trains, and sends alternate between them. The choice is tracked by the static isReverse
 * flag, so every instance shares it. Each train is parsed from the string only when first needed
 * and is then cached in pulseArray or reversePulseArray.
 */
package app.ir;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import ir.IrPatternDrawer;

import com.hzy.tvmao.utils.StringUtil;

/**
 * 控制红外发射
 *
 */
public final class IrSender {
    public int[] pulseArray;
    public int[] reversePulseArray;
    public int frequency;
    public String pulseString;
    public boolean hasReverse;
    /**
     * 下一次发送是否使用第二段脉冲串，每次发送后切换
     */
    public static boolean isReverse;

    public IrSender(int frequency, String pulse) {
        this.frequency = frequency;
        this.pulseString = pulse;
        // Both fields are assigned before this check, but a null or empty pattern still aborts
        // construction.
        if (TextUtils.isEmpty(pulse)) {//检查参数有效性
            throw new RuntimeException("pulse can not be null.");
        }
        // A pattern such as "a&b" is split later into a first train "a" and an alternate train
        // "b".
        if (pulse.contains("&")) {
            hasReverse = true;
        }
    }

    /**
     * 发送红外信号
     */
    public void send(final View v, int duration) {
        int[] pulse;
        if (hasReverse) {
            // Only the train about to be sent is parsed if its cache is empty. The other train
            // waits until its turn.
            if ((isReverse && reversePulseArray == null) || (!isReverse && pulseArray == null)) {
                Log.d("IrSender", "不存在：解析");
                parsePulses(isReverse);
            } else {
                Log.d("IrSender", "有缓存：" + "isReverse:" + isReverse);
            }
            if (isReverse) {
                pulse = reversePulseArray;
            } else {
                pulse = pulseArray;
            }
        } else {
            // For a single-train code the isReverse argument has no effect, because parsePulses
            // uses the whole string when hasReverse is false.
            if (pulseArray == null) {
                Log.d("IrSender", "不存在：解析");
                parsePulses(isReverse);
            } else {
                Log.d("IrSender", "有缓存：" + "isReverse:" + isReverse);
            }
            pulse = pulseArray;
        }
        // The flag flips after the train is chosen. The next two-train send from any instance uses
        // the other train.
        if (hasReverse) {
            isReverse = !isReverse;
        }
        IrPatternDrawer.transmit(v, frequency, duration, pulse);
    }


    public void parsePulses(boolean isReverse) {
        String mainPulse = null;
        int index = 0;
        if (hasReverse) {
            String[] split = pulseString.split("&");
            if (split.length > 1) {
                if (isReverse) {
                    //反之则需要拿取用于反复发送的脉冲串
                    index = 1;
                    mainPulse = split[index];
                } else {
                    index = 0;
                    //正向发送时拿取第一个脉冲串
                    mainPulse = split[index];
                }
            } else {
                index = -1;
            }
        } else {
            mainPulse = pulseString;
        }
        int[] parsePulses = StringUtil.parseIntArray(mainPulse);
        // Index stays 0 in the single-train case, so a plain pattern always fills pulseArray.
        if (index == 0) {
            pulseArray = parsePulses;
        } else {
            reversePulseArray = parsePulses;
        }
    }
}
