// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.hzy.tvmao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hzy.tvmao.interf.IRequestResult;
import com.hzy.tvmao.utils.LogUtil;
import com.seldeno.app.data.BrandList;
import com.seldeno.app.data.IrData;
import com.seldeno.app.data.IrDataList;
import com.seldeno.app.data.RemoteList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the IR-code SDK. Lookups are answered from the data set shipped with it
 * (IrCodeLibrary); results are posted to the main thread, where getTaskManager().cancelAllTask()
 * can still drop them.
 */
public final class KookongSDK {
    /** The data set could not be read. */
    public static final int ERROR_DATA = 1;
    /** Unknown device type, brand or remote id. */
    public static final int ERROR_NOT_FOUND = 2;
    /** A malformed argument. */
    public static final int ERROR_PARAM = 3;

    private static final TaskManager TASK_MANAGER = new TaskManager();
    private static Context context;

    private KookongSDK() {
    }

    /** Keeps the application context and loads the data set; false when either fails. The key is not checked. */
    public static boolean init(Context ctx, String key, String channel) {
        if (ctx == null) {
            return false;
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        try {
            IrCodeLibrary.get();
            return true;
        } catch (IOException e) {
            LogUtil.d("KookongSDK init failed: " + e.getMessage());
            return false;
        }
    }

    public static Context getContext() {
        return context;
    }

    public static TaskManager getTaskManager() {
        return TASK_MANAGER;
    }

    /** The brands of a device type (1..12), most popular first. */
    public static void getBrandListFromNet(int deviceType, IRequestResult<BrandList> callback) {
        IrCodeLibrary library = library(callback);
        if (library == null) {
            return;
        }
        BrandList list = library.brandList(deviceType);
        if (list == null) {
            fail(callback, ERROR_NOT_FOUND, "不支持的设备类型：" + deviceType);
        } else {
            succeed(callback, list);
        }
    }

    /** All the remote ids of a brand (the app asks with pageNo and pageSize 0); an empty list when it has none. */
    public static void getAllRemoteIds(int deviceType, int brandId, int pageNo, int pageSize,
                                       IRequestResult<RemoteList> callback) {
        IrCodeLibrary library = library(callback);
        if (library == null) {
            return;
        }
        RemoteList list = library.remoteIds(deviceType, brandId);
        if (list == null) {
            fail(callback, ERROR_NOT_FOUND, "没有这个品牌：" + brandId);
            return;
        }
        succeed(callback, list);
    }

    /**
     * The IR data of the remotes in a comma-separated id list, in that order. Fails when an id is
     * unknown or, for deviceType > 0, of another device type.
     */
    public static void getIRDataById(String remoteIds, int deviceType, IRequestResult<IrDataList> callback) {
        IrCodeLibrary library = library(callback);
        if (library == null) {
            return;
        }
        List<Integer> ids = IrCodeLibrary.parseIds(remoteIds);
        if (ids == null || ids.isEmpty()) {
            fail(callback, ERROR_PARAM, "遥控码编号有误：" + remoteIds);
            return;
        }
        List<IrData> data = new ArrayList<>();
        for (int rid : ids) {
            IrCodeLibrary.Remote remote = library.remote(rid);
            if (remote == null || (deviceType > 0 && remote.type != deviceType)) {
                fail(callback, ERROR_NOT_FOUND, "没有这个遥控码：" + rid);
                return;
            }
            data.add(library.copyOf(rid));
        }
        IrDataList list = new IrDataList();
        list.irDataList = data;
        succeed(callback, list);
    }

    private static IrCodeLibrary library(IRequestResult<?> callback) {
        try {
            return IrCodeLibrary.get();
        } catch (IOException e) {
            fail(callback, ERROR_DATA, "红外码库读取失败");
            return null;
        }
    }

    private static <T> void succeed(final IRequestResult<T> callback, final T data) {
        if (callback != null) {
            TASK_MANAGER.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess("ok", data);
                }
            });
        }
    }

    private static void fail(final IRequestResult<?> callback, final int code, final String msg) {
        if (callback != null) {
            TASK_MANAGER.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFail(code, msg);
                }
            });
        }
    }

    /** Delivers results on the main thread; cancelAllTask drops every result not yet delivered. */
    public static final class TaskManager {
        private Handler handler;
        private int generation;

        synchronized void post(final Runnable task) {
            final int posted = generation;
            if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isCurrent(posted)) {
                        task.run();
                    }
                }
            });
        }

        public synchronized void cancelAllTask() {
            generation++;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }

        private synchronized boolean isCurrent(int posted) {
            return posted == generation;
        }
    }
}
