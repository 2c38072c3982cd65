/*
 * Builds a bottom sheet listing the last matched remote's keys whose fid is not in SCREEN_KEYS, in
 * a three-column grid. Tapping a key sends its pulse at the code set's frequency through
 * IrPatternDrawer. The list is built once, in the constructor, from the match the store holds at
 * that moment.
 */
package com.lantario.iryaokong.ui.tv;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.IrKeyAdapter;
import app.ui.holder.BaseAdapter;
import base.BaseSheetDialog;
import ir.IrPatternDrawer;
import listener.ItemClickListener;

import com.drabevan.cc.R;
import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.data.MatchedIr;
import com.seldeno.app.data.IrData;

import java.util.ArrayList;
import java.util.List;

/**
 * "More" on the TV screen: the keys of the remote that the screen has no button for; a tap sends
 * the key.
 */
public final class KeySheetDialog extends BaseSheetDialog {

    /** Power (toggle, on, off) and the key ids of the screen's 23 keys. */
    public static final int[] SCREEN_KEYS = {1, 5907, 5912, 111, 61, 66, 71, 76, 81, 86, 91, 96, 101,
            56, 121, 106, 136, 45, 116, 50, 51, 46, 47, 42, 48, 49};

    public interface KeySheetCallback {
    }

    public final KeySheetCallback callback;

    public KeySheetDialog(Context context, KeySheetCallback callback) {
        super(context);
        this.callback = callback;
        setContentView(R.layout.dialog_key_sheet);
        final MatchedIr matchedIr = MyApp.instance.matchedIrStore.lastMatched;
        List<IrData.IrKey> others = new ArrayList<>();
        // With no match or a null key list the sheet opens empty instead of failing.
        if (matchedIr != null && matchedIr.irData.keys != null) {
            for (IrData.IrKey key : matchedIr.irData.keys) {
                // Example: a key with fid 111 is in SCREEN_KEYS and is left out; a key with fid
                // 200 is not, so it is listed.
                if (!onScreen(key.fid)) {
                    others.add(key);
                }
            }
        }
        final IrKeyAdapter adapter = new IrKeyAdapter();
        adapter.onItemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(BaseAdapter a, int position) {
                // matchedIr is captured as final; keys are listed only when it was non-null, so
                // any tap here has a match to read.
                IrPatternDrawer.sendPulse(matchedIr.irData.fre, adapter.getItem(position).pulse,
                        findViewById(R.id.recycler), 2);
            }
        };
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(context, 3));
        recycler.setAdapter(adapter);
        adapter.setData(others);
    }

    /**
     * Linear scan of the 26 ids; a repeated id in the array would not change the result.
     */
    private static boolean onScreen(int fid) {
        for (int id : SCREEN_KEYS) {
            if (id == fid) {
                return true;
            }
        }
        return false;
    }
}
