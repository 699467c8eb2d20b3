/*
 * Static input checks: whole-string regex tests for names and phone numbers, plus a connectivity
 * test.
 */
package com.privaria.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Validation {

    /**
     * Letters and spaces only.
     */
    public static boolean isValidName(String name) {
        // An empty string fails because + needs at least one character; digits, dots and non-ASCII
        // letters fail too.
        return name.matches("[a-zA-Z ]+");
    }

    /**
     * A mobile number: ten digits.
     */
    public static boolean isValidPhoneNumber(String phone) {
        return phone.matches("[0-9]{10}");
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network counts as offline.
        return info != null && info.isConnected();
    }
}
