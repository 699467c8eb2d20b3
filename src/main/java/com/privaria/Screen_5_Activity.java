/*
 * A close view finishes this screen, returning to the screen that opened it; every other screen
 * here except Screen_14_Activity opens this one from its location view. Back is intercepted and
 * replaced by the FloatingButton.leaveScreenDialog dialog, so only close or a dialog choice
 * leaves. FloatingButton's controls are set up on creation and again on every resume.
 */
package com.privaria;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

public class Screen_5_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen5);
        FloatingButton.setFloatingButtonControls(Screen_5_Activity.this);
        FloatingButton.showFloatingButton(Screen_5_Activity.this);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatingButton.setFloatingButtonControls(Screen_5_Activity.this);
    }

    /**
     * Back shows the dialog once per press and is consumed, so only the dialog's choice leaves
     * this screen; other keys keep their usual handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Repeat key-down events, counts 1, 2, 3… while Back is held, are consumed so only the
        // first press opens a dialog.
        if (event.getRepeatCount() > 0) {
            return true;
        }
        AlertDialog.Builder builder = FloatingButton.leaveScreenDialog(Screen_5_Activity.this, Screen_2_Activity.class, "e-Tickets App");
        builder.show();
        FloatingButton.closeFActionMenu();
        return true;
    }
}
