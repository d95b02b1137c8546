/*
 * Robolectric tests drive the launcher activity as the tools screen and check its title, the
 * buttons that open web pages, the share menu and back handling around an interstitial ad. The ad
 * finishes loading, and a shown ad is used up and then closes, only on a later turn of the main
 * looper. So the setup idles the looper once to make the ad loaded, and tests idle it again to
 * move a shown ad on to its close callback. Each outcome is read from the intents the shadow
 * activity records as started.
 */
package com.app.infonium.research;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private tools activity;

    /** Starts the activity that the manifest's launcher intent resolves to, and lets its ad load. */
    @Before
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        Class<? extends android.app.Activity> type =
                (Class<? extends android.app.Activity>) Class.forName(info.activityInfo.name);
        // The cast requires the manifest's launcher activity to be the tools class, or setup fails
        // with a ClassCastException.
        activity = (tools) Robolectric.buildActivity(type, launcher).setup().get();
        // Without this idle the posted load has not run, and every test that expects a loaded ad
        // would fail.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call consumes one recorded intent, so two calls read two separate launches in order. If
     * the click started nothing, the returned intent is null and the test fails.
     */
    private String clickAndOpen(int button) {
        activity.findViewById(button).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getDataString();
    }

    @Test
    public void launcherOpensToolsScreen() {
        assertEquals("Tools", activity.getSupportActionBar().getTitle());
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void siteButtonShowsLoadedAdThenOpensSiteAndLaterOpensWithoutAd() {
        assertEquals("https://www.ugc.ac.in/journallist/", clickAndOpen(R.id.btnugc));
        // Showing the ad used it up, yet the page still opened in the same click.
        assertFalse(activity.interstitialAd.isLoaded());
        // Runs the ad-close callback before the second click, which then finds no loaded ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://arxiv.org/", clickAndOpen(R.id.btnarxiv));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sciAndScopusOpenTheirListsWithoutAd() {
        assertEquals("https://files.example/open?id=sci-list", clickAndOpen(R.id.btnsci));
        assertEquals("https://files.example/open?id=scopus-list", clickAndOpen(R.id.btnscopus));
        // These two buttons never show the ad, so it is still loaded after both.
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void shareItemOpensChooserWithMessage() {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Suggest to Friends", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://share.example/app"));
    }

    @Test
    public void backWithAdFinishesWhenAdCloses() {
        // With the ad loaded, back only shows it, and finishing waits for the close callback.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterAdIsUsedUpFinishesAtOnce() {
        activity.findViewById(R.id.btndoaj).performClick();
        // Lets the used-up ad close, so the back press that follows sees no loaded ad.
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
