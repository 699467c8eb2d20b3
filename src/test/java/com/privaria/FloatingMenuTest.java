/*
 * Launches the home screen and checks its floating action menu. The background dimmer shows only
 * while the menu is open, and tapping the dimmer closes the menu. Item 2 opens ContactUsActivity,
 * and items 1 and 3 open WebViewActivity, which loads the website or the portfolio page. With no
 * network, items 1 and 3 show a toast and start nothing.
 */
package com.privaria;

import static com.privaria.Screens.click;
import static com.privaria.Screens.idle;
import static com.privaria.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.github.clans.fab.FloatingActionMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FloatingMenuTest {

    @Test
    public void dimmerShowsExactlyWhileMenuIsOpen() throws Exception {
        Activity home = Screens.launch();
        FloatingActionMenu menu = (FloatingActionMenu) home.findViewById(R.id.material_design_android_floating_action_menu);
        View dimmer = home.findViewById(R.id.background_dimmer);
        // Opening and closing are animated, so idle runs the posts due within a second before the
        // visibility is checked.
        menu.open(true);
        idle();
        assertEquals(View.VISIBLE, dimmer.getVisibility());
        menu.close(true);
        idle();
        assertEquals(View.GONE, dimmer.getVisibility());

        menu.open(true);
        idle();
        // Tapping the dimmer must close the menu and hide the dimmer again.
        dimmer.performClick();
        idle();
        assertFalse(menu.isOpened());
        assertEquals(View.GONE, dimmer.getVisibility());
    }

    @Test
    public void itemsOpenWebPagesAndContactForm() throws Exception {
        Activity home = Screens.launch();
        assertEquals(ContactUsActivity.class.getName(),
                click(home, R.id.material_design_floating_action_menu_item2).getComponent().getClassName());
        assertEquals(Constant.APIService.VISIT_WEBSITE, pageOf(click(home, R.id.material_design_floating_action_menu_item1)));
        assertEquals(Constant.APIService.PORTFOLIO_WEBSITE, pageOf(click(home, R.id.material_design_floating_action_menu_item3)));
    }

    private static String pageOf(Intent web) throws Exception {
        // WebViewActivity sets a bare WebView as its content view, so it is the first child of
        // android.R.id.content.
        WebView page = (WebView) ((ViewGroup) open(web).findViewById(android.R.id.content)).getChildAt(0);
        // Robolectric records the requested URL without fetching anything.
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void webItemsToastWithoutNetwork() throws Exception {
        Activity home = Screens.launch();
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int item : new int[]{R.id.material_design_floating_action_menu_item1, R.id.material_design_floating_action_menu_item3}) {
            // Reset each time so a toast from the previous item cannot satisfy the check.
            ShadowToast.reset();
            // click returns null when no activity was started.
            assertNull(click(home, item));
            assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
        }
    }
}
