/*
 * Runs single-match requests through the loader's executor: each dispatchMatch builds a
 * RemoteKeyTestTask for the fetch and a RemoteKeyTestCallback that turns its outcome back into a
 * ModelBean for the caller's RequestCallback.
 */
package com.hzy.tvmao.offline;

import com.hzy.tvmao.KKSingleMatchManager;
import com.hzy.tvmao.request.RequestBase;
import com.hzy.tvmao.utils.LogUtil;

/**
 * 单个匹配：交由任务执行器获取按键测试数据，并把结果回调出去
 */
class SingleMatchDispatcher implements KKSingleMatchManager.MatchDispatcher {

    /**
     * Shared with each RemoteKeyTestTask, which reads parent.loader to get the service context.
     */
    public final OfflineLoader loader;


    public SingleMatchDispatcher(OfflineLoader loader) {
        this.loader = loader;
    }

    @Override
    public void dispatchMatch(String deviceTypeName, String brandName, String keys, boolean isOverscan, RequestBase.RequestCallback callback) {

        try {
            LogUtil.d(deviceTypeName + "|||" + brandName + "|||" + keys + "|||" + isOverscan);
            // The device type and brand names fill the task's id slots, so they must parse as
            // integers at fetch time; an exception raised while scheduling is only printed.
            OfflineLoader.getExecutor(loader).execute(new RemoteKeyTestTask(this, deviceTypeName, brandName, keys), new RemoteKeyTestCallback(this, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
