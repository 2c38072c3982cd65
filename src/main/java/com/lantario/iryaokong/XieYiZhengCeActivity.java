/*
 * Opens a screen holding one of two fragments, picked by an integer tag in the launching intent.
 * start writes the tag under "fragment_page" and initViews reads it back under the same key.
 */
package com.lantario.iryaokong;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import binding.XieYiZhengCeBinding;

import com.lantario.iryaokong.ui.privacy.XieYiFragment;
import com.lantario.iryaokong.ui.privacy.ZhengCeFragment;
import com.drabevan.cc.R;

import base.BaseActivity;

public class XieYiZhengCeActivity extends BaseActivity<XieYiZhengCeBinding> {

    public static void start(Context context, int fragmentPageTag) {
        // A null context returns quietly, so no intent is built and nothing starts.
        if (context == null) {
            return;
        }
        Intent intent=new Intent(context, XieYiZhengCeActivity.class);
        intent.putExtra("fragment_page", fragmentPageTag);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_xieyi_zhengce;
    }
    @Override
    public final void initViews() {

        int pageTag = 0;
        if (getIntent()!=null){
            // A missing extra gives 0, which is also the starting value, so an absent tag opens
            // the first fragment.
            pageTag = getIntent().getIntExtra("fragment_page", 0);
        }
        Fragment fragment;
        // Only 0 picks XieYiFragment; any other value, such as 1 or -1, falls through to
        // ZhengCeFragment.
        switch (pageTag) {
            case 0:
                fragment = new XieYiFragment();
                break;
            default:
                fragment = new ZhengCeFragment();
                break;
        }
        // commitNow runs the add at once, so the fragment is attached to layout_content before
        // initViews returns.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.layout_content, fragment)
                .commitNow();
    }
}
