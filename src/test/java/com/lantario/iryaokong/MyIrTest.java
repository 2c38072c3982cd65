/*
 * Covers the saved-remotes list opened from the home grid: listing and its empty view, opening a
 * remote's screen by type, deletion by long press with confirmation, keeping an unreadable stored
 * list, and logout followed by a new agreement. Remotes are added through RunningApp.saveRemote,
 * which fetches IR data from the SDK into MyApp's MatchedIrStore. Building a new MatchedIrStore
 * reads back what was stored, which is how the tests check what was persisted. The list is
 * measured and laid out by hand so that view holders exist for lookups by adapter position.
 */
package com.lantario.iryaokong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabevan.cc.R;
import com.lantario.iryaokong.ui.home.HomeFragment;
import com.lantario.iryaokong.ui.myir.MyIrFragment;

import com.tencent.mmkv.MMKV;

import app.data.AppDataHolder;
import app.ir.MatchedIrStore;
import app.ui.holder.BaseAdapter;
import config.AppConfig;
import privacy.PrivacyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyIrTest {
    private RunningApp running;

    @Before
    public void mainWithPrivacyAgreed() {
        RunningApp.agreedAndRestarted();
        running = new RunningApp();
    }

    /** Home's "我的遥控" item, the last of the grid. */
    private RecyclerView openMyIr() {
        // The saved-remotes entry is the grid's last item, so its index is getItemCount() - 1, and
        // its listener is called directly.
        BaseAdapter<?> grid = (BaseAdapter<?>) ((HomeFragment) running.current()).binding.deviceList.getAdapter();
        grid.onItemClickListener.onItemClick(grid, grid.getItemCount() - 1);
        RecyclerView list = ((MyIrFragment) running.current()).binding.recyclerView;
        // Without an explicit 480x800 measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // The row must have been laid out by openMyIr; otherwise the holder lookup gives null and
        // this line throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void savedRemotesAreListedAndTheEmptyViewShowsWithoutThem() {
        RecyclerView list = openMyIr();
        // With nothing saved, the adapter reports one item while its data is empty; that one item
        // is the empty view.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(0, ((BaseAdapter<?>) list.getAdapter()).data.size());
        // Going back home lets the list be opened again after the saves below.
        running.nav.popBackStack();
        RunningApp.idle();

        RunningApp.saveRemote(5011, 5, "凌霜空调");
        RunningApp.saveRemote(2011, 2, "星河电视");
        list = openMyIr();
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second saved remote, so its name and the label for type 2 are
        // expected.
        assertEquals("星河电视", text(list, 1, R.id.tv_ir_name));
        assertEquals("电视", text(list, 1, R.id.tv_ir_type));
    }

    @Test
    public void tappingASavedRemoteOpensTheScreenOfItsType() {
        RunningApp.saveRemote(5011, 5, "凌霜空调");
        RunningApp.saveRemote(2011, 2, "星河电视");
        RunningApp.saveRemote(8011, 8, "清风风扇");
        // Destinations in save order, since the rows follow that order: type 5 opens the AC
        // screen, 2 the TV screen and 8 the fan screen.
        int[] screens = {R.id.nav_ac, R.id.nav_tv, R.id.nav_feng_shan};
        for (int i = 0; i < 3; i++) {
            openMyIr().findViewHolderForAdapterPosition(i).itemView.performClick();
            RunningApp.idle();
            assertEquals(screens[i], running.nav.getCurrentDestination().getId());
            // Opening a row also makes that remote the store's lastMatched.
            assertEquals(MyApp.instance.matchedIrStore.getMatchedIrs().get(i), MyApp.instance.matchedIrStore.lastMatched);
            // inclusive false keeps home on the stack, so the next openMyIr starts from the home
            // grid.
            running.nav.popBackStack(R.id.nav_home, false);
            RunningApp.idle();
        }
    }

    @Test
    public void aLongPressDeletesOnlyWhenConfirmedAndTheDeletionIsKept() {
        RunningApp.saveRemote(5011, 5, "凌霜空调");
        RunningApp.saveRemote(2011, 2, "星河电视");
        RecyclerView list = openMyIr();
        // The first pass answers no and must keep both rows; the second answers yes and deletes
        // row 0.
        for (int answer : new int[] {R.id.tv_no, R.id.tv_yes}) {
            list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
            RunningApp.idle();
            DialogFragment dialog = (DialogFragment) running.main.getSupportFragmentManager().findFragmentByTag("CommonDialog");
            dialog.getView().findViewById(answer).performClick();
            RunningApp.idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // A new store reloads from storage, so a single remaining remote proves the deletion was
        // persisted.
        MyApp.instance.matchedIrStore = new MatchedIrStore();
        assertEquals(1, MyApp.instance.matchedIrStore.getMatchedIrs().size());
        assertEquals("星河电视", MyApp.instance.matchedIrStore.getMatchedIrs().get(0).nickName);
    }

    @Test
    public void anUnreadableSavedListIsNotOverwritten() {
        // Puts a value under the store's key that the store is expected not to read as a list.
        MMKV.defaultMMKV().putString("MatchedIrList", "{\"remotes\": 1}");
        // Rebuilt so the store loads that value; the list is then expected to show nothing.
        MyApp.instance.matchedIrStore = new MatchedIrStore();
        assertEquals(0, ((BaseAdapter<?>) openMyIr().getAdapter()).data.size());
        RunningApp.saveRemote(5011, 5, "凌霜空调");
        // After a save, the stored string is expected unchanged, so the new one-entry list does
        // not replace the unreadable data.
        assertEquals("{\"remotes\": 1}", MMKV.defaultMMKV().getString("MatchedIrList", null));
    }

    @Test
    public void logoutWithdrawsTheAgreementAndTheNextAgreementKeepsTheSavedRemotes() {
        RunningApp.saveRemote(5011, 5, "凌霜空调");
        // Opens the logout page from the drawer and confirms it; a toast reports the logout.
        running.main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        RunningApp.idle();
        running.main.findViewById(R.id.logout_button).performClick();
        assertEquals("已注销", ShadowToast.getTextOfLatestToast());

        // The app starts again in a new process: MMKV is not initialised before the agreement.
        ReflectionHelpers.setStaticField(MMKV.class, "rootContext", null);
        // Holder and store are rebuilt as on a fresh start, so no state cached before logout is
        // read.
        AppDataHolder.instance = new AppDataHolder(MyApp.instance, new AppConfig(MyApp.instance));
        MyApp.instance.matchedIrStore = new MatchedIrStore();
        running = new RunningApp();
        // Before the new agreement, the saved remotes are not listed.
        assertEquals(0, ((BaseAdapter<?>) openMyIr().getAdapter()).data.size());
        running.nav.popBackStack();
        RunningApp.idle();
        // The menu button is expected to bring up the privacy dialog, and its yes gives the
        // agreement again.
        running.main.findViewById(R.id.menu_button).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof PrivacyDialog);
        gate.findViewById(R.id.btn_yes).performClick();

        // A new save joins the remote kept from before logout, giving 2 entries.
        RunningApp.saveRemote(2011, 2, "星河电视");
        assertEquals(2, ((BaseAdapter<?>) openMyIr().getAdapter()).data.size());
    }
}
