package com.privaria;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its host here: opens the launcher activity that the manifest
 * declares and prints what it shows. With -Dcontact="name|email|mobile no|message" it then sends
 * that message from the contact form of the floating menu and prints the answer that the app shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity home = Screens.launch();
        // Every TextView's text in the window, in tree order, each in brackets.
        System.out.println("Started " + home.getClass().getSimpleName() + ":" + words(home.getWindow().getDecorView()));
        String contact = System.getProperty("contact");
        // Without -Dcontact, the run only launches and prints.
        if (contact == null) {
            return;
        }
        Activity form = Screens.open(Screens.click(home, R.id.material_design_floating_action_menu_item2));
        // The limit of 4 keeps any further | inside the message. Fewer than four parts make
        // sendContact throw.
        Screens.sendContact(form, contact.split("\\|", 4));
        // Gives up after ten seconds without failing, so field errors are still printed below.
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        for (int field : Screens.CONTACT_FIELDS) {
            CharSequence error = ((EditText) form.findViewById(field)).getError();
            if (error != null) {
                System.out.println("Contact form: " + error);
            }
        }
        System.out.println("Contact answer: " + ShadowToast.getTextOfLatestToast());
    }

    private static String words(View view) {
        // A TextView's text ends the walk there; EditText and Button extend TextView and count
        // too.
        if (view instanceof TextView) {
            return " [" + ((TextView) view).getText() + "]";
        }
        String words = "";
        // Views that are neither TextView nor ViewGroup add nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words += words(((ViewGroup) view).getChildAt(i));
        }
        return words;
    }
}
