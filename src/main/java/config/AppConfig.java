/*
 * Reads the app's fixed strings from resources once, at construction, and takes the version name
 * from the package manager.
 */
package config;

import android.content.Context;
import android.content.pm.PackageManager;

import com.drabevan.cc.R;

/**
 * The app's fixed settings, read from its resources (res/values/config.xml) and package info.
 */
public final class AppConfig {
    public final String appKey;
    public final String appName;
    public final String channel;
    public final String companyName;
    public final String version;
    public final String thirtyDayProductId;
    public final String lifetimeProductId;
    public final String matchProductId;
    /**
     * Unlike the other fields it is not final, so it can be reassigned after construction.
     */
    public String orderServerUrl;

    public AppConfig(Context context) {
        appKey = context.getString(R.string.ir_sdk_app_key);
        appName = context.getString(R.string.app_name);
        channel = context.getString(R.string.channel);
        companyName = context.getString(R.string.company_name);
        thirtyDayProductId = context.getString(R.string.product_id_thirty_day);
        lifetimeProductId = context.getString(R.string.product_id_lifetime);
        matchProductId = context.getString(R.string.product_id_match);
        orderServerUrl = context.getString(R.string.order_server_url);
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        version = versionName;
    }
}
