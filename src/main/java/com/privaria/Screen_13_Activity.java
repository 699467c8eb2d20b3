/*
 * Displays a screen whose areas open Screen_14_Activity, Screen_15_Activity and Screen_5_Activity.
 * The touch area finishes this screen after starting the next, while the other two keep it on the
 * back stack. The floating menu is set up in onCreate and rebound in onResume. Unlike the
 * neighbouring screens, it overrides onBackPressed and builds its own dialog, whose buttons both
 * return to Screen_3_Activity.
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
import android.widget.RelativeLayout;

public class Screen_13_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen13);

        // The dimmer must be bound before showFloatingButton's listeners can hide it.
        FloatingButton.setFloatingButtonControls(this);
        FloatingButton.showFloatingButton(this);

        RelativeLayout location =(RelativeLayout)findViewById(R.id.location);
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Screen_13_Activity.this,Screen_5_Activity.class));
            }
        });
        RelativeLayout touch = (RelativeLayout) findViewById(R.id.touch);
        touch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Screen_13_Activity.this,Screen_14_Activity.class);
                startActivity(intent);
                // The screen is finished after starting the next one, so back from
                // Screen_14_Activity does not land here.
                finish();
            }
        });
        RelativeLayout drawer =(RelativeLayout)findViewById(R.id.drawer);
        drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Screen_13_Activity.this,Screen_15_Activity.class);
                startActivity(intent);
            }
        });
        RelativeLayout location1 =(RelativeLayout)findViewById(R.id.location);
        location1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Screen_13_Activity.this,Screen_5_Activity.class));
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds FloatingButton's static views to this screen after coming back from another
        // screen.
        FloatingButton.setFloatingButtonControls(this);
    }
    @Override
    public void onBackPressed() {
        // onBackPressed is replaced entirely, so the default finish never runs and the screen
        // closes only through a dialog button.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("e-Tickets App");
        alertDialog.setIcon(R.mipmap.logo);
        alertDialog.setPositiveButton("PREVIOUS SCREEN", new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Screen_13_Activity.this,Screen_3_Activity.class));
                // Screen_3_Activity is started first, then finishAffinity finishes this screen and
                // those below it in the task, so the new screen is left alone on the stack.
                Screen_13_Activity.this.finishAffinity();
            }
        });
        alertDialog.setNegativeButton("HOME SCREEN", new DialogInterface.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(DialogInterface dialogInterface, int i) {
                startActivity(new Intent(Screen_13_Activity.this,Screen_3_Activity.class));
                Screen_13_Activity.this.finishAffinity();

            }
        });
        // The floating menu is not closed here, so an open menu and its overlay stay up behind the
        // dialog.
        alertDialog.show();

    }

}
