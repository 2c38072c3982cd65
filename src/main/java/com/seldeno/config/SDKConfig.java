/*
 * Keeps SDK settings in static fields. init sets the site flag, which must be 0 or 1 or it throws,
 * and setHost stores the host, which stays null until it is called.
 */
package com.seldeno.config;

import util.ArgFormatter;

/**
 * SDK初始化
 */
public class SDKConfig {
    private static String HOST;
    /**
     * Stays -1 until init runs; isST is true only for 1.
     */
    public static volatile int st = -1;

    /**
     * SDK初始化
     *
     * @param st    -国内站国外站，1国外 0国内。
     */
    public static boolean init(int st) {
        if (st != 1 && st != 0)
            throw new IllegalArgumentException(ArgFormatter.format("isForeign 不能为", st));
        SDKConfig.st = st;
        return true;
    }

    public static String getHOST() {
        return HOST;
    }

    public static boolean isST() {
        return st == 1;
    }

    public static void setHost(String host) {
        HOST = host;
    }
}
