/*
 * Both buttons and both choices in the Back dialog go to the same place. Each one starts
 * Screen_3_Activity and then calls finishAffinity, so this screen and the screens under it in the
 * task close and Screen_3_Activity becomes the new base. Back never closes this screen directly;
 * it only opens the dialog.
 */
package com.privaria;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Screen_14_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen14);
        // Controls are set up before showFloatingButton, and again in onResume, so this runs each
        // time the screen returns to the foreground.
        FloatingButton.setFloatingButtonControls(Screen_14_Activity.this);
        FloatingButton.showFloatingButton(Screen_14_Activity.this);

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Screen_14_Activity.this, Screen_3_Activity.class));
                // Starting the next screen first and then calling finishAffinity clears the
                // earlier screens, so Back from Screen_3_Activity cannot return here.
                finishAffinity();
            }
        });

        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Screen_14_Activity.this, Screen_3_Activity.class));
                finishAffinity();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatingButton.setFloatingButtonControls(Screen_14_Activity.this);
    }

    @Override
    public void onBackPressed() {
        // The dialog sets no message and no cancel handler; AlertDialog is cancelable by default,
        // so Back while it is open just dismisses it and keeps this screen.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Screen_14_Activity.this);
        alertDialog.setTitle("e-Tickets App");
        alertDialog.setIcon(R.mipmap.logo);
        alertDialog.setPositiveButton("PREVIOUS SCREEN", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Screen_14_Activity.this, Screen_3_Activity.class));
                finishAffinity();
            }
        });
        alertDialog.setNegativeButton("HOME SCREEN", new DialogInterface.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(DialogInterface dialogInterface, int i) {
                startActivity(new Intent(Screen_14_Activity.this, Screen_3_Activity.class));
                finishAffinity();
            }
        });
        alertDialog.show();

    }
}
