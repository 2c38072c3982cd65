/*
 * Resolves data binding classes for two layouts, layout_top_bar and navigation_bar_module.
 * getDataBinder maps a layout id to a small index through layoutIds, checks the root view's tag
 * against the expected string and builds the matching binding. getLayoutId goes the other way,
 * from a tag to a layout id, and collectDependencies adds the base adapters mapper to the lookup
 * chain.
 */
package com.lantario.mylibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabevan.cc.R;

import databinding.LayoutTopBarBindingImpl;
import databinding.NavigationBarModuleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for absent keys, so the indices start at 1 and 0 means the
     * layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.layout_top_bar, 1);
        layoutIds.put(R.layout.navigation_bar_module, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // An unhandled layout skips the tag check and returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly; a handled layout with any other tag throws
                    // instead of returning null.
                    if("layout/layout_top_bar_0".equals(tag)) {
                        return new LayoutTopBarBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_top_bar is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/navigation_bar_module_0".equals(tag)) {
                        return new NavigationBarModuleBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for navigation_bar_module is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No case here builds a binding, so the result is always null, yet a handled layout whose
        // first view has no tag still throws.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutTagMap.TAG_TO_LAYOUT.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerLayoutTagMap {
        /**
         * Holds the same tag strings that getDataBinder checks, so the two must change together.
         */
        public static final HashMap<String, Integer> TAG_TO_LAYOUT;
        static {
            TAG_TO_LAYOUT = new HashMap<>(2);
            TAG_TO_LAYOUT.put("layout/layout_top_bar_0", R.layout.layout_top_bar);
            TAG_TO_LAYOUT.put("layout/navigation_bar_module_0", R.layout.navigation_bar_module);
        }
    }
}
