/*
 * The movies, drawer and location views open Screen_4_Activity, Screen_15_Activity and
 * Screen_5_Activity, and this screen stays on the back stack. onKeyDown takes over the Back key
 * and turns it into a dialog built by FloatingButton.leaveScreenDialog, so pressing Back never
 * finishes this screen directly. FloatingButton's controls are set up in onCreate and again in
 * every onResume.
 */
package com.privaria;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

public class Screen_16_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen16);
        FloatingButton.setFloatingButtonControls(Screen_16_Activity.this);
        FloatingButton.showFloatingButton(Screen_16_Activity.this);

        findViewById(R.id.movies).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Screen_16_Activity.this, Screen_4_Activity.class));
            }
        });

        findViewById(R.id.drawer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Screen_16_Activity.this, Screen_15_Activity.class));
            }
        });

        findViewById(R.id.location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Screen_16_Activity.this, Screen_5_Activity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatingButton.setFloatingButtonControls(Screen_16_Activity.this);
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
        // Holding Back delivers key-down events with repeat counts 1, 2, 3 and so on; returning
        // true consumes them, so only the first event, with count 0, opens a dialog.
        if (event.getRepeatCount() > 0) {
            return true;
        }
        // The builder receives this activity, Screen_2_Activity.class and the title text, and
        // comes back not yet displayed; show() on the next line displays it.
        AlertDialog.Builder builder = FloatingButton.leaveScreenDialog(Screen_16_Activity.this, Screen_2_Activity.class, "e-Tickets App");
        builder.show();
        FloatingButton.closeFActionMenu();
        return true;
    }
}
