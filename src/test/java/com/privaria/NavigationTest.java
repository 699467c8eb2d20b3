/*
 * Walks the app's screens under Robolectric by clicking views and reading the intent each click
 * starts. It covers the home screen, the movie list, the booking chain from Screen_6 to Screen_14,
 * the drawer, and the info and location screens. It also checks the leave dialogs shown for the
 * back key. Each screen is opened directly from its own intent rather than by a real back stack,
 * so a test can check a fresh instance after an earlier one has finished.
 */
package com.privaria;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.privaria.Screens.answer;
import static com.privaria.Screens.open;
import static com.privaria.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Builds and starts a new instance each call, so earlier clicks or finishes do not carry over.
     */
    private static Activity screen(Class<? extends Activity> screen) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * If the click started nothing, opened returns null and the assert fails.
     */
    private static void leadsTo(Activity screen, int id, Class<?> target) {
        assertEquals(target.getName(), opened(screen, id));
    }

    /** Clicks the view, checks the screen it opened, and opens that screen. */
    private static Activity next(Activity screen, int id, Class<? extends Activity> target) throws Exception {
        leadsTo(screen, id, target);
        return screen(target);
    }

    /**
     * The click must start nothing and finish the screen.
     */
    private static void finishes(Activity screen, int id) {
        assertNull(opened(screen, id));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void launcherOpensHomeWithFloatingMenu() throws Exception {
        Activity home = Screens.launch();
        assertTrue(home instanceof Screen_3_Activity);
        assertTrue(home.findViewById(R.id.material_design_android_floating_action_menu).isShown());
        // The dimmer starts hidden because the menu starts closed.
        assertEquals(View.GONE, home.findViewById(R.id.background_dimmer).getVisibility());
    }

    @Test
    public void homeOpensItsScreens() throws Exception {
        Activity home = Screens.launch();
        leadsTo(home, R.id.theater, Screen_16_Activity.class);
        leadsTo(home, R.id.movies, Screen_4_Activity.class);
        leadsTo(home, R.id.mybookings, Screen_19_Activity.class);
        leadsTo(home, R.id.drawer, Screen_15_Activity.class);
        leadsTo(home, R.id.location, Screen_5_Activity.class);
    }

    @Test
    public void logoutClearsOnlyTheLoginEmail() throws Exception {
        Activity home = Screens.launch();
        // Two emails are stored under different keys so the test can show that logging out clears
        // only the login one.
        AppPreferance.setEmail(home, "user@example.com", AppPreferance.EMAIL);
        AppPreferance.setLoginEmail(home, "login@example.com", AppPreferance.EMAIL_LOGIN);
        // Back shows a confirm dialog, and answer clicks a button on the latest one.
        home.onBackPressed();
        // The negative button keeps the user on home and keeps the login email.
        answer(BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        assertEquals("login@example.com", AppPreferance.getLoginEmail(home));

        home.onBackPressed();
        answer(BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
        // After the positive answer the login email reads back as an empty string, while the other
        // email is untouched.
        assertEquals("", AppPreferance.getLoginEmail(home));
        assertEquals("user@example.com", AppPreferance.getEmail(home));
    }

    @Test
    public void moviesOpenBookingAndLocation() throws Exception {
        Activity movies = screen(Screen_4_Activity.class);
        // All six book buttons lead to the same booking screen.
        for (int book : new int[]{R.id.book1, R.id.book2, R.id.book3, R.id.book4, R.id.book5, R.id.book6}) {
            leadsTo(movies, book, Screen_6_Activity.class);
        }
        leadsTo(movies, R.id.location, Screen_5_Activity.class);
        // On the movie list, drawer closes the screen, while on other screens it opens
        // Screen_15_Activity.
        finishes(movies, R.id.drawer);
    }

    @Test
    public void bookingFlowRunsFromScreen6ToHome() throws Exception {
        // The chain runs 6, 7, 8, 9, 10, 11, 12, 13, 14 and then home. Each next call checks one
        // step and opens the next screen.
        Activity s6 = screen(Screen_6_Activity.class);
        leadsTo(s6, R.id.location, Screen_5_Activity.class);
        Activity s7 = next(s6, R.id.touch, Screen_7_Activity.class);
        // Back is checked after touch, so the touch check runs while the screen is not yet
        // finishing.
        finishes(s6, R.id.back);
        leadsTo(s7, R.id.location, Screen_5_Activity.class);
        Activity s8 = next(s7, R.id.touch, Screen_8_Activity.class);
        finishes(s7, R.id.back);
        leadsTo(s8, R.id.drawer, Screen_15_Activity.class);
        leadsTo(s8, R.id.location, Screen_5_Activity.class);
        // Screen_8 moves on with go rather than touch.
        Activity s9 = next(s8, R.id.go, Screen_9_Activity.class);
        Activity s10 = next(s9, R.id.touch, Screen_10_Activity.class);
        leadsTo(s10, R.id.drawer, Screen_15_Activity.class);
        leadsTo(s10, R.id.location, Screen_5_Activity.class);
        Activity s11 = next(s10, R.id.touch, Screen_11_Activity.class);
        leadsTo(s11, R.id.drawer, Screen_15_Activity.class);
        leadsTo(s11, R.id.location, Screen_5_Activity.class);
        Activity s12 = next(s11, R.id.touch, Screen_12_Activity.class);
        Activity s13 = next(s12, R.id.touch, Screen_13_Activity.class);
        // Screen_12 finishes itself when opening Screen_13. A fresh Screen_12 is used for close,
        // since the old one would pass the finishing check anyway.
        assertTrue(s12.isFinishing());
        finishes(screen(Screen_12_Activity.class), R.id.close);
        leadsTo(s13, R.id.drawer, Screen_15_Activity.class);
        leadsTo(s13, R.id.location, Screen_5_Activity.class);
        Activity s14 = next(s13, R.id.touch, Screen_14_Activity.class);
        assertTrue(s13.isFinishing());
        // cancel and rate both go home and finish the screen, so rate is checked on a second,
        // fresh Screen_14.
        leadsTo(s14, R.id.cancel, Screen_3_Activity.class);
        assertTrue(s14.isFinishing());
        Activity rated = screen(Screen_14_Activity.class);
        leadsTo(rated, R.id.rate, Screen_3_Activity.class);
        assertTrue(rated.isFinishing());
    }

    @Test
    public void drawerOpensEachScreenAndCloses() throws Exception {
        // The two arrays are parallel: items[i] must open targets[i]. For example, contactus opens
        // Screen_18_Activity, not ContactUsActivity.
        int[] items = {R.id.home, R.id.feedback, R.id.theater, R.id.myorders, R.id.movies, R.id.contactus, R.id.location};
        Class<?>[] targets = {Screen_3_Activity.class, Screen_17_Activity.class, Screen_16_Activity.class,
                Screen_19_Activity.class, Screen_4_Activity.class, Screen_18_Activity.class, Screen_5_Activity.class};
        for (int i = 0; i < items.length; i++) {
            // Each item finishes the drawer, so every item gets a new drawer.
            Activity drawer = screen(Screen_15_Activity.class);
            leadsTo(drawer, items[i], targets[i]);
            assertTrue(drawer.isFinishing());
        }
        finishes(screen(Screen_15_Activity.class), R.id.touch);
        Activity drawer = screen(Screen_15_Activity.class);
        // Back on the drawer finishes it at once, with no dialog to answer.
        drawer.onBackPressed();
        assertTrue(drawer.isFinishing());
    }

    @Test
    public void infoScreensOpenDrawerAndLocation() throws Exception {
        leadsTo(screen(Screen_16_Activity.class), R.id.movies, Screen_4_Activity.class);
        for (Class<? extends Activity> info : new Class[]{Screen_16_Activity.class, Screen_17_Activity.class,
                Screen_18_Activity.class, Screen_19_Activity.class}) {
            Activity screen = screen(info);
            leadsTo(screen, R.id.drawer, Screen_15_Activity.class);
            leadsTo(screen, R.id.location, Screen_5_Activity.class);
        }
    }

    @Test
    public void locationCloses() throws Exception {
        finishes(screen(Screen_5_Activity.class), R.id.close);
    }

    /** Asks the screen to leave, answers its dialog, and checks whether it went home. */
    private static void leaves(Class<? extends Activity> type, int button, boolean home) throws Exception {
        Activity screen = screen(type);
        // Screen_4 gets a back key-down through onKeyDown, while the other screens get
        // onBackPressed.
        if (type == Screen_4_Activity.class) {
            screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } else {
            screen.onBackPressed();
        }
        answer(button);
        assertTrue(screen.isFinishing());
        Intent started = shadowOf(screen).getNextStartedActivity();
        // home is true only when the next started intent is Screen_3_Activity. If nothing started,
        // it is false.
        assertEquals(home, started != null && started.getComponent().getClassName().equals(Screen_3_Activity.class.getName()));
    }

    @Test
    public void leaveDialogsGoBackOrHome() throws Exception {
        // Screen_4 and the contact form go back on positive and home on negative, while Screen_13
        // and Screen_14 go home on either answer.
        leaves(Screen_4_Activity.class, BUTTON_POSITIVE, false);
        leaves(Screen_4_Activity.class, BUTTON_NEGATIVE, true);
        leaves(ContactUsActivity.class, BUTTON_POSITIVE, false);
        leaves(ContactUsActivity.class, BUTTON_NEGATIVE, true);
        leaves(Screen_13_Activity.class, BUTTON_POSITIVE, true);
        leaves(Screen_13_Activity.class, BUTTON_NEGATIVE, true);
        leaves(Screen_14_Activity.class, BUTTON_POSITIVE, true);
        leaves(Screen_14_Activity.class, BUTTON_NEGATIVE, true);
    }

    private static void press(Activity screen, int key, int repeat) {
        // A key-down with the given repeat count is followed by a key-up with repeat 0.
        screen.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, key, repeat));
        screen.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, key, 0));
    }

    @Test
    public void onlyBackAsksOnceAndLeavesOnTheAnswer() throws Exception {
        for (Class<? extends Activity> type : new Class[]{Screen_4_Activity.class, Screen_5_Activity.class,
                Screen_6_Activity.class, Screen_7_Activity.class, Screen_8_Activity.class, Screen_10_Activity.class,
                Screen_11_Activity.class, Screen_12_Activity.class, Screen_16_Activity.class,
                Screen_17_Activity.class, Screen_18_Activity.class, Screen_19_Activity.class}) {
            Activity screen = screen(type);
            int shown = ShadowDialog.getShownDialogs().size();
            // A non-back key must show no dialog.
            press(screen, KeyEvent.KEYCODE_VOLUME_UP, 0);
            assertEquals(type.getName(), shown, ShadowDialog.getShownDialogs().size());
            // Two back key-downs (repeat 0, then repeat 1) and one key-up must still show just one
            // dialog.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            press(screen, KeyEvent.KEYCODE_BACK, 1);
            assertEquals(type.getName(), shown + 1, ShadowDialog.getShownDialogs().size());
            // The screen stays open until the dialog is answered.
            assertFalse(type.getName(), screen.isFinishing());
            answer(BUTTON_POSITIVE);
            assertTrue(screen.isFinishing());
        }
    }
}
