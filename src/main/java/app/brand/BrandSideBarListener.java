package app.brand;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantario.iryaokong.ui.brand.FragmentBrand;
import com.lantario.mylibrary.ui.sidebar.SideBarLayout;
import com.seldeno.app.data.BrandList;

import adapter.BrandAdapter;
import app.binding.SearchSideBarBaseBinding;

public final class BrandSideBarListener implements SideBarLayout.SideBarListener {
    public final FragmentBrand brandFragment;

    public BrandSideBarListener(FragmentBrand brandFragment) {
        this.brandFragment = brandFragment;
    }

    /**
     * Scrolls the list to the first brand whose pinyin starts with the touched letter ("#" for the
     * others). In the full list the search starts after the hot brands, in the sorted part.
     */
    @Override
    public final void onLetterChanged(String letter) {
        SearchSideBarBaseBinding binding = this.brandFragment.binding;
        BrandAdapter adapter = (BrandAdapter) binding.sideBarList.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        int hot = this.brandFragment.hotBrands.size();
        int start = count == hot + this.brandFragment.brands.size() ? hot : 0;
        for (int i = start; i < count; i++) {
            if (letter.equals(initial(adapter.getItem(i)))) {
                ((LinearLayoutManager) binding.sideBarList.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    private static String initial(BrandList.Brand brand) {
        String pinyin = brand.pinyin;
        char c = pinyin == null || pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
