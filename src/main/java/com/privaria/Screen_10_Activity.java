/*
 * Displays a screen with three tappable areas that open the next screen, Screen_15_Activity and
 * Screen_5_Activity. None of them finishes this screen, so back from those screens returns here.
 * The shared floating menu is set up in onCreate and rebound in onResume, and the back key opens
 * the leave-screen dialog instead of closing the screen.
 */
package com.privaria;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class Screen_10_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen10);

        // Controls come first so the dimmer is bound before any menu item can be tapped.
        FloatingButton.setFloatingButtonControls(this);
        FloatingButton.showFloatingButton(this);

        RelativeLayout touch = (RelativeLayout) findViewById(R.id.touch);
        touch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Screen_10_Activity.this,Screen_11_Activity.class);
                startActivity(intent);
            }
        });
        RelativeLayout drawer =(RelativeLayout)findViewById(R.id.drawer);
        drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Screen_10_Activity.this,Screen_15_Activity.class);
                startActivity(intent);
            }
        });

        RelativeLayout location =(RelativeLayout)findViewById(R.id.location);
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Screen_10_Activity.this,Screen_5_Activity.class));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Takes the static menu fields back from any screen opened from here.
        FloatingButton.setFloatingButtonControls(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back keep their default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Holding back sends repeats; these are consumed so one press opens only one dialog.
        if (event.getRepeatCount() > 0) {
            return true;
        }
        AlertDialog.Builder alertDialog = FloatingButton.leaveScreenDialog(this, Screen_2_Activity.class, "e-Tickets App");
        alertDialog.show();
        // Closes an open floating menu so the overlay does not stay up behind the dialog.
        FloatingButton.closeFActionMenu();
        // Returning true blocks the default back action; the screen stays until a dialog button is
        // chosen.
        return true;
    }
}
