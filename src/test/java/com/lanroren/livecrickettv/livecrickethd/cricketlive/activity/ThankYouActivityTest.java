/*
 * Checks ThankYouActivity. Opening it stores 1 under Constants.appOpenAdKey, its button sends the
 * user to the launcher and finishes it, and back is ignored.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import app.scorecard.util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class ThankYouActivityTest {
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();

    @Before
    public void setUp() throws Exception {
        // Each test builds the screen on top of the default config.
        TestSupport.saveConfig(c -> { });
    }

    @Test
    public void exitStoresTheAppOpenKeyAndSendsTheUserHome() {
        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        // The key is written during setup, before any click.
        assertEquals(1, PrefsHelper.getPrefInt(Constants.appOpenAdKey));

        thanks.findViewById(R.id.btnCommonName).performClick();

        Intent home = shadowOf(thanks).getNextStartedActivity();
        // ACTION_MAIN with CATEGORY_HOME is the launcher intent, so the app leaves to the home
        // screen instead of opening another of its own screens.
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void backDoesNothing() {
        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class).setup().get();

        thanks.onBackPressed();

        // Back neither finishes nor starts anything, so the button is the only way off this
        // screen.
        assertFalse(thanks.isFinishing());
        assertNull(shadowOf(thanks).getNextStartedActivity());
    }
}
