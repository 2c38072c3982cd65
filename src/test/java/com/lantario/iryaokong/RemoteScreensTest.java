/*
 * Checks the remote screens reached by navigation after a saved match. AC keys change, send and
 * keep their state across reopening; TV keys and the extra-keys sheet send their signals; fan keys
 * send theirs; and the remote can be renamed. open saves the remote once per test through
 * RunningApp.saveRemote and keeps its IrData in ir. sent builds from that data the exact string
 * the shadow IR manager records for a key, so each assertion compares the last transmission with
 * the expected pulse.
 */
package com.lantario.iryaokong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabevan.cc.R;
import com.lantario.iryaokong.ui.ac.AcFragment;
import com.lantario.iryaokong.ui.fengshan.FragmentFengShan;
import com.lantario.iryaokong.ui.tv.TvFragment;
import com.seldeno.app.data.IrData;

import app.ir.MatchedIrStore;
import app.ui.dialog.RenameDialog;
import app.ui.holder.BaseAdapter;
import stubs.ShadowConsumerIrManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoteScreensTest {
    private RunningApp running;
    /**
     * Null at the start of each test because JUnit makes a new instance per test; set by the first
     * open and reused after that.
     */
    private IrData ir;

    @Before
    public void mainWithPrivacyAgreed() {
        RunningApp.agreedAndRestarted();
        running = new RunningApp();
    }

    /** Saves remote rid as the matching screens do, then opens dest as their actions do (no bundle). */
    private Fragment open(int type, int rid, int dest) {
        // Saving once per test keeps a reopen from adding a second copy; later opens ignore rid
        // and type.
        if (ir == null) {
            ir = RunningApp.saveRemote(rid, type, "遥控" + rid);
        }
        running.nav.navigate(dest);
        return running.current();
    }

    /** The transmission a key of the open remote makes. */
    private String sent(int fid) {
        for (IrData.IrKey key : ir.keys) {
            if (key.fid == fid) {
                // For example, pulse "9000,4500" at fre 38000 gives "38000 [9000, 4500]".
                return ir.fre + " [" + key.pulse.replace(",", ", ") + "]";
            }
        }
        // Fails the test if the saved data has no key with that fid.
        throw new AssertionError("no key " + fid);
    }

    private static String last() {
        // Reads the newest transmission; throws if nothing was sent.
        return ShadowConsumerIrManager.transmissions.get(ShadowConsumerIrManager.transmissions.size() - 1);
    }

    private static void tapItem(RecyclerView list, int position) {
        BaseAdapter<?> adapter = (BaseAdapter<?>) list.getAdapter();
        // Calls the adapter's listener directly, so the row does not need to be laid out.
        adapter.onItemClickListener.onItemClick(adapter, position);
    }

    @Test
    public void acKeysChangeSendAndKeepTheState() {
        AcFragment ac = (AcFragment) open(5, 5012, R.id.nav_ac);
        // With power off, the cover takes the tap, shows a toast and sends nothing.
        ac.binding.powerOffCover.performClick();
        assertEquals("关机状态下不能使用", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowConsumerIrManager.transmissions.isEmpty());
        // Power sends key fid 1 and removes the cover.
        ac.binding.viewDianYuan.heYiView.performClick();
        assertEquals(sent(1), last());
        assertEquals(View.GONE, ac.binding.powerOffCover.getVisibility());
        // Temperature up, mode and swing each send one signal, four in all counting power.
        ac.binding.tempUpButton.performClick();
        ac.binding.modeButton.performClick();
        ac.binding.swingButton.performClick();
        assertEquals(4, ShadowConsumerIrManager.transmissions.size());
        assertEquals("27℃", ac.binding.temperatureText.getText().toString());
        assertEquals("制热", ac.binding.modeText.getText().toString());
        assertEquals("风向1", ac.binding.directionText.getText().toString());
        running.nav.popBackStack();
        RunningApp.idle();
        AcFragment again = (AcFragment) open(5, 5012, R.id.nav_ac);
        // Reopening the same rid reads the stored state back, and it is expected to carry the 27
        // set above.
        assertEquals("0,1,27,0,1", again.acManager.getACStateV2InString());
        assertEquals("27℃", again.binding.temperatureText.getText().toString());
    }

    @Test
    public void tvKeysAndMoreSendTheirPulses() {
        TvFragment tv = (TvFragment) open(1, 1021, R.id.nav_tv);
        // Back and power send keys 121 and 1 of the saved data.
        tv.binding.backButton.performClick();
        assertEquals(sent(121), last());
        tv.binding.imgDianYuan.heYiView.performClick();
        assertEquals(sent(1), last());
        // The more sheet lists one extra key; tapping it sends fid 43.
        tv.binding.moreText.performClick();
        RecyclerView others = tv.sheetDialog.findViewById(R.id.recycler);
        assertEquals(1, others.getAdapter().getItemCount());
        tapItem(others, 0);
        assertEquals(sent(43), last());
    }

    @Test
    public void fanPowerAndKeyListSend() {
        FragmentFengShan fan = (FragmentFengShan) open(8, 8011, R.id.nav_feng_shan);
        // The off half of the power view sends fid 5912, and row 4 of the key list sends fid 3.
        fan.binding.viewDianYuan.offView.performClick();
        assertEquals(sent(5912), last());
        tapItem(fan.binding.recycler, 4);
        assertEquals(sent(3), last());
    }

    @Test
    public void renameSavesTheNameAndRefusesAnEmptyOne() {
        AcFragment ac = (AcFragment) open(5, 5011, R.id.nav_ac);
        ac.binding.navigationBar.topBar.editButton.performClick();
        RunningApp.idle();
        // The dialog is looked up by the tag "RemameDialog", spelled as the code uses it.
        RenameDialog dialog = (RenameDialog) running.main.getSupportFragmentManager().findFragmentByTag("RemameDialog");
        // An empty name and a blank one are both refused: the dialog stays added and the title
        // keeps the saved name.
        dialog.nameEdit.setText("");
        dialog.getView().findViewById(R.id.sheet_btn_ok).performClick();
        assertEquals("名称不可以为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        dialog.nameEdit.setText("  ");
        dialog.getView().findViewById(R.id.sheet_btn_ok).performClick();
        assertTrue(dialog.isAdded());
        assertEquals("遥控5011", ac.binding.navigationBar.topBar.title.getText().toString());
        dialog.nameEdit.setText("客厅空调");
        dialog.getView().findViewById(R.id.sheet_btn_ok).performClick();
        RunningApp.idle();
        assertFalse(dialog.isAdded());
        assertEquals("客厅空调", ac.binding.navigationBar.topBar.title.getText().toString());
        // A new store reads from storage, so the name was persisted and not only shown.
        assertEquals("客厅空调", new MatchedIrStore().getMatchedIrs().get(0).nickName);
    }

    @Test
    public void renameWithoutAMatchCanBeCancelled() {
        AcFragment ac = (AcFragment) open(5, 5011, R.id.nav_ac);
        // With lastMatched cleared the dialog has nothing to rename; it shows an error toast but
        // can still be cancelled.
        MyApp.instance.matchedIrStore.lastMatched = null;
        ac.binding.navigationBar.topBar.editButton.performClick();
        RunningApp.idle();
        RenameDialog dialog = (RenameDialog) running.main.getSupportFragmentManager().findFragmentByTag("RemameDialog");
        assertEquals("数据错误,请退出重试", ShadowToast.getTextOfLatestToast());
        dialog.getView().findViewById(R.id.sheet_btn_no).performClick();
        RunningApp.idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void renameDialogIsRestoredWithTheScreenAndStillSaves() {
        AcFragment ac = (AcFragment) open(5, 5011, R.id.nav_ac);
        ac.binding.navigationBar.topBar.editButton.performClick();
        RunningApp.idle();
        // recreate() rebuilds the activity, so the dialog is looked up again through the new
        // activity's fragment manager.
        running.controller.recreate();
        RunningApp.idle();
        RenameDialog dialog = (RenameDialog) running.controller.get().getSupportFragmentManager().findFragmentByTag("RemameDialog");
        dialog.nameEdit.setText("卧室空调");
        dialog.getView().findViewById(R.id.sheet_btn_ok).performClick();
        // Reading through a new store shows that the restored dialog still saves.
        assertEquals("卧室空调", new MatchedIrStore().getMatchedIrs().get(0).nickName);
    }
}
