/*
 * Keeps final references to the included navigation bar binding, the RecyclerView and the custom
 * view, each set once from the subclass's slot casts. The super call tells ViewDataBinding to
 * reserve two observed local fields, and onBindingsReady() is left for the subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationBarBinding;
import com.lantario.iryaokong.widget.ViewDianYuanFengShan;

public abstract class DianYuanBindingBase extends ViewDataBinding {
    public final NavigationBarBinding navigationBar;
    public final RecyclerView recycler;
    public final ViewDianYuanFengShan viewDianYuan;

    public DianYuanBindingBase(Object _bindingComponent, View _root,
        NavigationBarBinding navigationBar, RecyclerView recycler, ViewDianYuanFengShan viewDianYuan) {
        // The 2 matches the local fields 0 and 1 that the subclass's onFieldChange() dispatches.
        super(_bindingComponent, _root, 2);
        this.navigationBar = navigationBar;
        this.recycler = recycler;
        this.viewDianYuan = viewDianYuan;
    }

    public abstract void onBindingsReady();

}
