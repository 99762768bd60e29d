/*
 * Exercises the exit screen TrendingAppsActivity: its Yes, Rate us and No choices and the back
 * key. open() saves a config edited by the given callback before building the activity, so each
 * test picks the config the screen sees. Yes waits for the dialog it shows to be closed, and Rate
 * us opens the store page built from the package name. No goes to MainActivity or ServerActivity
 * according to the config's start flag, tagging the intent with "2".
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdvertiseNewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class TrendingAppsActivityTest {
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();

    /**
     * The edit is applied to the saved config before the activity exists; a no-op callback keeps
     * the default config.
     */
    private static TrendingAppsActivity open(Consumer<AdvertiseNewModel> change) throws Exception {
        TestSupport.saveConfig(change);
        return Robolectric.buildActivity(TrendingAppsActivity.class).setup().get();
    }

    @Test
    public void yesOpensThankYouAfterTheInterstitialCloses() throws Exception {
        TrendingAppsActivity exit = open(c -> { });

        exit.findViewById(R.id.rlYes).performClick();
        // The click alone starts nothing, because the dialog comes first.
        assertNull(shadowOf(exit).getNextStartedActivity());
        // Closing the latest dialog through its llClose view releases the navigation to the
        // thank-you screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.llClose).performClick();

        Intent next = shadowOf(exit).getNextStartedActivity();
        assertEquals(ThankYouActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rateUsOpensTheStorePageOfThePackage() throws Exception {
        TrendingAppsActivity exit = open(c -> { });

        exit.findViewById(R.id.rlRateUs).performClick();

        Intent next = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The id query parameter is the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.lanroren.livecrickettv.livecrickethd.cricketlive",
                next.getDataString());

        // With no app for the link, the system's chooser opens (and says so) instead of a crash.
        shadowOf(exit.getApplication()).checkActivities(true);
        // Only the chooser action gets a ResolveInfo. With activity checks on, the plain store
        // link then resolves to nothing, so the second click must end in a chooser that carries
        // the same link in EXTRA_INTENT.
        shadowOf(exit.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), new ResolveInfo());
        exit.findViewById(R.id.rlRateUs).performClick();
        Intent chooser = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(next.getDataString(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void noOpensMainWhenStartIsTrueAndFinishes() throws Exception {
        // pr is set to an empty string and start keeps its default, which the test expects to be
        // true.
        TrendingAppsActivity exit = open(c -> c.setPr(""));

        exit.findViewById(R.id.rlNo).performClick();

        Intent next = shadowOf(exit).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // fromMain is "2" on this path, against "1" when the splash opens MainActivity.
        assertEquals("2", next.getStringExtra("fromMain"));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void noOpensServerWhenStartIsFalseAndFinishes() throws Exception {
        TrendingAppsActivity exit = open(c -> {
            c.setPr("");
            c.setStart(false);
        });

        exit.findViewById(R.id.rlNo).performClick();

        Intent next = shadowOf(exit).getNextStartedActivity();
        assertEquals(ServerActivity.class.getName(), next.getComponent().getClassName());
        // fromServer is "2" here, against "1" when the splash opens ServerActivity.
        assertEquals("2", next.getStringExtra("fromServer"));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backDoesNothing() throws Exception {
        TrendingAppsActivity exit = open(c -> { });

        exit.onBackPressed();

        // Back is swallowed: the screen stays open and nothing starts.
        assertFalse(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());
    }
}
