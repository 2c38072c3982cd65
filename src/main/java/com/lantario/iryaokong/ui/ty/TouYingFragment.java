/*
 * Shows the fixed TouYingContent.ITEMS list in a RecyclerView, as one vertical column or as a grid
 * whose width comes from the optional "column-count" argument.
 */
package com.lantario.iryaokong.ui.ty;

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

import content.TouYingContent;

import touying.TouYingAdapter;

/**
 * A fragment representing a list of Items.
 */
public class TouYingFragment extends Fragment {

    /**
     * Used as-is when the fragment has no arguments; onCreateView reads it to pick the layout
     * manager.
     */
    public int columnCount = 2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A bundle without this key yields 0, which onCreateView treats like 1.
            columnCount = arguments.getInt("column-count");
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tou_ying_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            // Values of 1 or less, including 0, give a vertical list; for example 3 gives a
            // three-column grid.
            if (columnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
            }
            recyclerView.setAdapter(new TouYingAdapter(TouYingContent.ITEMS));
        }
        return view;
    }
}
