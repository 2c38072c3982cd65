/*
 * Preference screen fragment that fills itself from the root_preferences XML resource, starting at
 * the root key the framework passes in.
 */
package com.lantario.iryaokong.ui.kqjhq;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public class AirJhqFragment extends PreferenceFragmentCompat {

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(com.drabevan.cc.R.xml.root_preferences, rootKey);
    }
}
