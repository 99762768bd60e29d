/*
 * Drives MainActivity under Robolectric against the stub API server and a config saved from it,
 * counting Get Started clicks and back presses against the config's count c. Each helper performs
 * one action and returns the class name of the activity it started, or null. A null marks the
 * action where an ad was shown instead of navigating. The static fill flags, which
 * TestSupport.reset clears before each test, decide whether an ad SDK reports a loaded ad.
 */
package app.resources2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.activity.MainActivity;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.activity.ServerActivity;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.activity.TrendingAppsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    /**
     * Get Started clicks lead to ServerActivity and back presses lead to TrendingAppsActivity;
     * started intents are compared against these class names.
     */
    static final String SERVERS = ServerActivity.class.getName(), TRENDING = TrendingAppsActivity.class.getName();
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();
    MainActivity main;

    @Test
    public void theCthClickAndTheCthBackPressShowTheGoogleInterstitialBeforeGoingOn() throws Exception {
        // saveConfig also stores c as the advertise count. With c = 3, clicks 1 and 2 each start
        // ServerActivity, and click 3 starts nothing because the Google interstitial shows.
        long c = TestSupport.saveConfig(config -> { }).getC();
        MobileAds.fill = true;
        startMain();
        for (int click = 1; click < c; click++) {
            assertEquals(SERVERS, getStarted());
        }
        assertNull(getStarted());
        closeGoogleAd();
        // The navigation held back while the ad showed runs once the ad is dismissed.
        assertEquals(SERVERS, nextScreen());

        for (int press = 1; press < c; press++) {
            assertEquals(TRENDING, back());
        }
        assertNull(back());
        closeGoogleAd();
        assertEquals(TRENDING, nextScreen());
    }

    @Test
    public void withoutAHouseAdLinkTheCthClickOpensTheNextScreenAtOnce() throws Exception {
        // With the house-ad link empty and no Google fill, every click up to and including the
        // c-th navigates, and no dialog is ever created.
        long c = TestSupport.saveConfig(config -> config.setPr("")).getC();
        startMain();
        for (int click = 1; click <= c; click++) {
            assertEquals(SERVERS, getStarted());
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backPressesShowNoAdWhenTheConfigSaysNotOnBack() throws Exception {
        // Google fill is on here, so only the config's back flag keeps the c-th press from showing
        // an ad.
        long c = TestSupport.saveConfig(config -> config.setBack(false)).getC();
        MobileAds.fill = true;
        startMain();
        for (int press = 1; press <= c; press++) {
            assertEquals(TRENDING, back());
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withAdsOffNoAdIsAskedForAnywhere() throws Exception {
        // An empty account type turns ads off, so even with both fill flags on no interstitial is
        // loaded and no slot gets a child.
        long c = TestSupport.saveConfig(config -> config.setP("")).getC();
        MobileAds.fill = true;
        AudienceNetworkAds.fill = true;
        startMain();
        assertNull(AdLoader.getInstance().googleInterstitial);
        for (int slot : new int[] {R.id.llBanner, R.id.nativeAdContainer, R.id.flPlaceholder}) {
            assertEquals(0, ((ViewGroup) main.findViewById(slot)).getChildCount());
        }
        for (int click = 1; click <= c; click++) {
            assertEquals(SERVERS, getStarted());
            assertEquals(TRENDING, back());
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static void closeGoogleAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The Google ad dialog has no tvHeader, which tells it apart from the house-ad dialog that
        // InterstitialAdTest checks.
        assertNull(ad.findViewById(R.id.tvHeader));
        ad.dismiss();
        // A condition that is already true just idles the main looper once, letting the dismiss
        // callback run.
        TestSupport.waitFor(() -> true);
    }

    private void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> true);
    }

    private String getStarted() {
        main.findViewById(R.id.btnGetStart).performClick();
        return nextScreen();
    }

    private String back() {
        main.onBackPressed();
        return nextScreen();
    }

    private String nextScreen() {
        // getNextStartedActivity consumes the intent it returns, so each call sees only activities
        // started since the previous call.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
