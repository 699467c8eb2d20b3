package com.privaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Opens screens the way the app does: the launcher from the manifest, then each started intent.
 */
class Screens {
    /** The contact form's fields, in the order that it checks them. */
    static final int[] CONTACT_FIELDS = {R.id.edt_userName, R.id.edt_userEmail, R.id.edt_userContactus, R.id.message};

    static Activity launch() throws Exception {
        // The manifest's launcher entry decides which screen this returns.
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.privaria"));
    }

    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and visible, so onResume code has already run.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and returns the intent that it started, or null. */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Takes the oldest started intent off the queue, so a second call without a new start
        // gives null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String opened(Activity activity, int id) {
        Intent started = click(activity, id);
        return started == null ? null : started.getComponent().getClassName();
    }

    /** Fills in the contact form's fields with the values and taps send. */
    static void sendContact(Activity form, String... values) {
        // values needs at least four entries; fewer throw, and extra ones are ignored.
        for (int i = 0; i < CONTACT_FIELDS.length; i++) {
            ((EditText) form.findViewById(CONTACT_FIELDS[i])).setText(values[i]);
        }
        form.findViewById(R.id.send).performClick();
    }

    /** Clicks a button of the dialog shown last. */
    static void answer(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Runs what the button posted before the caller checks the result.
        idle();
    }

    /** Runs the main looper's posts that fall due within the next second. */
    static void idle() {
        // Advances the looper clock, so delayed posts such as animation steps run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 tries × 50 ms gives ten seconds. A timeout returns without failing, so callers
        // assert afterwards.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // The sleep gives the network thread time to post its callback; idle() then runs it.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
