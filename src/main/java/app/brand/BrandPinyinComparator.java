/*
 * Orders brands by pinyin, ignoring case and placing null brands first; BrandListCallback uses it
 * to sort the fragment's brand list.
 */
package app.brand;

import com.seldeno.app.data.BrandList;

import java.util.Comparator;

public final class BrandPinyinComparator implements Comparator
{
    @Override
    public final int compare(Object o1, Object o2) {
        BrandList.Brand brand1 = (BrandList.Brand)o1;
        BrandList.Brand brand2 = (BrandList.Brand)o2;
        // For example, pinyin "Geli" and "geli" compare as equal.
        return brand1 == null && brand2 == null ? 0 : (brand1 == null ? -1 : (brand2 == null ? 1 : brand1.pinyin.compareToIgnoreCase(brand2.pinyin)));
    }

}
