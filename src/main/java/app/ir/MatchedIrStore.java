package app.ir;

import com.lantario.iryaokong.data.MatchedIr;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.data.AppDataHolder;
import util.PayResponseHandler;

/**
 * 用于管理对码成功的遥控器，存储
 */
public final class MatchedIrStore {
    /**
     * Loaded on first access and then cached. It stays null while the saved list cannot be read,
     * so nothing is written over it.
     */
    public List<MatchedIr> matchedIrs;
    public MatchedIr lastMatched;

    public List<MatchedIr> getMatchedIrs() {
        if (matchedIrs != null) {
            return matchedIrs;
        }
        Type type = new MatchedIrListType().getType();
        List list = null;
        // On a read or parse failure an empty list is shown, and it is not cached.
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv.allKeys() != null && mmkv.contains("MatchedIrList")) {
                String string = mmkv.getString("MatchedIrList", null);
                if (string != null) {
                    list = (List) PayResponseHandler.gson.fromJson(string, type);
                }
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }
        matchedIrs = list;
        if (list == null) {
            matchedIrs = new ArrayList<>();
        }
        return matchedIrs;
    }

    public void addMatchedIr(MatchedIr ir) {
        getMatchedIrs().add(ir);
        lastMatched = ir;
        // The whole list is serialized again and overwrites the same key on every add.
        if (matchedIrs != null) {
            MMKV.defaultMMKV().putString("MatchedIrList", PayResponseHandler.toJson(matchedIrs));
        }
        AppDataHolder.instance.setting.maybeInitFreeTime();
    }

    public void removeMatchedIr(MatchedIr ir) {
        getMatchedIrs().remove(ir);
        if (matchedIrs != null) {
            MMKV.defaultMMKV().putString("MatchedIrList", PayResponseHandler.toJson(matchedIrs));
        }
    }
}
