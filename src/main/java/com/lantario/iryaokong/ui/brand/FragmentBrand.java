/*
 * Lists the brands for one device type, with a search field and a side bar. initView reads the
 * device type from the arguments and gives the search watcher, item click listener and side bar
 * listener this fragment. It then either shows the lists already held or shows the loading dialog
 * and requests the brand list from the network, with a callback that holds this fragment.
 * refreshBrandList puts hotBrands ahead of brands before handing them to the adapter.
 * dismissLoadingDialog closes the dialog owned by MainActivity, and onDestroy cancels the SDK task
 * manager's tasks.
 */
package com.lantario.iryaokong.ui.brand;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.BrandAdapter;
import base.BaseBindingFragment;
import app.binding.SearchSideBarBaseBinding;
import app.brand.BrandViewModel;
import app.brand.BrandItemClickListener;
import app.brand.BrandListCallback;
import app.brand.BrandSearchWatcher;
import app.brand.BrandSideBarListener;
import ui.dialog.LoadingDialog;
import util.ToastUtil;

import com.hzy.tvmao.KookongSDK;
import com.lantario.iryaokong.MainActivity;
import com.drabevan.cc.R;
import com.seldeno.app.data.BrandList;

import java.util.ArrayList;

public class FragmentBrand extends BaseBindingFragment<SearchSideBarBaseBinding, BrandViewModel> {


    /**
     * Held on the fragment, so when the view is rebuilt with brands already loaded, initView
     * reuses them instead of fetching again.
     */
    public ArrayList brands = new ArrayList();
    public ArrayList hotBrands = new ArrayList();

    public String searchText;
    public BrandList.Brand selectedBrand;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_brand;
    }


    @Override
    public final Class<BrandViewModel> getViewModelClass() {
        return BrandViewModel.class;
    }
    @Override
    public final void initView(View view, ViewGroup container) {
        binding.navigationBar.topBar.editEnabled = true;
        binding.navigationBar.topBar.title.setText("");
        binding.navigationBar.topBar.timeView.setText("");

        binding.onBindingsReady();
        // Without arguments, deviceType keeps the view model's current value. A negative value
        // stops setup with a toast before the watcher, adapter or side bar is set.
        if (getArguments() != null) {
            viewModel.deviceType = getArguments().getInt("navigation_key_device_type");
        }
        if (viewModel.deviceType < 0) {
            ToastUtil.show("数据错误，重试一下吧~");
            return;
        }

        binding.searchEditText.addTextChangedListener(new BrandSearchWatcher(this));

        BrandAdapter adapter = new BrandAdapter();
        adapter.onItemClickListener = new BrandItemClickListener(this);

        binding.sideBarList.setLayoutManager(new LinearLayoutManager(binding.sideBarList.getContext()));
        binding.sideBarList.setAdapter(adapter);

        binding.sideBar.setSideBarLayout(new BrandSideBarListener(this));

        // Only brands decides this, so a filled hotBrands alone does not skip the network request.
        if(brands.size() > 0) {
            refreshBrandList();
        } else {
            MainActivity.showDialog(getActivity());
            KookongSDK.getBrandListFromNet(viewModel.deviceType, new BrandListCallback(this));
        }

    }

    /**
     * 更新列表
     */
    public final void updateAdapter(ArrayList data) {
        // Returns early when the fragment has no activity or is being removed or detached. A missing
        // adapter is also ignored.
        if(getActivity() == null || isRemoving() || isDetached()) {
            return;
        }
        BrandAdapter adapter = (BrandAdapter)binding.sideBarList.getAdapter();
        if(adapter != null) {
            adapter.setData(data);
        }
    }

    public final void refreshBrandList() {
        // Hot brands come first: hotBrands [A, B] and brands [C] give [A, B, C]. A brand in both
        // lists appears twice, since no step removes duplicates.
        ArrayList data = new ArrayList(hotBrands);
        data.addAll(brands);
        updateAdapter(data);
    }

    public static final int loadingState = 0;

    /**
     * Does nothing when the fragment's activity is not a MainActivity (a null activity also fails
     * instanceof) or when its loadingDialog is null.
     */
    public static void dismissLoadingDialog(FragmentBrand brand) {
        FragmentActivity activity = brand.getActivity();
        if(activity instanceof MainActivity){
            LoadingDialog dialog = ((MainActivity) activity).loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and cancels all tasks of the SDK task manager, which includes
        // any brand request started in initView.
        KookongSDK.getTaskManager().cancelAllTask();
    }
}
