/*
 * Manages a floating action menu with three items and a dimming overlay that several screens
 * include in their layouts. All state lives in static fields, so it points at the views of
 * whichever screen last called setFloatingButtonControls or showFloatingButton. Screens call
 * setFloatingButtonControls, then showFloatingButton, in onCreate, and call
 * setFloatingButtonControls again in onResume. setFloatingButtonControls ties the overlay's
 * visibility to the menu's open state and makes a tap on the overlay close the menu.
 * showFloatingButton attaches the item actions, and closeFActionMenu and leaveScreenDialog support
 * back-key handling.
 */
package com.privaria;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.privaria.Util.Validation;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class FloatingButton {
    /**
     * These are static, so they hold one activity's views at a time; setFloatingButtonControls
     * must run before a menu item is tapped or closeFActionMenu is called, or backgroundDimmer and
     * floatingActionMenu may still be null.
     */
    static FrameLayout backgroundDimmer;
    static FloatingActionMenu floatingActionMenu;
    static FloatingActionButton button1, button2, button3;

    public static void showFloatingButton(final Activity activity) {
        // The menu is looked up again here, but the item listeners also use backgroundDimmer,
        // which only setFloatingButtonControls assigns.
        floatingActionMenu = (FloatingActionMenu) activity.findViewById(R.id.material_design_android_floating_action_menu);
        button1 = (FloatingActionButton) activity.findViewById(R.id.material_design_floating_action_menu_item1);
        button2 = (FloatingActionButton) activity.findViewById(R.id.material_design_floating_action_menu_item2);
        button3 = (FloatingActionButton) activity.findViewById(R.id.material_design_floating_action_menu_item3);

        // Each listener captures this activity, so its intent starts from the screen that
        // registered it even after the static fields move to another screen.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                floatingActionMenu.close(true);
                backgroundDimmer.setVisibility(View.GONE);
                if (Validation.isConnectingToInternet(activity)) {
                    Intent goWeb = new Intent(activity, WebViewActivity.class);
                    // Passes a code under the VISIT_VALUE key for WebViewActivity to read; item
                    // three sends a different code.
                    goWeb.putExtra(Constant.APIService.VISIT_VALUE, "001");
                    activity.startActivity(goWeb);
                } else {
                    // When offline the menu is still closed and only a toast appears.
                    Toast.makeText(activity, "Please connect to internet", Toast.LENGTH_SHORT).show();
                }

            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundDimmer.setVisibility(View.GONE);
                floatingActionMenu.close(true);
                // No connection check here; ContactUsActivity checks when the form is sent.
                Intent contact_us_intent = new Intent(activity, ContactUsActivity.class);
                activity.startActivity(contact_us_intent);

            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                floatingActionMenu.close(true);
                backgroundDimmer.setVisibility(View.GONE);
                if (Validation.isConnectingToInternet(activity)) {
                    Intent goWeb = new Intent(activity, WebViewActivity.class);
                    goWeb.putExtra(Constant.APIService.VISIT_VALUE, "002");
                    activity.startActivity(goWeb);
                } else {
                    Toast.makeText(activity, "Please connect to internet", Toast.LENGTH_SHORT).show();
                }
                floatingActionMenu.close(true);
            }
        });

    }


    public static void setFloatingButtonControls(final Activity activity) {
        backgroundDimmer = (FrameLayout) activity.findViewById(R.id.background_dimmer);
        floatingActionMenu = (FloatingActionMenu) activity.findViewById(R.id.material_design_android_floating_action_menu);
        // The overlay follows the menu: visible while it is open, gone when it closes, however the
        // menu was toggled.
        floatingActionMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                if (opened) {
                    backgroundDimmer.setVisibility(View.VISIBLE);
                } else {
                    backgroundDimmer.setVisibility(View.GONE);
                }
            }
        });
        // A tap on the dimmed area closes the menu with animation, as a dismiss.
        backgroundDimmer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                floatingActionMenu.close(true);
                backgroundDimmer.setVisibility(View.GONE);
            }
        });
    }


    public static void closeFActionMenu() {
        // Does nothing when the menu is already closed; floatingActionMenu must have been set by a
        // prior setup call.
        if (floatingActionMenu.isOpened()) {
            floatingActionMenu.close(true);
            backgroundDimmer.setVisibility(View.GONE);
        }
    }

    /**
     * activityToOpen and title are not used; the dialog always offers finishing the current screen
     * or going home.
     */
    public static AlertDialog.Builder leaveScreenDialog(final Context mContext,
                                                        final Class<? extends Activity> activityToOpen,
                                                        String title
    ) {
        // mContext must be an Activity, because both buttons cast it to one.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("e-Tickets App");
        alertDialog.setIcon(R.mipmap.logo);

        alertDialog.setPositiveButton("PREVIOUS SCREEN", new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int which) {

                ((Activity) mContext).finish();

            }
        });
        alertDialog.setNegativeButton("HOME SCREEN", new DialogInterface.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(DialogInterface dialogInterface, int i) {

                // Dismisses first, then opens the home screen and calls finishAffinity, which
                // finishes this screen and those below it in the task, leaving the new home screen
                // alone.
                dialogInterface.dismiss();

                mContext.startActivity(new Intent(mContext, Screen_3_Activity.class));
                ((Activity) mContext).finishAffinity();

            }
        });

        // Returned without being shown, so the caller decides when to show it.
        return alertDialog;
    }


}
