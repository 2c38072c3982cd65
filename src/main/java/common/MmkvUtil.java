package common;

import com.tencent.mmkv.MMKV;

import util.PayResponseHandler;

/**
 * Reads an object stored in MMKV as JSON.
 */
public final class MmkvUtil {
    /**
     * Returns null when the key is absent or its value cannot be read as the class.
     */
    public static Object getObject(Class<?> type, String key) {
        String json = MMKV.defaultMMKV().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return PayResponseHandler.gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
