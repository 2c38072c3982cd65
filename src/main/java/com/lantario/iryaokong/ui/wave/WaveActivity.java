/*
 * An activity that only sets the activity_wave layout as its content and does no other setup in
 * code.
 */
package com.lantario.iryaokong.ui.wave;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drabevan.cc.R;

public class WaveActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wave);
    }
}
