package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lantario.iryaokong.widget.ViewDianYuanFengShan;

import app.navigation.NavigationBarBinding;

/**
 * Holds the AC remote's views (fragment_ac). Each field is set once in the constructor.
 */
public abstract class FragmentAcBinding extends ViewDataBinding {
    public final ImageView imgWenduJia;
    public final ImageView imgWenduJian;
    public final NavigationBarBinding navigationBar;
    public final TextView tvFengsuName;
    public final TextView tvFengxiangName;
    public final TextView tvModelName;
    public final TextView tvSaofengName;
    public final TextView tvSwitchFengsu;
    public final TextView tvSwitchFengxiang;
    public final TextView tvSwitchMoshi;
    public final TextView tvSwitchSaofeng;
    public final TextView tvWendu;
    public final ViewDianYuanFengShan viewDianyuan;
    public final View viewZhezhao;

    public FragmentAcBinding(Object _bindingComponent, View _root, ImageView imgWenduJia,
        ImageView imgWenduJian, NavigationBarBinding navigationBar, TextView tvFengsuName,
        TextView tvFengxiangName, TextView tvModelName, TextView tvSaofengName, TextView tvSwitchFengsu,
        TextView tvSwitchFengxiang, TextView tvSwitchMoshi, TextView tvSwitchSaofeng, TextView tvWendu,
        ViewDianYuanFengShan viewDianyuan, View viewZhezhao) {
        super(_bindingComponent, _root, 2);
        this.imgWenduJia = imgWenduJia;
        this.imgWenduJian = imgWenduJian;
        this.navigationBar = navigationBar;
        this.tvFengsuName = tvFengsuName;
        this.tvFengxiangName = tvFengxiangName;
        this.tvModelName = tvModelName;
        this.tvSaofengName = tvSaofengName;
        this.tvSwitchFengsu = tvSwitchFengsu;
        this.tvSwitchFengxiang = tvSwitchFengxiang;
        this.tvSwitchMoshi = tvSwitchMoshi;
        this.tvSwitchSaofeng = tvSwitchSaofeng;
        this.tvWendu = tvWendu;
        this.viewDianyuan = viewDianyuan;
        this.viewZhezhao = viewZhezhao;
    }

    public abstract void onBindingsReady();
}
