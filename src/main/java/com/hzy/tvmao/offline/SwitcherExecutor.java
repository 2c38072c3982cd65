/*
 * Implements the loader's TaskExecutor by wrapping each fetcher and callback in a new
 * SDKSwitcher.FetchAsyncTask and starting it, one task object per call.
 */
package com.hzy.tvmao.offline;

import com.hzy.tvmao.interf.IRequestResult;

/**
 * 后台执行任务
 *
 */
class SwitcherExecutor implements OfflineLoader.TaskExecutor {
    public final SDKSwitcher switcher;

    public SwitcherExecutor(SDKSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public <T> void execute(OfflineLoader.Fetcher<T> fetcher, IRequestResult<T> callback) {

        //获取异步任务，执行
        new SDKSwitcher.FetchAsyncTask<T>(fetcher, callback).execute();
    }
}
