/*
 * The same IR power-button panel as ViewDianYuanFengShan, inflating view_dian_yuan_tv, which must
 * hold the same three button ids.
 */
package com.lantario.iryaokong.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.drabevan.cc.R;

public class ViewDianYuanTv extends ViewDianYuanFengShan {
    public ViewDianYuanTv(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public int getDianYuanLayout() {
        return R.layout.view_dian_yuan_tv;
    }
}
