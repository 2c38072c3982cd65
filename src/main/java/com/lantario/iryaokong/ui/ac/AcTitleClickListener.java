/*
 * Opens a rename dialog when the AC screen's title is tapped and puts the chosen name into the
 * title bar.
 */
package com.lantario.iryaokong.ui.ac;

import android.view.View;

import app.ui.dialog.RenameDialog;

public final class AcTitleClickListener implements View.OnClickListener {

    public final AcFragment fragment;
    public AcTitleClickListener(AcFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RenameDialog.show(fragment.getActivity(), new RenameDialog.RenameCallback() {
            @Override
            public final void onNameChanged(String name) {
                // A null binding is skipped, so the new name is then not shown anywhere.
                if (fragment.binding != null) {
                    fragment.binding.navigationBar.topBar.setTitleText(name);
                }
            }
        });
    }
}
