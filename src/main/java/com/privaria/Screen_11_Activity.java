/*
 * Displays a screen whose tappable areas open Screen_12_Activity, Screen_15_Activity and
 * Screen_5_Activity while keeping this screen on the back stack. It shares the floating menu
 * through FloatingButton, setting it up in onCreate and rebinding it in onResume. Back is replaced
 * by the dialog from FloatingButton.leaveScreenDialog.
 */
package com.privaria;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class Screen_11_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen11);

        // setFloatingButtonControls runs before showFloatingButton so the overlay that the item
        // listeners hide is already bound.
        FloatingButton.setFloatingButtonControls(this);
        FloatingButton.showFloatingButton(this);

        RelativeLayout touch = (RelativeLayout) findViewById(R.id.touch);
        touch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Screen_11_Activity.this,Screen_12_Activity.class);
                startActivity(intent);
            }
        });
        RelativeLayout drawer =(RelativeLayout)findViewById(R.id.drawer);
        drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Screen_11_Activity.this,Screen_15_Activity.class);
                startActivity(intent);
            }
        });
        RelativeLayout location =(RelativeLayout)findViewById(R.id.location);
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Screen_11_Activity.this,Screen_5_Activity.class));
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the static menu and overlay to this screen after returning from another one.
        FloatingButton.setFloatingButtonControls(this);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is intercepted; other keys fall through to the default.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Auto-repeats from a held back key are swallowed so dialogs do not stack.
        if (event.getRepeatCount() > 0) {
            return true;
        }
        AlertDialog.Builder alertDialog = FloatingButton.leaveScreenDialog(this, Screen_2_Activity.class, "e-Tickets App");
        alertDialog.show();
        // Also closes the floating menu if it was open, hiding the overlay.
        FloatingButton.closeFActionMenu();
        // Consuming the event keeps the screen open until the user picks a dialog button.
        return true;
    }

}
