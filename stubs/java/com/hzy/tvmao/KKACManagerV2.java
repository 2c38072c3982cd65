// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.hzy.tvmao;

/**
 * The air-conditioner manager the app uses. Each state is sent as one five-byte frame:
 * id (exts "id", hex), flags (bit 0 power on, bits 1-3 mode, bits 4-5 wind, bit 6 swing),
 * temperature (0x0F when fixed), vane position (0xFF none), checksum (sum of the first four).
 * The frame is framed with exts "lead" and "bit" timings.
 */
public class KKACManagerV2 extends BaseACManager {
    private static final int TEMP_NOT_SET = 0x0F;

    /** "power,mode,temp,wind,vane", e.g. "0,1,24,2,0". */
    public String getACStateV2InString() {
        return power + "," + mode + "," + temp + "," + windSpeed + "," + udDirect;
    }

    /** Restores a saved state; an empty, malformed or unsupported state leaves the current one. */
    public void setACStateV2FromString(String state) {
        if (state == null || state.trim().isEmpty()) {
            return;
        }
        String[] parts = state.split(",");
        if (parts.length != 5) {
            return;
        }
        int[] v = new int[5];
        try {
            for (int i = 0; i < 5; i++) {
                v[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return;
        }
        if ((v[0] != POWER_ON && v[0] != POWER_OFF) || !isSupportedMode(v[1]) || v[2] < minTemp
                || v[2] > maxTemp || v[3] < WIND_AUTO || v[3] > WIND_HIGH || !isValidUDDirect(v[4])) {
            return;
        }
        power = v[0];
        mode = v[1];
        temp = v[2];
        windSpeed = v[3];
        udDirect = v[4];
    }

    @Override
    public int[] getACIRPatternIntArray() {
        int id;
        try {
            id = Integer.parseInt(exts.get("id"), 16) & 0xFF;
        } catch (NumberFormatException e) {
            id = rid & 0xFF;
        }
        int wind = isWindSpeedCanControl() ? windSpeed : (mode == MODE_DRY ? 1 : WIND_AUTO);
        int flags = (power == POWER_ON ? 1 : 0) | (mode << 1) | (wind << 4) | (udDirect == UD_SWING ? 1 << 6 : 0);
        int tempByte = isTempCanControl() ? temp - minTemp : TEMP_NOT_SET;
        int vane = udDirect & 0xFF;
        int checksum = (id + flags + tempByte + vane) & 0xFF;
        int[] lead = IrFrames.timings(exts.get("lead"), IrFrames.DEFAULT_LEAD);
        int[] bit = IrFrames.timings(exts.get("bit"), IrFrames.DEFAULT_BIT);
        return IrFrames.encode(lead, bit, new int[]{id, flags, tempByte, vane, checksum});
    }
}
