package com.lantario.iryaokong.ui.ty;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabevan.cc.R;

import content.TouYingContent;

import touying.TouYingAdapter;

/**
 * A fragment representing a list of Items.
 */
public class TouYingFragment extends o_2 {

    public int columnCount = 2;

    @Override
    public final void t(Bundle savedInstanceState) {
        super.t(savedInstanceState);

        BaseBundle arguments = this.f;
        if (arguments != null) {
            columnCount = arguments.getInt("column-count");
        }
    }

    @Override
    public final View u(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tou_ying_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            if (columnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(1));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(columnCount));
            }
            recyclerView.setAdapter(new TouYingAdapter(TouYingContent.ITEMS));
        }
        return view;
    }
}
