package com.lantario.iryaokong.ui.kqjhq;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.b_2;
import androidx.preference.e_2;

import g1.f_2;

import util.StringConcat;

public class AirJhqFragment extends b_2 {

    @Override
    public final void S(String rootKey) {
        // Throws if called before super.onCreate, because the inflater and the attach step below
        // both need this manager.
        e_2 manager = this.a0;
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = f();
        // manager.e stays true only while the XML is inflated and attached. It is cleared after
        // any pending editor is applied.
        manager.e = true;
        f_2 preferenceInflater = new f_2(context, manager);
        XmlResourceParser xml = context.getResources().getXml(com.drabevan.cc.R.xml.root_preferences);
        PreferenceGroup group;
        // The parser is closed in finally, so it is released even when inflation throws.
        try {
            group = preferenceInflater.c(xml);
        } finally {
            xml.close();
        }
        PreferenceScreen preferenceScreen = (PreferenceScreen) group;
        Preference preference = preferenceScreen;
        preference.j(manager);
        SharedPreferences.Editor editor = manager.d;
        if (editor != null) {
            editor.apply();
        }
        manager.e = false;
        // A null rootKey shows the whole inflated tree. Otherwise the named child must itself be a
        // PreferenceScreen, or this throws.
        if (rootKey != null) {
            preference = preferenceScreen.x(rootKey);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(StringConcat.concat("Preference object with key ", rootKey,
                        " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen rootScreen = (PreferenceScreen) preference;
        e_2 preferenceManager = this.a0;
        PreferenceGroup currentScreen = preferenceManager.g;
        boolean changed = false;
        // Only a different screen replaces the current one, and the old one gets m() first.
        if (rootScreen != currentScreen) {
            if (currentScreen != null) {
                currentScreen.m();
            }
            preferenceManager.g = rootScreen;
            changed = true;
        }
        // 根界面已更换，需要重新绑定偏好列表
        if (changed && rootScreen != null) {
            c0_3 = true;
            // At most one message 1 is queued at a time.
            if (d0 && !f0.hasMessages(1)) {
                f0.obtainMessage(1).sendToTarget();
            }
        }
    }
}
