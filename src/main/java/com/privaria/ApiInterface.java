/*
 * Declares Retrofit POST calls to the three endpoints named in Constant.APIService; each sends a
 * Gson JsonObject as the body and returns the reply parsed into a JsonObject.
 */
package com.privaria;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {

    @POST(Constant.APIService.REGISTRATION)
    Call<JsonObject> request(@Body JsonObject data);

    @POST(Constant.APIService.LIST)
    Call<JsonObject> userlist(@Body JsonObject data);

    @POST(Constant.APIService.CONTACT)
    Call<JsonObject> contact(@Body JsonObject data);
}
