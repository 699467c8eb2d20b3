/*
 * Six views, book1 to book6, all open Screen_6_Activity, and location opens Screen_5_Activity;
 * each leaves this screen on the back stack. The drawer view here does not open the
 * Screen_15_Activity menu as on other screens; it finishes this screen, returning to whichever
 * screen started it. One click listener, the activity itself, serves every registered view.
 * onKeyDown turns the Back key into the FloatingButton.leaveScreenDialog dialog.
 */
package com.privaria;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

public class Screen_4_Activity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen4);
        FloatingButton.setFloatingButtonControls(Screen_4_Activity.this);
        FloatingButton.showFloatingButton(Screen_4_Activity.this);
        findViewById(R.id.book1).setOnClickListener(this);
        findViewById(R.id.book2).setOnClickListener(this);
        findViewById(R.id.book3).setOnClickListener(this);
        findViewById(R.id.book4).setOnClickListener(this);
        findViewById(R.id.book5).setOnClickListener(this);
        findViewById(R.id.book6).setOnClickListener(this);
        findViewById(R.id.drawer).setOnClickListener(this);
        findViewById(R.id.location).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each book case starts the same Screen_6_Activity with an Intent that carries no extras,
        // so Screen_6_Activity receives nothing telling which of the six views was clicked.
        switch (view.getId()) {
            case R.id.book1:
                startActivity(new Intent(Screen_4_Activity.this, Screen_6_Activity.class));
                break;
            case R.id.book2:
                startActivity(new Intent(Screen_4_Activity.this, Screen_6_Activity.class));
                break;
            case R.id.book3:
                startActivity(new Intent(Screen_4_Activity.this, Screen_6_Activity.class));
                break;
            case R.id.book4:
                startActivity(new Intent(Screen_4_Activity.this, Screen_6_Activity.class));
                break;
            case R.id.book5:
                startActivity(new Intent(Screen_4_Activity.this, Screen_6_Activity.class));
                break;
            case R.id.book6:
                startActivity(new Intent(Screen_4_Activity.this, Screen_6_Activity.class));
                break;
            case R.id.drawer:
                // finish() removes this screen from the back stack, so the drawer view acts as an
                // in-app back button rather than opening a menu.
                finish();
                break;
            case R.id.location:
                startActivity(new Intent(Screen_4_Activity.this, Screen_5_Activity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatingButton.setFloatingButtonControls(Screen_4_Activity.this);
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
        // A held Back key sends repeat events with counts 1, 2, 3…; consuming them here means only
        // the count-0 press opens a dialog.
        if (event.getRepeatCount() > 0) {
            return true;
        }
        AlertDialog.Builder builder = FloatingButton.leaveScreenDialog(Screen_4_Activity.this, Screen_2_Activity.class, "e-Tickets App");
        builder.show();
        FloatingButton.closeFActionMenu();
        return true;
    }
}
