/*
 * Filters the fragment's brand list as the user types in the search box and hands the matches to
 * the fragment's adapter. Only the text after each change is used.
 */
package app.brand;

import android.text.Editable;
import android.text.TextWatcher;

import com.lantario.iryaokong.ui.brand.FragmentBrand;
import com.seldeno.app.data.BrandList;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BrandSearchWatcher implements TextWatcher {
    public final FragmentBrand brandFragment;

    public BrandSearchWatcher(FragmentBrand brandFragment) {
        this.brandFragment = brandFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Until some brands have loaded, typing leaves the list as it is.
        if (this.brandFragment.brands.size() == 0) {
            return;
        }
        String text = s.toString();
        if ("".equals(text)) {
            // Clearing the box restores the full list instead of filtering it.
            this.brandFragment.refreshBrandList();
        } else {
            ArrayList filtered = new ArrayList();
            // case-insensitive literal match on English name, pinyin or Chinese name
            Pattern pattern = Pattern.compile(Pattern.quote(text), Pattern.CASE_INSENSITIVE);

            for(int i = 0; i < this.brandFragment.brands.size(); ++i) {
                BrandList.Brand brand = (BrandList.Brand)this.brandFragment.brands.get(i);
                Matcher enameMatcher = pattern.matcher(brand.ename);
                Matcher pinyinMatcher = pattern.matcher(brand.pinyin);
                Matcher cnameMatcher = pattern.matcher(brand.cname);

                // find() matches the text anywhere in a field, so typing "ge" keeps a brand whose
                // pinyin is "geli"; because of the quoting, characters such as "." or "+" match
                // only themselves.
                if (enameMatcher.find() || pinyinMatcher.find() || cnameMatcher.find()) {
                    filtered.add(brand);
                }
            }

            // Matches keep the order of the brands list, which BrandListCallback sorted by pinyin.
            this.brandFragment.updateAdapter(filtered);
        }

    }

    /**
     * Unused, because filtering waits for afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
