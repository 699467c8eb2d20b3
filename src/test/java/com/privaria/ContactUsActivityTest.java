/*
 * Drives ContactUsActivity against a local MockWebServer. Each test points ApiClient at the server
 * through the "privaria.baseUrl" property and clears it afterwards. The tests check the JSON the
 * form posts, the toasts for 200 and 400 answers, that field checks stop at the first bad field,
 * and the no-network case. They also check that ApiInterface's request and userlist calls post to
 * their own paths.
 */
package com.privaria;

import static com.privaria.Screens.CONTACT_FIELDS;
import static com.privaria.Screens.open;
import static com.privaria.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh server with an
     * empty queue and request count.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointApiAtServer() throws Exception {
        server.start();
        // This must be set before any screen or API is built, because ApiClient reads the property
        // each time getClient runs. MockWebServer's url("/") ends in a slash, which Retrofit needs
        // for relative paths.
        System.setProperty("privaria.baseUrl", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // Cleared before shutdown so later tests and runs fall back to
        // Constant.APIService.BASE_URL.
        System.clearProperty("privaria.baseUrl");
        server.shutdown();
    }

    private static ContactUsActivity send(String... values) throws Exception {
        ContactUsActivity form = (ContactUsActivity) open(new Intent(RuntimeEnvironment.getApplication(), ContactUsActivity.class));
        Screens.sendContact(form, values);
        return form;
    }

    private void answer(String status, String result) {
        // Builds the server's reply. For example, answer("200", "{\"id\":\"1\"}") sends
        // {"status":"200","result":[{"id":"1"}]}, and an empty result sends "result":[].
        server.enqueue(new MockResponse().setBody("{\"status\":\"" + status + "\",\"result\":[" + result + "]}"));
    }

    @Test
    public void validFormIsPostedAndThankedOn200() throws Exception {
        answer("200", "{\"id\":\"1\"}");
        // The spaces around the email and message check that the form trims them before posting.
        ContactUsActivity form = send("Ann Lee", " ann@example.com ", "9876543210", " Two seats ");
        // The call runs off the test thread, so this waits up to ten seconds for the request to
        // reach the server.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/" + Constant.APIService.CONTACT, request.getPath());
        JsonObject body = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("user_contact_us", body.get("method").getAsString());
        assertEquals("Ann Lee", body.get("name").getAsString());
        assertEquals("ann@example.com", body.get("email").getAsString());
        assertEquals("9876543210", body.get("mobileNo").getAsString());
        assertEquals("Two seats", body.get("message").getAsString());
        assertEquals("e-TicketsApp", body.get("wireframe_name").getAsString());
        assertEquals("1", body.get("wireframe").getAsString());
        // ApiClient posts callbacks to the main looper, so waitFor keeps running the looper until
        // the 200 handler finishes the form.
        waitFor(form::isFinishing);
        assertTrue(form.isFinishing());
        assertEquals("Thank you for contacting us one of the person from our company will contact you soon",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverMessageIsShownOn400() throws Exception {
        answer("400", "{\"msg\":\"message refused\"}");
        ContactUsActivity form = send("Ann Lee", "ann@example.com", "9876543210", "Two seats");
        // The progress dialog is dismissed once the answer is handled, so the toast can be read
        // after this.
        waitFor(() -> !form.pDialog.isShowing());
        assertEquals("message refused", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void checksStopAtFirstBadField() throws Exception {
        // Row n has its first bad field at index n. Row 0 also has a bad email and mobile, yet
        // only the name should show an error. Row 3's message is only spaces.
        String[][] forms = {
                {"", "bad", "12", ""},
                {"Ann Lee", "ann@example", "12", ""},
                {"Ann Lee", "ann@example.com", "98765abc10", ""},
                {"Ann Lee", "ann@example.com", "9876543210", "  "}};
        for (int bad = 0; bad < forms.length; bad++) {
            ContactUsActivity form = send(forms[bad]);
            // Fields after the first bad one must have no error even when they are also bad, which
            // shows the checks stop early.
            for (int i = 0; i < CONTACT_FIELDS.length; i++) {
                CharSequence error = ((EditText) form.findViewById(CONTACT_FIELDS[i])).getError();
                if (i == bad) {
                    assertNotNull(error);
                } else {
                    assertNull(error);
                }
            }
        }
        // No row reaches the network.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void noNetworkToastsAndSendsNothing() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric then reports no active network, so the form must toast and post nothing,
        // even though every field is valid.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        send("Ann Lee", "ann@example.com", "9876543210", "Two seats");
        assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void requestAndUserlistPostToTheirPaths() throws Exception {
        // Calls the API directly with no screen. execute runs on the test thread, so the callback
        // executor plays no part.
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        JsonObject data = new JsonObject();
        data.addProperty("method", Constant.APIService.METHOD_USER_LIST);
        // Two replies are queued, one for each call, and the server hands them out in order.
        answer("200", "");
        answer("200", "");
        assertEquals("200", api.request(data).execute().body().get("status").getAsString());
        assertEquals("/" + Constant.APIService.REGISTRATION, server.takeRequest().getPath());
        api.userlist(data).execute();
        RecordedRequest list = server.takeRequest();
        assertEquals("/" + Constant.APIService.LIST, list.getPath());
        // The body is the JsonObject serialized unchanged.
        assertEquals(data.toString(), list.getBody().readUtf8());
    }

    @Test
    public void apiIsReachedOverHttpsByDefault() {
        // With the property cleared, getClient falls back to Constant.APIService.BASE_URL.
        System.clearProperty("privaria.baseUrl");
        assertTrue(ApiClient.getClient().baseUrl().isHttps());
    }
}
