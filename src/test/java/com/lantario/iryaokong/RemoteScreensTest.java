package com.lantario.iryaokong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabevan.cc.R;
import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.interf.IRequestResult;
import com.lantario.iryaokong.data.MatchedIr;
import com.lantario.iryaokong.ui.ac.AcFragment;
import com.lantario.iryaokong.ui.fengshan.FragmentFengShan;
import com.lantario.iryaokong.ui.tv.TvFragment;
import com.seldeno.app.data.IrData;
import com.seldeno.app.data.IrDataList;
import com.tencent.mmkv.MMKV;

import app.data.AppDataHolder;
import app.ir.MatchedIrStore;
import app.ui.dialog.RenameDialog;
import app.ui.holder.BaseAdapter;
import config.AppConfig;
import stubs.ShadowConsumerIrManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoteScreensTest {
    private MainActivity main;
    private NavController nav;
    private IrData ir;

    @Before
    public void mainWithPrivacyAgreed() {
        AppDataHolder.instance = new AppDataHolder(MyApp.instance, new AppConfig(MyApp.instance));
        AppDataHolder.instance.setPrivacyAgreed(true);
        MMKV.initialize(MyApp.instance);
        AppDataHolder.instance.onDataLoaded();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(main, R.id.nav_host_fragment_content_main);
        ShadowConsumerIrManager.transmissions.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves remote rid as the matching screens do, then opens dest as their actions do (no bundle). */
    private Fragment open(final int type, int rid, int dest) {
        if (ir == null) {
            KookongSDK.getIRDataById(String.valueOf(rid), type, new IRequestResult<IrDataList>() {
                @Override
                public void onSuccess(String msg, IrDataList data) {
                    ir = data.getIrDataList().get(0);
                    MyApp.instance.appComponent.addMatchedIr(new MatchedIr(ir, "遥控" + rid, type));
                }

                @Override
                public void onFail(Integer code, String msg) {
                }
            });
            idle();
        }
        nav.navigate(dest);
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The transmission a key of the open remote makes. */
    private String sent(int fid) {
        for (IrData.IrKey key : ir.keys) {
            if (key.fid == fid) {
                return ir.fre + " [" + key.pulse.replace(",", ", ") + "]";
            }
        }
        throw new AssertionError("no key " + fid);
    }

    private static String last() {
        return ShadowConsumerIrManager.transmissions.get(ShadowConsumerIrManager.transmissions.size() - 1);
    }

    private static void tapItem(RecyclerView list, int position) {
        BaseAdapter<?> adapter = (BaseAdapter<?>) list.getAdapter();
        adapter.onItemClickListener.onItemClick(adapter, position);
    }

    @Test
    public void acKeysChangeSendAndKeepTheState() {
        AcFragment ac = (AcFragment) open(5, 5012, R.id.nav_ac);
        ac.binding.viewZhezhao.performClick();
        assertEquals("关机状态下不能使用", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowConsumerIrManager.transmissions.isEmpty());
        ac.binding.viewDianyuan.heYiView.performClick();
        assertEquals(sent(1), last());
        assertEquals(View.GONE, ac.binding.viewZhezhao.getVisibility());
        ac.binding.imgWenduJia.performClick();
        ac.binding.tvSwitchMoshi.performClick();
        ac.binding.tvSwitchSaofeng.performClick();
        assertEquals(4, ShadowConsumerIrManager.transmissions.size());
        assertEquals("27℃", ac.binding.tvWendu.getText().toString());
        assertEquals("制热", ac.binding.tvModelName.getText().toString());
        assertEquals("风向1", ac.binding.tvFengxiangName.getText().toString());
        nav.popBackStack();
        idle();
        AcFragment again = (AcFragment) open(5, 5012, R.id.nav_ac);
        assertEquals("0,1,27,0,1", again.acManager.getACStateV2InString());
        assertEquals("27℃", again.binding.tvWendu.getText().toString());
    }

    @Test
    public void tvKeysAndMoreSendTheirPulses() {
        TvFragment tv = (TvFragment) open(1, 1021, R.id.nav_tv);
        tv.binding.tvGua.performClick();
        assertEquals(sent(121), last());
        tv.binding.imgDianYuan.heYiView.performClick();
        assertEquals(sent(1), last());
        tv.binding.moreText.performClick();
        RecyclerView others = tv.sheetDialog.findViewById(R.id.recycler);
        assertEquals(1, others.getAdapter().getItemCount());
        tapItem(others, 0);
        assertEquals(sent(43), last());
    }

    @Test
    public void fanPowerAndKeyListSend() {
        FragmentFengShan fan = (FragmentFengShan) open(8, 8011, R.id.nav_feng_shan);
        fan.binding.viewDianYuan.offView.performClick();
        assertEquals(sent(5912), last());
        tapItem(fan.binding.recycler, 4);
        assertEquals(sent(3), last());
    }

    @Test
    public void renameSavesTheNameAndRefusesAnEmptyOne() {
        AcFragment ac = (AcFragment) open(5, 5011, R.id.nav_ac);
        ac.binding.navigationBar.topBar.editButton.performClick();
        idle();
        RenameDialog dialog = (RenameDialog) main.getSupportFragmentManager().findFragmentByTag("RemameDialog");
        dialog.nameEdit.setText("");
        dialog.getView().findViewById(R.id.sheet_btn_ok).performClick();
        assertEquals("名称不可以为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        dialog.nameEdit.setText("客厅空调");
        dialog.getView().findViewById(R.id.sheet_btn_ok).performClick();
        idle();
        assertFalse(dialog.isAdded());
        assertEquals("客厅空调", ac.binding.navigationBar.topBar.title.getText().toString());
        assertEquals("客厅空调", new MatchedIrStore().getMatchedIrs().get(0).nickName);
    }
}
