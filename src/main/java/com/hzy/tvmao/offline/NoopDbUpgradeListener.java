package com.hzy.tvmao.offline;

import com.lidroid.xutils.DbUtils;

/**
 * An upgrade listener that does nothing.
 */
final class NoopDbUpgradeListener implements DbUtils.DbUpgradeListener {

    /**
     * Holds no state, so any instance can serve any database.
     */
    public NoopDbUpgradeListener() {}

    @Override
    public void onUpgrade(DbUtils db, int oldVersion, int newVersion) {
    }
}
