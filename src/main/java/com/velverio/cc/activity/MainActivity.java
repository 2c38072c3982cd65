/*
 * Hosts the main screen: a bottom TabLayout that switches fragments in one container, a sliding
 * left drawer menu, and a double back press to exit. initView checks for an IR emitter and
 * publishes the result in Constants.IR, builds the drawer and wires tab selection to showFragment.
 * initData then gets the FragmentManager and shows fragment 1. Fragments are created on first use
 * and after that only hidden and shown, with mCurrentTabIndex recording the visible one. The
 * activity registers on the default EventBus, so a SwitchFragment with code 0 jumps to tab 2.
 */
package com.velverio.cc.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.velverio.cc.Constants;
import com.velverio.cc.R;
import com.velverio.cc.adapter.DrawerAdapter;
import com.velverio.cc.adapter.DrawerItem;
import com.velverio.cc.adapter.SimpleItem;
import com.velverio.cc.base.BaseLazyActivity;
import com.velverio.cc.event.SwitchFragment;
import com.velverio.cc.fragment.ControlFragment;
import com.velverio.cc.fragment.MyFragment;
import com.velverio.cc.fragment.SearchFragment;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseLazyActivity implements DrawerAdapter.OnItemSelectedListener {
    /**
     * Indexes into the menu_titles and menu_icons arrays and the drawer list. Both arrays need at
     * least five entries, or createItemFor throws ArrayIndexOutOfBoundsException.
     */
    private static final int POS_ABOUT=0;
    private static final int POS_FEEDBACK=1;
    private static final int POS_EXPANDS=2;
    private static final int POS_LOGOFF=3;
    private static final int POS_LOGOUT=4;
    /**
     * Window in milliseconds within which a second back press finishes the activity.
     */
    private static final long TIME=2000L;
    /**
     * Set in onCreate to the most recently created instance, and cleared when that instance is
     * destroyed.
     */
    public static MainActivity mainActivity;//主界面
    /**
     * -1 means nothing is shown yet, and hideFragment skips it.
     */
    private int mCurrentTabIndex = -1;//当前界面
    private FragmentManager mFragmentMgr;
    private SlidingRootNav mSlidingRootNav;
    @BindView(R.id.tabs) TabLayout mTabLayout;
    private SearchFragment searchFragment;
    private ControlFragment controlFragment;
    private MyFragment myFragment;
    private String[] mMenuTitles;
    private Drawable[] mMenuIcons;
    private LinearLayout mLLMenu;
    private DrawerAdapter mAdapter;
    private ConsumerIrManager IR;// 红外管理器
    private boolean IR_BACK;//记录是否有红外功能
    private long exitTime;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity=this;
    }
    @Override
    protected void initParam(Bundle bundle){
        // The guard avoids EventBus's exception when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    protected void onStart() {
        super.onStart();

    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the static only if no newer instance has replaced it, since a recreated
        // activity's onCreate can run before the old one's onDestroy.
        if (mainActivity == this) {
            mainActivity = null;
        }
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Below KitKat IR_BACK stays false, so Constants.IR is false there.
        IR = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (IR != null) {
                // Does this device have anything that can send IR signals?
                IR_BACK = IR.hasIrEmitter();
            }
        }
        //是否具备红外功能
        Constants.IR=IR_BACK;
        //初始化侧滑菜单
        initSlidingMenu(savedInstanceState);
        //默认显示查询界面
        mTabLayout.getTabAt(1).select();
        //bottomBar点击事件
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                 // Each tab position goes straight to showFragment with the same index. The
                 // earlier getTabAt(1).select() ran before this listener was added, so it never
                 // reached here; initData shows fragment 1 itself.
                 switch (tab.getPosition()){
                    case 0:
                        MainActivity.this.showFragment(0);
                        break;
                    case 1:
                        MainActivity.this.showFragment(1);
                        break;
                    case 2:
                        MainActivity.this.showFragment(2);
                        break;
                    case 3:
                        MainActivity.this.showFragment(3);
                        break;
                    default:break;
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }
    @Override
    protected void initData() {
        // Must be set before any showFragment call, and both tab events and SwitchFragment events
        // go through showFragment.
        mFragmentMgr = getSupportFragmentManager();
        showFragment(1);
    }
    @Override
    protected void initListener() { }
    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    /**
     * 展示fragment
     */
    public void showFragment(int position) {
        FragmentTransaction ft = mFragmentMgr.beginTransaction();
        // Reselecting the current index does nothing. Otherwise the old fragment is hidden in its
        // own transaction. The new one is added on first use or shown after that. Each commit
        // allows state loss, so it does not throw after the state has been saved.
        if (position != mCurrentTabIndex) {
            hideFragment(mCurrentTabIndex);
            // Example: initData's showFragment(1) hides nothing for -1, adds searchFragment and
            // sets the index to 1. A later showFragment(0) hides searchFragment, adds
            // controlFragment and sets the index to 0.
            switch (position) {
                    case 0:
                        if (controlFragment == null) {
                            controlFragment = new ControlFragment();
                            ft.add(R.id.fragment_container, controlFragment).commitAllowingStateLoss();
                        } else {
                            ft.show(controlFragment).commitAllowingStateLoss();
                        }
                        break;
                    case 1:
                        if (searchFragment == null) {
                            searchFragment = new SearchFragment();
                            ft.add(R.id.fragment_container, searchFragment).commitAllowingStateLoss();
                        } else {
                            ft.show(searchFragment).commitAllowingStateLoss();
                        }
                        break;
                    case 2:
                        if (myFragment == null) {
                            myFragment = new MyFragment();
                            ft.add(R.id.fragment_container, myFragment).commitAllowingStateLoss();
                        } else {
                            ft.show(myFragment).commitAllowingStateLoss();
                        }
                        break;
                    // Position 3, or any other, hides the current fragment and shows none, yet
                    // still becomes mCurrentTabIndex.
                    default:break;
            }
            mCurrentTabIndex = position;
        }
    }
    /**
     * 隐藏fragment
     *
     */
    private void hideFragment(int position) {
        // A null fragment was never added, so it is skipped.
        if (position >= 0) {
            switch (position){
                case 0:
                    if(controlFragment!=null){
                        mFragmentMgr.beginTransaction().hide(controlFragment).commitAllowingStateLoss();
                    }
                    break;
                case 1:
                    if(searchFragment!=null){
                        mFragmentMgr.beginTransaction().hide(searchFragment).commitAllowingStateLoss();
                    }
                    break;
                case 2:
                    if(myFragment!=null){
                        mFragmentMgr.beginTransaction().hide(myFragment).commitAllowingStateLoss();
                    }
                    break;
                default:break;
            }
        }
    }

    /**
     * 处理侧滑菜单的界面
     */
    private void initSlidingMenu(Bundle savedInstanceState) {
        // 初始化菜单列表
        mMenuTitles = loadMenuTitles();
        mMenuIcons = loadMenuIcons();
        mSlidingRootNav = new SlidingRootNavBuilder(this)
                .withMenuOpened(false)
                .withContentClickableWhenMenuOpened(false)
                .withSavedState(savedInstanceState)
                .withMenuLayout(R.layout.menu_left_drawer)
                .inject();
        mLLMenu=mSlidingRootNav.getLayout().findViewById(R.id.ll_menu);

        // Display order follows the index order, so each adapter position equals its POS_ value.
        mAdapter = new DrawerAdapter(Arrays.asList(
                createItemFor(POS_ABOUT),
                createItemFor(POS_FEEDBACK),
                createItemFor(POS_EXPANDS),
                createItemFor(POS_LOGOFF),
                createItemFor(POS_LOGOUT)));
        // Drawer taps arrive in onItemSelected as adapter positions.
        mAdapter.setListener(this);

        RecyclerView list = findViewById(R.id.list);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);

        mSlidingRootNav.setMenuLocked(false);
        mSlidingRootNav.getLayout().addDragStateListener(new DragStateListener() {
            @Override
            public void onDragStart() {
            }

            @Override
            public void onDragEnd(boolean isMenuOpened) {
            }
        });

    }

    /**
     * Icon and title come from the same index, so the two resource arrays must stay in the same
     * order. The icon is null where loadMenuIcons found no resource id.
     */
    private DrawerItem createItemFor(int position) {
        return new SimpleItem(mMenuIcons[position], mMenuTitles[position])
                .withIconTint(ResUtils.getColor(R.color.gray_icon))
                .withTextTint(ThemeUtils.resolveColor(this, R.attr.xui_config_color_content_text))
                .withSelectedIconTint(ThemeUtils.resolveColor(this, R.attr.colorAccent))
                .withSelectedTextTint(ThemeUtils.resolveColor(this, R.attr.colorAccent));
    }

    /**
     * 打开侧滑菜单
     */
    public void openMenu(){
        // mSlidingRootNav is null until initSlidingMenu runs in initView, so earlier calls do
        // nothing and isMenuOpen reports false.
        if(mSlidingRootNav!=null){
            mSlidingRootNav.openMenu();
        }
    }
    /**
     * 关闭侧滑菜单
     */
    public void closeMenu(){
        if(mSlidingRootNav!=null){
            mSlidingRootNav.closeMenu();
        }
    }
    /**
     * 判断是否打开菜单
     */
    public boolean isMenuOpen(){
        if(mSlidingRootNav!=null){
            return mSlidingRootNav.isMenuOpened();
        }
        return false;
    }

    /**
     * 获取菜单标题
     */
    private String[] loadMenuTitles() {
        return getResources().getStringArray(R.array.menu_titles);
    }

    /**
     * 获取菜单icons
     */
    private Drawable[] loadMenuIcons() {
        TypedArray obtainedIcons = getResources().obtainTypedArray(R.array.menu_icons);
        Drawable[] icons = new Drawable[obtainedIcons.length()];
        for (int i = 0; i < obtainedIcons.length(); i++) {
            // An entry that is not a resource reference yields 0 and leaves a null slot in icons.
            int id = obtainedIcons.getResourceId(i, 0);
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id);
            }
        }
        // The TypedArray is recycled after reading and must not be used afterwards.
        obtainedIcons.recycle();
        return icons;
    }

    /**
     * 侧滑菜单点击事件
     * @param position item下标
     */
    @Override
    public void onItemSelected(int position) {
        // The positions are distinct, so at most one branch runs; POS_EXPANDS has no action.
        if(position==POS_LOGOUT){
            finish();
        }
        if(position==POS_FEEDBACK){
            Intent intent=new Intent(this, FeedBackActivity.class);
            startActivity(intent);
        }
        if(position==POS_LOGOFF){
            Intent intent=new Intent(this,LogOffActivity.class);
            startActivity(intent);
        }
        if(position==POS_ABOUT){
            Intent intent=new Intent(this,AboutActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 切换fragment
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SwitchFragment message){
        // Only code 0 is handled. Selecting tab 2 may fire the tab listener, but showFragment(2)
        // then finds 2 current and does nothing.
        if(message.getCode() ==0){
            showFragment(2);
            mTabLayout.getTabAt(2).select();
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeats from a held key are ignored. Other keys return false without calling super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // exitTime starts at 0, so the first press always shows the toast. Example: a press at
            // 10000 ms stores 10000, and a second press at 11500 is 1500 ms later, within TIME, so
            // the activity finishes. A press at 12500 instead would show the toast again and store
            // 12500.
            if ((System.currentTimeMillis() - exitTime) > TIME) {
                ToastUtils.showLong("再按一次退出程序!");
                exitTime = System.currentTimeMillis();
            } else {
                this.finish();
            }
            return true;
        }
        return false;
    }
}
