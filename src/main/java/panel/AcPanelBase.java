package panel;

import com.hzy.tvmao.BaseACManager;
import com.hzy.tvmao.KKACManagerV2;
import com.lantario.iryaokong.MainActivity;
import com.seldeno.app.data.IrData;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * State of AC matching: the candidate codes (the IR data the brand list fetched into
 * MainActivity.irDataList), the code on trial, and the test key on trial. The AC manager holds the
 * state of the code on trial, so the keys send what that AC would get.
 */
public class AcPanelBase {
    public ArrayList<IrData> codes;
    public int codeIndex;
    public ArrayList<String> keys = new ArrayList<>(Arrays.asList("电源", "温度-", "模式", "风速"));
    /**
     * -1 when there is no code to test.
     */
    public int keyIndex;
    public BaseACManager acManager = new KKACManagerV2();
    public byte windSpeed;
    public int patternFlag;

    public AcPanelBase(int deviceType) {
        codes = new ArrayList<IrData>(MainActivity.irDataList);
        patternFlag = deviceType;
        refreshCodes();
    }

    /**
     * Starts the code at codeIndex afresh: its first test key, and the AC state loaded from it.
     */
    public void refreshCodes() {
        IrData data = currentData();
        windSpeed = 0;
        if (data == null) {
            keyIndex = -1;
            return;
        }
        keyIndex = 0;
        acManager.initIRData(data.rid, data.exts, data.keys);
    }

    public IrData currentData() {
        if (codes == null || codeIndex < 0 || codeIndex >= codes.size()) {
            return null;
        }
        return codes.get(codeIndex);
    }

    public String currentKey() {
        if (keyIndex < 0 || keyIndex >= keys.size()) {
            return null;
        }
        return keys.get(keyIndex);
    }

    /**
     * While the AC is off only the power key changes anything.
     */
    public boolean isLocked() {
        return acManager.getPowerState() != BaseACManager.POWER_ON;
    }
}
