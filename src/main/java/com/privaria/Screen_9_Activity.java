/*
 * Booking step screen: it shows activity_screen9, sets up the floating button on creation and
 * again on each resume, and opens Screen_10_Activity on top when touch is clicked.
 */
package com.privaria;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Booking step opened by Screen_8_Activity's go: touch opens Screen_10_Activity on top.
 */
public class Screen_9_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen9);
        FloatingButton.setFloatingButtonControls(Screen_9_Activity.this);
        FloatingButton.showFloatingButton(Screen_9_Activity.this);

        findViewById(R.id.touch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Screen_9_Activity.this, Screen_10_Activity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Run again on resume, so the controls are set up again whenever this screen comes back to
        // the front, for example after Screen_10_Activity is closed.
        FloatingButton.setFloatingButtonControls(Screen_9_Activity.this);
    }
}
