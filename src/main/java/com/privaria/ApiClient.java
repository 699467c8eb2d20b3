package com.privaria;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit behind ApiInterface. The system property "privaria.baseUrl", when set,
 * replaces Constant.APIService.BASE_URL, so a run can talk to a server on this machine.
 */
public class ApiClient {

    /**
     * Reads the property on every call, so a test that sets or clears it just before calling gets
     * that base URL. Retrofit requires the base URL to end in "/".
     */
    public static Retrofit getClient() {
        // A handler on the main looper makes every response callback a post to the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("privaria.baseUrl", Constant.APIService.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, where the screens touch their views.
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
