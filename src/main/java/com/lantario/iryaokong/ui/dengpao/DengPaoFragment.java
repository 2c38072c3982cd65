/*
 * Builds a list screen. onCreate reads an optional column count from the fragment arguments, and
 * onCreateView inflates the list layout, picks a linear or grid layout from that count and
 * attaches an adapter over DengPaoData.ITEMS.
 */
package com.lantario.iryaokong.ui.dengpao;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabevan.cc.R;

import adapter.DengPaoRecyclerViewAdapter;

import content.DengPaoData;

/**
 * A fragment representing a list of Items .
 */
public class DengPaoFragment extends Fragment {

    public int mColumnCount = 1;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, and 0 leads to the linear branch in
            // onCreateView.
            mColumnCount = getArguments().getInt("column-count");
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deng_pao_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            // A count of 0, 1 or any negative value gives a one-column linear list; only counts of
            // 2 or more use a grid.
            if (mColumnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
            }
            recyclerView.setAdapter(new DengPaoRecyclerViewAdapter(DengPaoData.ITEMS));
        }
        // If the inflated root is not a RecyclerView, the view is returned as is, with no layout
        // manager or adapter.
        return view;
    }
}
