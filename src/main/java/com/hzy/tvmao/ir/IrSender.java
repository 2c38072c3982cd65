/*
 * Builds an infrared pulse pattern from a text code and transmits it at a fixed carrier frequency,
 * either through a Transmitter set with setSender or through the system consumer IR service. A
 * code containing "&" holds two patterns that are sent in turn. A static flag shared by all
 * instances picks which of the two is used. Patterns are parsed lazily on first use and cached per
 * instance. sendIr runs buildIr and then transmits, so getCurrentPattern stays null until buildIr
 * or sendIr has run once.
 */
package com.hzy.tvmao.ir;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.text.TextUtils;
import android.util.Log;

import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.utils.StringUtil;

public class IrSender {

    private boolean isReverseCode;
    private int freqence;
    private String strPattern;
    /**
     * Static, so it is shared by every IrSender in the process: alternating codes toggle it, and
     * the next alternating sender starts from whatever value the last one left.
     */
    private static boolean isReverse = false;
    private int[] patterns1;
    private int[] patterns0;
    private Transmitter sender;

    private int[] curPattern;

    public IrSender(int freqence, String strPattern) {
        this.freqence = freqence;
        this.strPattern = strPattern;

        if (TextUtils.isEmpty(strPattern)) {
            throw new RuntimeException("pulse can not be null.");
        }

        // An empty or null pattern is rejected above, so contains is never called on null here.
        this.isReverseCode = strPattern.contains("&"); // 含有&字符的为交替发送的两组码
    }

    private int[] getPattern(boolean isReverse) {
        if (isReverseCode) {
            // Parses only the half that is requested and not yet cached; for "a&b" the first call
            // fills patterns0 from "a", a later reverse call fills patterns1 from "b".
            if ((isReverse && patterns1 == null) || (!isReverse && patterns0 == null)) {
                log("不存在：解析");
                parseIntArrayByPulse(isReverse);
            }else{
                log("有缓存：isReverse:" + isReverse);
            }

            if (isReverse) {
                return patterns1;
            }
        } else {
            if (patterns0 == null) {
                log("不存在：解析");
                parseIntArrayByPulse(isReverse);
            }else{
                log("有缓存：isReverse:" + isReverse);
            }
        }
        return patterns0;
    }
    
    private void log(String msg) {
        Log.d("IrSender", msg);
    }

    /**
     * 解析脉冲
     * 解析成0&1码
     * 或 0
     * @param isReverse
     *            :为false时解析pattern0，为true时解析pattern1
     */
    private void parseIntArrayByPulse(boolean isReverse) {
        String str = null;
        int flag = 0;
        // flag records which cache slot receives the result: 0 means patterns0, any other value
        // means patterns1.
        if (isReverseCode) {
            int arr1 = 0, arr2 = 1;
            String[] patterns = strPattern.split("&");
            // When split yields fewer than two parts, flag becomes -1 and str stays null.
            if (patterns.length > 1) {
                if (isReverse) {
                    flag = arr2;
                    str = patterns[arr2];
                } else {
                    flag = arr1;
                    str = patterns[arr1];
                }
            } else {
                flag = -1;
            }
        } else {
            str = strPattern;
        }

        int[] pulsePattern = StringUtil.parseIntArray(str);

        if (flag == 0) {
            patterns0 = pulsePattern;
        } else {
            // 1和没有flag标识符的都为1
            patterns1 = pulsePattern;
        }
    }

    private void sendIrInner(int freqence, int[] patterns) {
        // A transmitter set through setSender takes priority over the system service.
        if (sender != null) { // 指定的发射器
            sender.transmit2(freqence, patterns);
        } else {
            // Looks up the service through the SDK's stored context on each send rather than
            // caching it.
            ConsumerIrManager mCIR = (ConsumerIrManager) KookongSDK.getContext().getSystemService(
                    Context.CONSUMER_IR_SERVICE);

            mCIR.transmit(freqence, patterns);
        }
    }

    public void buildIr() {
        // Reads the shared flag before flipping it, so for an "&" code the first call uses part 0,
        // the second part 1, the third part 0 again.
        curPattern = getPattern(isReverse);
        // 调用一次就取反
        if (isReverseCode)
            isReverse = !isReverse;
    }
    
    public int[] getCurrentPattern() {
        return curPattern;
    }

    public int getFreqence() {
        return freqence;
    }

    public void sendIr() {
        buildIr();
        sendIrInner(freqence, curPattern);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public IrSender setSender(Transmitter sender) {
        this.sender = sender;
        return this;
    }

    // ---------------------------接口-------------------------------------

    public interface Transmitter {
        void transmit2(int freqHz, int[] pattern);
    }
}
