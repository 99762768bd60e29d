/*
 * Robolectric tests for MainActivity's home screen actions: get started, share, rate, more apps,
 * privacy policy, the update dialog and back. Each test opens the activity with an optional intent
 * and reads the intents it starts through the shadow, which returns each started intent once.
 * TestSupport.saveConfig changes the stored config partway through tests to cover the privacy link
 * and update version cases, and the activity reads it again on each click or launch.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Play Store URL prefix plus this package name; share, rate and the update download all
     * use this link.
     */
    static final String STORE_LINK = Constants.appPlayStoreUrl + "com.lanroren.livecrickettv.livecrickethd.cricketlive";
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();

    @Before
    public void setUp() throws Exception {
        TestSupport.saveConfig(c -> { });
    }

    private static MainActivity open(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> true);
        return main;
    }

    @Test
    public void getStartedOpensServerActivity() {
        MainActivity main = open(null);
        main.getStartButton.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ServerActivity.class.getName(), next.getComponent().getClassName());
        // Get started passes "3" as fromServer to the server screen.
        assertEquals("3", next.getStringExtra("fromServer"));
    }

    @Test
    public void shareRateAndMoreAppsOpenThePlayStoreLinks() {
        MainActivity main = open(null);
        main.shareLayout.performClick();
        // Two quick clicks give one chooser. The null checked below shows that no second intent
        // was started.
        main.shareLayout.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text ends with a blank line and then the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\n" + STORE_LINK));
        assertNull("a second share within a second is ignored", shadowOf(main).getNextStartedActivity());

        main.rateAppLayout.performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());

        main.moreAppLayout.performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More apps opens a market search for the developer name string.
        assertEquals(Constants.marketSearchUrl + main.getString(R.string.developer_name), more.getDataString());
    }

    @Test
    public void privacyPolicyOpensOnlyWhenTheConfigsPpIsAValidUrl() throws Exception {
        MainActivity main = open(null);
        main.privacyPolicyLayout.performClick();
        // The default config's pp is a valid URL, so the policy screen opens.
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // An empty pp and a pp that isn't a URL both stop the screen from opening; the same
        // activity sees each new config on its next click.
        TestSupport.saveConfig(c -> c.setPp(""));
        main.privacyPolicyLayout.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        TestSupport.saveConfig(c -> c.setPp("not a link"));
        main.privacyPolicyLayout.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void updateDialogShowsOnlyFromTheSplashWhenVersionIsAboveOne() throws Exception {
        Intent fromSplash = new Intent().putExtra("fromMain", "1");
        // From the splash with the default version there is no dialog, and version 2 without the
        // splash extra shows none either; the dialog needs both conditions.
        assertNull(open(fromSplash).dialog);
        TestSupport.saveConfig(c -> c.setV(2));
        assertNull(open(null).dialog);

        MainActivity main = open(fromSplash);
        Dialog update = main.dialog;
        assertTrue(update.isShowing());
        // Download dismisses the dialog and opens the store link, while close dismisses it and
        // starts nothing.
        update.findViewById(R.id.btnDownload).performClick();
        assertFalse(update.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_LINK, store.getDataString());

        main = open(fromSplash);
        update = main.dialog;
        update.findViewById(R.id.rlClose).performClick();
        assertFalse(update.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backOpensTrendingApps() {
        MainActivity main = open(null);
        // Back does not simply leave; it opens TrendingAppsActivity with from set to "2".
        main.onBackPressed();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TrendingAppsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("from"));
    }
}
