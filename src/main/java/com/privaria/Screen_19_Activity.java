/*
 * Two views navigate: drawer to Screen_15_Activity and location to Screen_5_Activity. This screen
 * stays on the back stack, so it reappears once either target finishes. onKeyDown consumes the
 * Back key and shows the FloatingButton.leaveScreenDialog dialog, so Back alone never closes this
 * screen. FloatingButton's controls are set up on creation and again on every resume.
 */
package com.privaria;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

public class Screen_19_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen19);
        FloatingButton.setFloatingButtonControls(Screen_19_Activity.this);
        FloatingButton.showFloatingButton(Screen_19_Activity.this);
        findViewById(R.id.drawer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Screen_19_Activity.this, Screen_15_Activity.class));
            }
        });
        findViewById(R.id.location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Screen_19_Activity.this, Screen_5_Activity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatingButton.setFloatingButtonControls(Screen_19_Activity.this);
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
        // Holding Back produces key-down events with repeat counts 1, 2, 3…; each is consumed, so
        // only the count-0 press opens a dialog rather than one per repeat.
        if (event.getRepeatCount() > 0) {
            return true;
        }
        AlertDialog.Builder builder = FloatingButton.leaveScreenDialog(Screen_19_Activity.this, Screen_2_Activity.class, "e-Tickets App");
        builder.show();
        FloatingButton.closeFActionMenu();
        return true;
    }
}
