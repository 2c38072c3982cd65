// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.hzy.tvmao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hzy.tvmao.KookongSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Key/value store in the SharedPreferences of the context given to KookongSDK.init. Before init
 * it keeps values in memory only.
 */
public final class DataStoreUtil {
    private static final String PREFS_NAME = "kookong_data_store";
    private static final DataStoreUtil INSTANCE = new DataStoreUtil();
    private final Map<String, String> memory = new HashMap<>();

    private DataStoreUtil() {
    }

    public static DataStoreUtil i() {
        return INSTANCE;
    }

    public void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        } else {
            synchronized (memory) {
                memory.put(key, value);
            }
        }
    }

    public String getString(String key, String defValue) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            return prefs.getString(key, defValue);
        }
        synchronized (memory) {
            return memory.containsKey(key) ? memory.get(key) : defValue;
        }
    }

    private static SharedPreferences prefs() {
        Context context = KookongSDK.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
