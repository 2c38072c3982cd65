// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.hzy.tvmao;

import com.hzy.tvmao.interf.ISingleMatchResult;
import com.seldeno.app.data.IrData;
import com.seldeno.app.data.RcTestRemoteKeyV3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the one remote of a brand that works, one key at a time. A step tests one key (fid): the
 * candidates whose pulse for it is identical share one test key, and a group offers up to
 * GROUP_SIZE of these test keys. A key that works keeps only the remotes behind it and moves to the
 * next key that tells them apart; a group that does not work drops the remotes behind it.
 */
public class KKSingleMatchManager {
    static final int GROUP_SIZE = 5;

    private IrCodeLibrary library;
    private int stepFid;
    private final List<Integer> pending = new ArrayList<>();

    /** Outcome of one matching step. */
    static final class Step {
        static final int GROUP = 0;
        static final int MATCHED = 1;
        static final int NOT_MATCHED = 2;
        static final int ERROR = 3;

        final int kind;
        final List<RcTestRemoteKeyV3> group;
        final String rid;

        Step(int kind, List<RcTestRemoteKeyV3> group, String rid) {
            this.kind = kind;
            this.group = group;
            this.rid = rid;
        }
    }

    /** Starts matching among the given remotes; powerKeyFirst starts from the power key. */
    public void getMatchKey(int deviceType, String allRemoteIds, boolean powerKeyFirst, ISingleMatchResult result) {
        deliver(start(deviceType, allRemoteIds, powerKeyFirst), result);
    }

    public void keyIsWorking(RcTestRemoteKeyV3 key, ISingleMatchResult result) {
        deliver(working(key), result);
    }

    public void groupKeyNotWork(List<RcTestRemoteKeyV3> groupKeys, ISingleMatchResult result) {
        deliver(notWorking(groupKeys), result);
    }

    synchronized Step start(int deviceType, String allRemoteIds, boolean powerKeyFirst) {
        if (!loadLibrary()) {
            return new Step(Step.ERROR, null, null);
        }
        List<Integer> ids = IrCodeLibrary.parseIds(allRemoteIds);
        if (ids == null || ids.isEmpty() || library.keyOrder(deviceType) == null) {
            return new Step(Step.ERROR, null, null);
        }
        for (int rid : ids) {
            IrCodeLibrary.Remote remote = library.remote(rid);
            if (remote == null || remote.type != deviceType) {
                return new Step(Step.ERROR, null, null);
            }
        }
        int fid = chooseFid(ids, -1, !powerKeyFirst && ids.size() > 1);
        if (fid < 0) {
            fid = chooseFid(ids, -1, false);
        }
        if (fid < 0) {
            return new Step(Step.ERROR, null, null);
        }
        return beginStep(fid, ids);
    }

    synchronized Step working(RcTestRemoteKeyV3 key) {
        if (!loadLibrary() || key == null || key.remoteIds == null || key.remoteIds.isEmpty()) {
            return new Step(Step.ERROR, null, null);
        }
        List<Integer> ids = new ArrayList<>();
        for (Integer rid : key.remoteIds) {
            if (rid != null && library.remote(rid) != null && !ids.contains(rid)) {
                ids.add(rid);
            }
        }
        if (ids.isEmpty()) {
            return new Step(Step.ERROR, null, null);
        }
        if (ids.size() > 1) {
            int after = order(ids).indexOf(key.fid);
            int fid = chooseFid(ids, after, true);
            if (fid < 0) {
                fid = chooseFid(ids, -1, true);
            }
            if (fid >= 0) {
                return beginStep(fid, ids);
            }
        }
        // one remote left, or remotes no key tells apart: the first is as good as any
        return new Step(Step.MATCHED, null, String.valueOf(ids.get(0)));
    }

    synchronized Step notWorking(List<RcTestRemoteKeyV3> groupKeys) {
        if (groupKeys == null) {
            return new Step(Step.ERROR, null, null);
        }
        for (RcTestRemoteKeyV3 key : groupKeys) {
            if (key != null && key.remoteIds != null) {
                pending.removeAll(key.remoteIds);
            }
        }
        return nextGroup();
    }

    private boolean loadLibrary() {
        try {
            library = IrCodeLibrary.get();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private Step beginStep(int fid, List<Integer> ids) {
        stepFid = fid;
        pending.clear();
        pending.addAll(ids);
        return nextGroup();
    }

    private Step nextGroup() {
        if (pending.isEmpty()) {
            return new Step(Step.NOT_MATCHED, null, null);
        }
        List<RcTestRemoteKeyV3> keys = testKeys(stepFid, pending);
        return new Step(Step.GROUP, new ArrayList<>(keys.subList(0, Math.min(GROUP_SIZE, keys.size()))), null);
    }

    /** One test key per distinct (frequency, pulse) of key fid among the remotes, in remote order. */
    private List<RcTestRemoteKeyV3> testKeys(int fid, List<Integer> ids) {
        Map<String, RcTestRemoteKeyV3> keys = new LinkedHashMap<>();
        for (int rid : ids) {
            IrCodeLibrary.Remote remote = library.remote(rid);
            IrData.IrKey irKey = remote.key(fid);
            String identity = remote.data.fre + "|" + irKey.pulse;
            RcTestRemoteKeyV3 key = keys.get(identity);
            if (key == null) {
                key = new RcTestRemoteKeyV3();
                key.displayName = irKey.fname;
                key.frequency = remote.data.fre;
                key.pulseData = irKey.pulse;
                key.fid = fid;
                key.remoteIds = new ArrayList<>();
                keys.put(identity, key);
            }
            key.remoteIds.add(rid);
        }
        return new ArrayList<>(keys.values());
    }

    /**
     * The first fid after position `after` in the key order that every remote has and, when
     * mustSplit, that has at least two different pulses among them; -1 when there is none.
     */
    private int chooseFid(List<Integer> ids, int after, boolean mustSplit) {
        List<Integer> order = order(ids);
        for (int i = after + 1; i < order.size(); i++) {
            int fid = order.get(i);
            boolean everyoneHasIt = true;
            for (int rid : ids) {
                if (library.remote(rid).key(fid) == null) {
                    everyoneHasIt = false;
                    break;
                }
            }
            if (everyoneHasIt && (!mustSplit || testKeys(fid, ids).size() > 1)) {
                return fid;
            }
        }
        return -1;
    }

    private List<Integer> order(List<Integer> ids) {
        List<Integer> order = library.keyOrder(library.remote(ids.get(0)).type);
        return order == null ? new ArrayList<Integer>() : order;
    }

    private static void deliver(final Step step, final ISingleMatchResult result) {
        if (result == null) {
            return;
        }
        KookongSDK.getTaskManager().post(new Runnable() {
            @Override
            public void run() {
                switch (step.kind) {
                    case Step.GROUP:
                        result.onNextGroupKey(step.group);
                        break;
                    case Step.MATCHED:
                        result.onMatchedIR(step.rid);
                        break;
                    case Step.NOT_MATCHED:
                        result.onNotMatchIR();
                        break;
                    default:
                        result.onError();
                        break;
                }
            }
        });
    }
}
