/*
 * Shows a contact form whose send button checks name, email, mobile number and message in turn,
 * then posts them to the contact endpoint. onCreate sets up the shared floating menu through
 * FloatingButton, binds the fields in init and only then attaches the click listener, since
 * onClick reads those fields. A valid form is packed into a JsonObject by callData and handed to
 * onContactData, which shows a blocking spinner, enqueues the Retrofit call and dismisses the
 * spinner when the reply or failure arrives. A "200" status closes the screen and a "400" status
 * shows the server's message. Back asks whether to return to the previous screen or go home.
 */
package com.privaria;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.privaria.Util.Util;
import com.privaria.Util.Validation;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsActivity extends AppCompatActivity implements View.OnClickListener {
    FloatingActionButton fab, floatingActionButton, floatingActionButton0, floatingActionButton1, floatingActionButton2, floatingActionButton3;
    FloatingActionMenu materialDesignFAM;
    RelativeLayout mainlayout;
    /**
     * Created anew for each submission in onContactData and dismissed from the Retrofit callbacks.
     */
    ProgressDialog pDialog;

    private EditText edt_userName;
    private EditText edt_userEmail;
    private EditText edt_userContactus;
    private EditText message;
    private Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        mainlayout = (RelativeLayout) findViewById(R.id.mainview);
        FloatingButton.setFloatingButtonControls(this);
        FloatingButton.showFloatingButton(this);
        mainlayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //hide the keyboard if clicked outside the edittext box
                View focus = getCurrentFocus();
                if (focus != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
                // Returning false leaves the touch unconsumed, so the layout still gets its normal
                // handling after the keyboard is hidden.
                return false;
            }
        });
        mainlayout.requestFocus();

        init();
        listener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds FloatingButton's static menu and dimmer to this screen's views, since a screen
        // opened from here overwrites them in its own onCreate.
        FloatingButton.setFloatingButtonControls(this);
    }

    private void init() {
        edt_userName = (EditText) findViewById(R.id.edt_userName);
        edt_userEmail = (EditText) findViewById(R.id.edt_userEmail);
        edt_userContactus = (EditText) findViewById(R.id.edt_userContactus);
        message = (EditText) findViewById(R.id.message);
        send = (Button) findViewById(R.id.send);
    }

    private void listener() {
        send.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checks stop at the first failure, so one tap flags one field; an empty name with a bad
        // email flags only the name. The name is tested without trimming, so spaces alone pass
        // this test and are left to Validation.isValidName.
        if (edt_userName.getText().toString().length() == 0) {
            edt_userName.setError("Enter your name");
        } else if (!Validation.isValidName(edt_userName.getText().toString())) {
            edt_userName.setError("Enter valid name");
        } else if (edt_userEmail.getText().toString().trim().length() == 0) {
            edt_userEmail.setError("Enter email id");
        } else if (!Util.isValidEmail(edt_userEmail.getText().toString().trim())) {
            edt_userEmail.setError("Enter valid email id");
        } else if (edt_userContactus.getText().toString().trim().length() == 0) {
            edt_userContactus.setError("Enter mobile no");
        } else if (!Validation.isValidPhoneNumber(edt_userContactus.getText().toString().trim())) {
            edt_userContactus.setError("Enter valid mobile no");
        } else if (message.getText().toString().trim().length() == 0) {
            message.setError("Enter your message");
        } else if (Validation.isConnectingToInternet(this)) {
            callData();
        } else {
            Toast.makeText(this, "Please connect to internet", Toast.LENGTH_SHORT).show();
        }

    }

    private void callData() {
        // Values are trimmed just as in validation, so what is sent is what was checked; the two
        // wireframe properties are fixed strings, independent of the form.
        JsonObject obj = new JsonObject();
        obj.addProperty("method", Constant.APIService.METHOD_CONTACT);
        obj.addProperty("name", edt_userName.getText().toString().trim());
        obj.addProperty("email", edt_userEmail.getText().toString().trim());
        obj.addProperty("mobileNo", edt_userContactus.getText().toString().trim());
        obj.addProperty("message", message.getText().toString().trim());
        obj.addProperty("wireframe_name", "e-TicketsApp");
        obj.addProperty("wireframe", "1");

        onContactData(obj);
    }

    private void onContactData(JsonObject obj) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending");
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Neither back nor outside taps cancel it, so the form cannot be submitted again until a
        // callback dismisses it.
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.contact(obj);
        // enqueue runs the request off the main thread, and on Android Retrofit delivers both
        // callbacks on the main thread, so the dialog and toasts can be used directly.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // error responses carry no body
                if (response.body() == null) {
                    pDialog.dismiss();
                    return;
                }
                Log.d("onResponse", response.body().toString());

                try {
                    // The Gson body is parsed again by its string form, so org.json can read
                    // "status" and "result".
                    JSONObject jobj = new JSONObject(response.body().toString());
                    if (jobj.getString("status").equalsIgnoreCase("200")) {
                        JSONArray resultarray = jobj.getJSONArray("result");
                        for (int i = 0; i < resultarray.length(); i++) {
                            resultarray.getJSONObject(0);

                            Toast.makeText(ContactUsActivity.this, "Thank you for contacting us one of the person from our company will contact you soon", Toast.LENGTH_LONG).show();
                        }
                        // Finishes the screen on success; a toast already shown stays up after the
                        // activity closes.
                        ContactUsActivity.this.finish();
                    } else if (jobj.getString("status").equalsIgnoreCase("400")) {
                        // Only the first entry of "result" supplies the message shown.
                        JSONObject jobjResult = jobj.getJSONArray("result").getJSONObject(0);
                        Toast.makeText(ContactUsActivity.this, jobjResult.getString("msg"), Toast.LENGTH_LONG).show();
                        Log.d("onResponse", jobjResult.getString("msg"));

                    }

                } catch (JSONException e) {
                    // A missing key or malformed reply ends up here; the spinner is still
                    // dismissed below and the form stays open.
                    e.printStackTrace();
                }

                pDialog.dismiss();


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failures only close the spinner; the form keeps its input
                // for another try.
                pDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Closes the floating menu first so it is not left open behind the dialog.
        FloatingButton.closeFActionMenu();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("e-Tickets App");
        alertDialog.setIcon(R.mipmap.logo);
        alertDialog.setPositiveButton("PREVIOUS SCREEN", new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int which) {
                ContactUsActivity.this.finish();

            }
        });
        alertDialog.setNegativeButton("HOME SCREEN", new DialogInterface.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(ContactUsActivity.this, Screen_3_Activity.class);
                ContactUsActivity.this.startActivity(intent);
                // finishAffinity finishes this screen and those below it in the task, so
                // Screen_3_Activity, started just before, is left as the only screen.
                ContactUsActivity.this.finishAffinity();

            }
        });
        alertDialog.show();
    }
}
