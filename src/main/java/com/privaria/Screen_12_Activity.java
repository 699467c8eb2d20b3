/*
 * Displays a screen with a close area that finishes it and a touch area that opens
 * Screen_13_Activity and finishes this screen, so back from the next screen does not return here.
 * It sets up the shared floating menu in onCreate and rebinds it in onResume. The back key shows
 * the leave-screen dialog instead of closing.
 */
package com.privaria;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class Screen_12_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen12);


        FloatingButton.setFloatingButtonControls(this);
        FloatingButton.showFloatingButton(this);

        RelativeLayout close =(RelativeLayout) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        RelativeLayout touch = (RelativeLayout) findViewById(R.id.touch);
        touch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Screen_12_Activity.this,Screen_13_Activity.class);
                startActivity(intent);
                // Finishing here takes this screen off the back stack once the next one starts.
                finish();
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the static menu fields to this screen's views.
        FloatingButton.setFloatingButtonControls(this);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Repeated back events from a held key are consumed so only one dialog appears.
        if (event.getRepeatCount() > 0) {
            return true;
        }
        AlertDialog.Builder alertDialog = FloatingButton.leaveScreenDialog(this, Screen_2_Activity.class, "e-Tickets App");
        alertDialog.show();
        FloatingButton.closeFActionMenu();
        // True keeps the default back action from also closing the screen.
        return true;
    }
}
