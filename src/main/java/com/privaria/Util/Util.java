/*
 * Checks that the whole string matches Android's built-in email address pattern.
 */
package com.privaria.Util;

import android.util.Patterns;

public class Util {

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
