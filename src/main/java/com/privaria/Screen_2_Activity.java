package com.privaria;

import android.support.v7.app.AppCompatActivity;

/**
 * Passed to FloatingButton.leaveScreenDialog by the screens' key handlers, which ignores it.
 */
public class Screen_2_Activity extends AppCompatActivity {
}
