/*
 * Stores and reads two email strings in app-private SharedPreferences, one under EMAIL and one
 * under EMAIL_LOGIN. Each static method opens the same preferences file itself, so callers need no
 * setup and any Context will do. A key that was never written reads back as the empty string
 * rather than null.
 */
package com.privaria;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferance {


    /**
     * Every accessor below reads and writes this one preferences file in private mode.
     */
    public static final String SHARED_PREFERENCE_NAME = "test";
    public static final String EMAIL = "email";
    public static final String EMAIL_LOGIN="emailLogin";


    public static String getEmail(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return preferences.getString(EMAIL, "");
    }

    public static String getEmailIDValue(Context context,String Key) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return preferences.getString(EMAIL, "");
    }

    public static void setEmail(Context context, String value,String Key) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(EMAIL, value);
        // commit writes synchronously, so a getter called right after sees the new value; its
        // boolean result is ignored.
        editor.commit();
    }

    public static void setLoginEmail(Context context, String value, String Key) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Kept under a separate key, so setting the login email leaves the value under EMAIL
        // unchanged.
        editor.putString(EMAIL_LOGIN, value);
        editor.commit();
    }

    public static String getLoginEmail(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return preferences.getString(EMAIL_LOGIN, "");
    }




}
