package panel;

import com.lantario.iryaokong.MainActivity;
import com.seldeno.app.data.IrData;

import java.util.ArrayList;

/**
 * State of matching a non-AC, non-TV device: the candidate codes (the IR data the brand list
 * fetched into MainActivity.irDataList), the code on trial, and which of its keys is on trial.
 */
public class GenericPanelBase {
    public ArrayList<IrData> codes;
    public int codeIndex;
    public ArrayList<IrData.IrKey> keys = new ArrayList<>();
    /**
     * -1 when the code on trial has no key to test.
     */
    public int keyIndex;
    public int remoteCode;

    public GenericPanelBase(int deviceType) {
        codes = new ArrayList<IrData>(MainActivity.irDataList);
        remoteCode = deviceType;
        refreshCodes();
    }

    /**
     * Loads the keys of the code at codeIndex and starts at its first key.
     */
    public void refreshCodes() {
        IrData data = currentData();
        keys = new ArrayList<>();
        if (data != null && data.keys != null) {
            keys.addAll(data.keys);
        }
        keyIndex = keys.isEmpty() ? -1 : 0;
    }

    public IrData currentData() {
        if (codes == null || codeIndex < 0 || codeIndex >= codes.size()) {
            return null;
        }
        return codes.get(codeIndex);
    }

    public IrData.IrKey currentKey() {
        if (keyIndex < 0 || keyIndex >= keys.size()) {
            return null;
        }
        return keys.get(keyIndex);
    }
}
