/*
 * Writes each BrandList.Brand's cname into tv_brand_name of an item_brand row; the constructor
 * sets only the layout and supplies no data.
 */
package adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabevan.cc.R;
import com.seldeno.app.data.BrandList;

import app.ui.holder.BaseAdapter;

/**
 * The brand list rows: one brand name each.
 */
public final class BrandAdapter extends BaseAdapter<BrandList.Brand> {
    public BrandAdapter() {
        super(R.layout.item_brand);
    }

    /**
     * Runs on every bind, so a recycled row always gets its new brand's name.
     */
    @Override
    protected void convert(BaseViewHolder holder, BrandList.Brand item) {
        ((TextView) holder.getView(R.id.tv_brand_name)).setText(item.cname);
    }
}
