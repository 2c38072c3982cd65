package com.lantario.iryaokong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabevan.cc.R;
import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.interf.IRequestResult;
import com.lantario.iryaokong.data.MatchedIr;
import com.lantario.iryaokong.ui.home.HomeFragment;
import com.lantario.iryaokong.ui.myir.MyIrFragment;
import com.seldeno.app.data.IrDataList;

import app.data.AppDataHolder;
import app.ir.MatchedIrStore;
import app.ui.holder.BaseAdapter;
import config.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyIrTest {
    private MainActivity main;
    private NavController nav;

    @Before
    public void mainWithPrivacyAgreed() {
        AppDataHolder.instance = new AppDataHolder(MyApp.instance, new AppConfig(MyApp.instance));
        AppDataHolder.instance.setPrivacyAgreed(true);
        AppDataHolder.instance = new AppDataHolder(MyApp.instance, new AppConfig(MyApp.instance));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(main, R.id.nav_host_fragment_content_main);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves the remote as a finished match does. */
    private static void save(int rid, int deviceType, final String nickName) {
        final int type = deviceType;
        KookongSDK.getIRDataById(String.valueOf(rid), deviceType, new IRequestResult<IrDataList>() {
            @Override
            public void onSuccess(String msg, IrDataList list) {
                MyApp.instance.appComponent.addMatchedIr(new MatchedIr(list.getIrDataList().get(0), nickName, type));
            }

            @Override
            public void onFail(Integer code, String msg) {
            }
        });
        idle();
    }

    /** Home's "我的遥控" item, the last of the grid. */
    private RecyclerView openMyIr() {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        BaseAdapter<?> grid = (BaseAdapter<?>) ((HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.deviceList.getAdapter();
        grid.onItemClickListener.onItemClick(grid, grid.getItemCount() - 1);
        idle();
        RecyclerView list = ((MyIrFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void savedRemotesAreListedAndTheEmptyViewShowsWithoutThem() {
        RecyclerView list = openMyIr();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(0, ((BaseAdapter<?>) list.getAdapter()).data.size());
        nav.popBackStack();
        idle();

        save(5011, 5, "凌霜空调");
        save(2011, 2, "星河电视");
        list = openMyIr();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("星河电视", text(list, 1, R.id.tv_ir_name));
        assertEquals("电视", text(list, 1, R.id.tv_ir_type));
    }

    @Test
    public void tappingASavedRemoteOpensTheScreenOfItsType() {
        save(5011, 5, "凌霜空调");
        save(2011, 2, "星河电视");
        save(8011, 8, "清风风扇");
        int[] screens = {R.id.nav_ac, R.id.nav_tv, R.id.nav_feng_shan};
        for (int i = 0; i < 3; i++) {
            openMyIr().findViewHolderForAdapterPosition(i).itemView.performClick();
            idle();
            assertEquals(screens[i], nav.getCurrentDestination().getId());
            assertEquals(MyApp.instance.appComponent.getMatchedIrs().get(i), MyApp.instance.appComponent.lastMatched);
            nav.popBackStack(R.id.nav_home, false);
            idle();
        }
    }

    @Test
    public void aLongPressDeletesOnlyWhenConfirmedAndTheDeletionIsKept() {
        save(5011, 5, "凌霜空调");
        save(2011, 2, "星河电视");
        RecyclerView list = openMyIr();
        for (int answer : new int[] {R.id.tv_no, R.id.tv_yes}) {
            list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
            idle();
            DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CommonDialog");
            dialog.getView().findViewById(answer).performClick();
            idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        MyApp.instance.appComponent = new MatchedIrStore();
        assertEquals(1, MyApp.instance.appComponent.getMatchedIrs().size());
        assertEquals("星河电视", MyApp.instance.appComponent.getMatchedIrs().get(0).nickName);
    }
}
