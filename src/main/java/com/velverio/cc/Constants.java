/*
 * Holds app-wide values: a mutable channel string, a mutable IR flag, and fixed ad identifiers for
 * the app, splash, interstitial and banner placements.
 */
package com.velverio.cc;

public class Constants {
    public static  String channel="ktwnyk";

    public static  boolean IR=false;

    /**
     * 广点通广告位
     */
    public static final String AD_APP_ID = "YOUR_GDT_APP_ID";

    // 开屏广告位
    public static final String AD_SPLASH_ID = "YOUR_SPLASH_AD_ID";

    // 插入页广告位
    public static final String AD_INSERTS_ID = "YOUR_INTERSTITIAL_AD_ID";

    // 模板广告ID(banner)
    public static final String AD_NATIVE_BANNER_ID = "YOUR_NATIVE_BANNER_AD_ID";

}
