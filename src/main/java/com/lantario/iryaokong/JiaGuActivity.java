/*
 * An AppCompatActivity with no members of its own.
 */
package com.lantario.iryaokong;

import androidx.appcompat.app.AppCompatActivity;

public class JiaGuActivity extends AppCompatActivity {
}
