// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.hzy.tvmao;

import com.hzy.tvmao.utils.StringUtil;
import com.seldeno.app.data.IrData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Air-conditioner state machine: power, mode, temperature, wind speed and vertical vane. What the
 * remote supports comes from its exts: "modes" (e.g. "0,1,2,3,4"), "temp" ("16,30"), "ud" (a
 * UDDirectType name) and "udn" (number of fixed vane positions). Subclasses turn the state into an
 * IR pattern.
 */
public abstract class BaseACManager {
    public static final int POWER_ON = 0;
    public static final int POWER_OFF = 1;
    public static final int MODE_COOL = 0;
    public static final int MODE_HEAT = 1;
    public static final int MODE_AUTO = 2;
    public static final int MODE_FAN = 3;
    public static final int MODE_DRY = 4;
    public static final int WIND_AUTO = 0;
    public static final int WIND_HIGH = 3;
    public static final int UD_SWING = 0;
    public static final int UD_NONE = -1;
    public static final int DEFAULT_TEMP = 26;

    /** How the vertical vane can be set. */
    public enum UDDirectType {
        UDDIRECT_NONE, UDDIRECT_ONLY_FIX, UDDIRECT_ONLY_SWING, UDDIRECT_FULL
    }

    protected int rid;
    protected Map<String, String> exts = new HashMap<>();
    protected List<IrData.IrKey> keys;
    protected int[] modes = {MODE_COOL, MODE_HEAT, MODE_AUTO, MODE_FAN, MODE_DRY};
    protected int minTemp = 16;
    protected int maxTemp = 30;
    protected UDDirectType udType = UDDirectType.UDDIRECT_NONE;
    protected int udPositions;

    protected int power = POWER_OFF;
    protected int mode = MODE_COOL;
    protected int temp = DEFAULT_TEMP;
    protected int windSpeed = WIND_AUTO;
    protected int udDirect = UD_NONE;

    /** Loads one remote's capabilities and resets the state: off, first mode, 26 degrees, auto wind. */
    public void initIRData(int rid, Map<String, String> exts, List<IrData.IrKey> keys) {
        this.rid = rid;
        this.exts = exts == null ? new HashMap<String, String>() : new HashMap<>(exts);
        this.keys = keys;
        int[] m = parse(this.exts.get("modes"));
        modes = m == null || m.length == 0 ? new int[]{MODE_COOL, MODE_HEAT, MODE_AUTO, MODE_FAN, MODE_DRY} : m;
        int[] t = parse(this.exts.get("temp"));
        if (t != null && t.length == 2 && t[0] <= t[1]) {
            minTemp = t[0];
            maxTemp = t[1];
        }
        udType = UDDirectType.UDDIRECT_NONE;
        if (this.exts.get("ud") != null) {
            try {
                udType = UDDirectType.valueOf(this.exts.get("ud"));
            } catch (IllegalArgumentException ignored) {
                // unknown names leave the vane without control
            }
        }
        int[] n = parse(this.exts.get("udn"));
        udPositions = n != null && n.length == 1 && n[0] > 0 ? n[0] : 3;
        power = POWER_OFF;
        mode = modes[0];
        temp = Math.max(minTemp, Math.min(maxTemp, DEFAULT_TEMP));
        windSpeed = WIND_AUTO;
        udDirect = defaultUDDirect();
    }

    public int getPowerState() {
        return power;
    }

    public void changePowerState() {
        power = power == POWER_ON ? POWER_OFF : POWER_ON;
    }

    public int getCurModelType() {
        return mode;
    }

    /** Steps to the next mode this remote supports. */
    public void changeACModel() {
        for (int i = 0; i < modes.length; i++) {
            if (modes[i] == mode) {
                mode = modes[(i + 1) % modes.length];
                return;
            }
        }
        mode = modes[0];
    }

    /** Temperature is fixed in fan mode. */
    public boolean isTempCanControl() {
        return mode != MODE_FAN;
    }

    public int getCurTemp() {
        return temp;
    }

    public void increaseTmp() {
        if (isTempCanControl() && temp < maxTemp) {
            temp++;
        }
    }

    public void decreaseTmp() {
        if (isTempCanControl() && temp > minTemp) {
            temp--;
        }
    }

    /** The unit chooses the wind itself in auto and dry mode. */
    public boolean isWindSpeedCanControl() {
        return mode != MODE_AUTO && mode != MODE_DRY;
    }

    /** 0 auto, 1 low, 2 middle, 3 high. */
    public int getCurWindSpeed() {
        return windSpeed;
    }

    public void changeWindSpeed() {
        if (isWindSpeedCanControl()) {
            windSpeed = (windSpeed + 1) % (WIND_HIGH + 1);
        }
    }

    /** Sets a wind speed 0..3; false when the mode does not allow it or the speed is unknown. */
    public boolean setTargetWindSpeed(int speed) {
        if (!isWindSpeedCanControl() || speed < WIND_AUTO || speed > WIND_HIGH) {
            return false;
        }
        windSpeed = speed;
        return true;
    }

    public UDDirectType getCurUDDirectType() {
        return udType;
    }

    /** 0 swing, -1 none, 1..udn a fixed vane position. */
    public int getCurUDDirect() {
        return udDirect;
    }

    /** The vane keys: SWING turns swinging on or off, FIX steps the fixed positions. */
    public enum UDWindDirectKey {
        UDDIRECT_KEY_SWING, UDDIRECT_KEY_FIX
    }

    /**
     * SWING: full vanes go between swing and position 1, swing-only vanes between swing and none.
     * FIX: full and fixed-only vanes step 1..n. A key the vane lacks changes nothing.
     */
    public void changeUDWindDirect(UDWindDirectKey key) {
        boolean full = udType == UDDirectType.UDDIRECT_FULL;
        if (key == UDWindDirectKey.UDDIRECT_KEY_SWING && (full || udType == UDDirectType.UDDIRECT_ONLY_SWING)) {
            udDirect = udDirect != UD_SWING ? UD_SWING : full ? 1 : UD_NONE;
        } else if (key == UDWindDirectKey.UDDIRECT_KEY_FIX && (full || udType == UDDirectType.UDDIRECT_ONLY_FIX)) {
            udDirect = udDirect >= udPositions || udDirect < 1 ? 1 : udDirect + 1;
        }
    }

    /** The IR pattern (mark/space durations in microseconds) for the current state. */
    public abstract int[] getACIRPatternIntArray();

    protected boolean isValidUDDirect(int value) {
        switch (udType) {
            case UDDIRECT_ONLY_FIX:
                return value >= 1 && value <= udPositions;
            case UDDIRECT_ONLY_SWING:
                return value == UD_SWING || value == UD_NONE;
            case UDDIRECT_FULL:
                return value >= UD_NONE && value <= udPositions;
            default:
                return value == UD_NONE;
        }
    }

    protected boolean isSupportedMode(int value) {
        for (int m : modes) {
            if (m == value) {
                return true;
            }
        }
        return false;
    }

    private int defaultUDDirect() {
        switch (udType) {
            case UDDIRECT_ONLY_FIX:
                return 1;
            case UDDIRECT_ONLY_SWING:
            case UDDIRECT_FULL:
                return UD_SWING;
            default:
                return UD_NONE;
        }
    }

    private static int[] parse(String text) {
        try {
            return StringUtil.parseIntArray(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
