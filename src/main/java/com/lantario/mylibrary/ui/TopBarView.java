/*
 * Inflates the top bar layout into this FrameLayout and shows today's date, formatted in the
 * default locale. It wires the back button to navigate up in a navigation host, or else to finish
 * the Activity. It also exposes an edit button that becomes visible only once a listener is set.
 */
package com.lantario.mylibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;

import common.DebugUtil;

import com.drabevan.cc.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 顶部栏控件
 */
public class TopBarView extends FrameLayout {

    public static final int DEFAULT_FLAG = 0;

    public TextView title;

    // 显示时间
    public TextView timeView;

    public TextView backButton;

    // 编辑
    public ImageView editButton;
    // 是否启用编辑
    public boolean editEnabled;

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_top_bar, this);
        this.title = findViewById(R.id.tv_title);
        this.timeView = findViewById(R.id.tv_title_time);
        // Starts empty, so if formatting throws, the time view is given blank text rather than
        // being left unset.
        String date = "";
        try {
            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            date = simpleDateFormat.format(Calendar.getInstance().getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.timeView.setText(date);
        this.backButton = findViewById(R.id.img_back);
        this.editButton = findViewById(R.id.img_edit_nickname);
        // Inside a navigation host back goes to the previous destination; elsewhere it finishes the
        // Activity the view was inflated in.
        this.backButton.setOnClickListener(v -> {
            try {
                Navigation.findNavController(v).navigateUp();
            } catch (IllegalStateException e) {
                ((Activity) context).finish();
            }
        });
    }

    public final void setEditClickListener(OnClickListener listener) {
        // findViewById returns null when the inflated layout lacks the id. In that case the
        // listener is dropped and the visibility is left unchanged.
        if (editButton != null) {
            DebugUtil.record();
            editButton.setOnClickListener(listener);
            // The edit button is made visible only here, so it shows only after a click listener
            // has been attached.
            editButton.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleText(CharSequence text) {
        // title must have been found in the inflated layout; a layout without tv_title leaves it
        // null and this call throws.
        title.setText(text);
    }

}
