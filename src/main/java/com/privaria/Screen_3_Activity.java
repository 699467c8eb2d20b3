/*
 * Screen_14_Activity and the home view of Screen_15_Activity lead back to this screen. One click
 * listener, the activity itself, opens Screen_16_Activity, Screen_4_Activity, Screen_19_Activity,
 * Screen_15_Activity or Screen_5_Activity by view id and keeps this screen on the back stack. Back
 * asks whether to log out. YES overwrites the saved login email with an empty string and closes
 * every screen in the task; NO leaves everything as it was.
 */
package com.privaria;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Screen_3_Activity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen3);
        FloatingButton.setFloatingButtonControls(Screen_3_Activity.this);
        FloatingButton.showFloatingButton(Screen_3_Activity.this);

        findViewById(R.id.theater).setOnClickListener(this);
        findViewById(R.id.movies).setOnClickListener(this);
        findViewById(R.id.mybookings).setOnClickListener(this);
        findViewById(R.id.drawer).setOnClickListener(this);
        findViewById(R.id.location).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.theater:
                startActivity(new Intent(Screen_3_Activity.this, Screen_16_Activity.class));
                break;
            case R.id.movies:
                startActivity(new Intent(Screen_3_Activity.this, Screen_4_Activity.class));
                break;
            case R.id.mybookings:
                startActivity(new Intent(Screen_3_Activity.this, Screen_19_Activity.class));
                break;
            case R.id.drawer:
                startActivity(new Intent(Screen_3_Activity.this, Screen_15_Activity.class));
                break;
            case R.id.location:
                startActivity(new Intent(Screen_3_Activity.this, Screen_5_Activity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatingButton.setFloatingButtonControls(Screen_3_Activity.this);
    }

    @Override
    public void onBackPressed() {
        FloatingButton.closeFActionMenu();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Screen_3_Activity.this);
        alertDialog.setTitle("e-Tickets App");
        alertDialog.setIcon(R.mipmap.logo);
        alertDialog.setMessage("Do you want to logout?");
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int which) {
                // The stored login email is overwritten under the EMAIL_LOGIN key before
                // finishAffinity closes this screen and every screen below it in the task.
                AppPreferance.setLoginEmail(Screen_3_Activity.this, "", AppPreferance.EMAIL_LOGIN);
                finishAffinity();
            }
        });
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            // The empty handler still adds the NO button; clicking it only dismisses the dialog,
            // so this screen stays open and the stored email is unchanged.
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }
}
