package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.lantario.mylibrary.MyOrderManager;
import com.lantario.mylibrary.MySetting;
import com.tencent.mmkv.MMKV;

import common.MmkvUtil;
import config.AppConfig;

/**
 * The app-wide state: its settings, the two consent answers, and, once privacy is agreed, the
 * user's saved setting (VIP and trial) and order state from MMKV.
 */
public final class AppDataHolder {
    public static AppDataHolder instance;

    public final Context context;
    public final AppConfig config;
    /**
     * The answer to the first-start agreement: null until answered, then true or false.
     */
    public Boolean privacyConsent;
    public MySetting setting;
    public MyOrderManager orderManager;

    private final SharedPreferences preferences;

    public AppDataHolder(Context context, AppConfig config) {
        this.context = context;
        this.config = config;
        preferences = context.getSharedPreferences("app_data", Context.MODE_PRIVATE);
        if (preferences.contains("privacy_consent")) {
            privacyConsent = preferences.getBoolean("privacy_consent", false);
        }
        // Saved data is only read once privacy is agreed, as the agreement in PrivacyDialog does.
        if (isPrivacyAgreed()) {
            MMKV.initialize(context);
            setting = (MySetting) MmkvUtil.getObject(MySetting.class, "MMKV_KEY_MY_SETTING");
            orderManager = (MyOrderManager) MmkvUtil.getObject(MyOrderManager.class, "MMKV_KEY_ORDER_MANAGER_MAP");
            onDataLoaded();
        }
    }

    public void setAgreed(boolean agreed) {
        privacyConsent = agreed;
        preferences.edit().putBoolean("privacy_consent", agreed).commit();
    }

    public boolean isPrivacyAgreed() {
        return preferences.getBoolean("privacy_agreed", false);
    }

    public void setPrivacyAgreed(boolean agreed) {
        preferences.edit().putBoolean("privacy_agreed", agreed).commit();
    }

    /**
     * Called once the saved data is read; a user with nothing saved yet starts with empty state.
     */
    public void onDataLoaded() {
        if (setting == null) {
            setting = new MySetting();
        }
        if (orderManager == null) {
            orderManager = new MyOrderManager();
        }
    }
}
