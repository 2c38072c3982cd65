package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lantario.iryaokong.widget.ViewDianYuanTv;

import app.navigation.NavigationBarBinding;
import tv.IrKeyPlayer;

/**
 * Holds the TV remote's views (fragment_tv). The comment on each field gives its slot, which is
 * also the key position its click reports. moreText is the tv_more text (slot 26, no click).
 */
public abstract class TvBindingBase extends ViewDataBinding {
    public final ImageView iv15;          // 15
    public final ViewDianYuanTv imgDianYuan; // 25, img_dian_yuan
    public final ImageView iv16;          // 16
    public final ImageView ivSwipe;       // 13
    public final ImageView ivTime;        // 14
    public final TextView tv1;            // 11
    public final TextView tv2;            // 2
    public final TextView tv3;            // 3
    public final TextView tv4;            // 4
    public final TextView tv5;            // 5
    public final TextView tv6;            // 6
    public final TextView tv7;            // 7
    public final TextView tv8;            // 8
    public final TextView tv9;            // 9
    public final TextView tv10;           // 10
    public final NavigationBarBinding navigationBar; // 24
    public final TextView tvGua;          // 12
    public final TextView tvKu;           // 19
    public final TextView tvMenu;         // 20
    public final TextView tvNuan;         // 23
    public final TextView tvRequest;      // 22
    public final TextView moreText;       // 26, tv_more
    public final ImageView tvMore;        // 1
    public final TextView twentySix;      // 21
    public final TextView tw1;            // 17
    public final TextView tw2;            // 18

    public IrKeyPlayer mIrKeyPlayer;

    public TvBindingBase(Object _bindingComponent, View _root, ImageView iv15, ViewDianYuanTv imgDianYuan,
        ImageView iv16, ImageView ivSwipe, ImageView ivTime, TextView tv1, TextView tv2, TextView tv3,
        TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tv10,
        NavigationBarBinding navigationBar, TextView tvGua, TextView tvKu, TextView tvMenu, TextView tvNuan,
        TextView tvRequest, TextView moreText, ImageView tvMore, TextView twentySix, TextView tw1,
        TextView tw2) {
        super(_bindingComponent, _root, 2);
        this.iv15 = iv15;
        this.imgDianYuan = imgDianYuan;
        this.iv16 = iv16;
        this.ivSwipe = ivSwipe;
        this.ivTime = ivTime;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tv10 = tv10;
        this.navigationBar = navigationBar;
        this.tvGua = tvGua;
        this.tvKu = tvKu;
        this.tvMenu = tvMenu;
        this.tvNuan = tvNuan;
        this.tvRequest = tvRequest;
        this.moreText = moreText;
        this.tvMore = tvMore;
        this.twentySix = twentySix;
        this.tw1 = tw1;
        this.tw2 = tw2;
    }

    public abstract void setIrKeyPlayer(IrKeyPlayer irKeyPlayer);
}
