/*
 * Works as a menu: one click listener, the activity itself, serves every registered view and picks
 * a target screen by view id. Each navigation case starts its target and then calls finish, so the
 * menu is not left on the back stack. The touch case only finishes, which returns to whichever
 * screen opened the menu. Unlike most screens here it extends plain Activity, and Back finishes it
 * without a dialog.
 */
package com.privaria;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Screen_15_Activity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen15);
        FloatingButton.setFloatingButtonControls(Screen_15_Activity.this);
        FloatingButton.showFloatingButton(Screen_15_Activity.this);

        findViewById(R.id.home).setOnClickListener(this);
        findViewById(R.id.feedback).setOnClickListener(this);
        findViewById(R.id.theater).setOnClickListener(this);
        findViewById(R.id.myorders).setOnClickListener(this);
        findViewById(R.id.movies).setOnClickListener(this);
        findViewById(R.id.contactus).setOnClickListener(this);
        findViewById(R.id.touch).setOnClickListener(this);
        findViewById(R.id.location).setOnClickListener(this);
        // drawer is registered like the others but has no case in onClick, so a click on it falls
        // through to default and changes nothing.
        findViewById(R.id.drawer).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids not listed in the switch reach default and are ignored, so a view needs both a
        // registration in onCreate and a case here to navigate.
        switch (view.getId()) {
            case R.id.home:
                startActivity(new Intent(Screen_15_Activity.this, Screen_3_Activity.class));
                finish();
                break;
            case R.id.feedback:
                startActivity(new Intent(Screen_15_Activity.this, Screen_17_Activity.class));
                finish();
                break;
            case R.id.theater:
                startActivity(new Intent(Screen_15_Activity.this, Screen_16_Activity.class));
                finish();
                break;
            case R.id.myorders:
                startActivity(new Intent(Screen_15_Activity.this, Screen_19_Activity.class));
                finish();
                break;
            case R.id.movies:
                startActivity(new Intent(Screen_15_Activity.this, Screen_4_Activity.class));
                finish();
                break;
            case R.id.contactus:
                startActivity(new Intent(Screen_15_Activity.this, Screen_18_Activity.class));
                finish();
                break;
            case R.id.touch:
                finish();
                break;
            case R.id.location:
                startActivity(new Intent(Screen_15_Activity.this, Screen_5_Activity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatingButton.setFloatingButtonControls(Screen_15_Activity.this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
