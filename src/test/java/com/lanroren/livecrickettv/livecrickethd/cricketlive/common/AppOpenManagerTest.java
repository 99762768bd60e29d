/*
 * Tests the Application's AppOpenManager, which follows process foreground and background events
 * from ProcessLifecycleOwner. toForeground builds and resumes an activity and keeps its controller
 * in started. toBackground destroys every such activity and waits past ProcessLifecycleOwner's
 * stop delay, so the next toForeground counts as a return to the app. Tests combine these calls
 * with MobileAds.fill and saved configs to check when an ad is loaded and shown, when
 * ThankYouActivity makes a return skip it, and when a house ad dialog appears.
 * ProcessLifecycleOwner is process-wide, so setUp first removes managers that earlier tests'
 * Applications left registered.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.MobileAds;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.HDSportsLiveApplication;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.activity.MainActivity;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.activity.SplashActivity;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.activity.ThankYouActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.scorecard.util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();
    /**
     * Controllers of the activities counted as in the foreground, in start order; toBackground
     * destroys them and empties the list.
     */
    final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    AppOpenManager manager;

    @Before
    public void setUp() throws Exception {
        // Uses the manager the test's Application created, which is the one registered as a
        // process lifecycle observer.
        manager = ((HDSportsLiveApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        dropEarlierTestsManagers();
        // Android runs lifecycle-process's initializer at process start; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void leaveTheProcessStopped() {
        // Every test ends with the process stopped, so the next test starts from the background
        // state.
        toBackground();
    }

    @Test
    public void anAdLoadedOnComingToTheForegroundShowsOnTheNextUnlessTheThankYouScreenSkipsIt() throws Exception {
        TestSupport.saveConfig(config -> { });
        // Sets MobileAds.fill before the first return to the app; the test then expects an ad to
        // be available.
        MobileAds.fill = true;
        toForeground(MainActivity.class);
        assertTrue(manager.isAdAvailable());
        // ThankYouActivity opens while the ad is loaded, and it stores 1 under appOpenAdKey.
        toForeground(ThankYouActivity.class);

        toBackground();
        // This first return after the thank-you screen shows no dialog and leaves appOpenAdKey at
        // 0, so this is the skipped return.
        toForeground(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, PrefsHelper.getPrefInt(Constants.appOpenAdKey));

        toBackground();
        // The following return shows the ad, which has no tvHeader view, unlike the house ad.
        toForeground(MainActivity.class);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(ad.findViewById(R.id.tvHeader));
        ad.dismiss();
        // After dismissal, waitFor gives the next load time to finish, and a fresh ad must then be
        // available.
        TestSupport.waitFor(() -> true);
        assertTrue("the next one is loaded", manager.isAdAvailable());
    }

    @Test
    public void afterTheSplashsSkipAFailedLoadShowsTheHouseAdInstead() {
        // No config is saved first, so the splash fetches its own config from the server, and no
        // dialog shows while it runs.
        toForeground(SplashActivity.class);
        TestSupport.waitFor(() -> PrefsHelper.getSplashAd() != null);
        assertNull(ShadowDialog.getLatestDialog());

        toBackground();
        // The test name treats this load as failed, and the return must show the house ad, which
        // has a tvHeader view.
        toForeground(MainActivity.class);
        Dialog houseAd = ShadowDialog.getLatestDialog();
        assertTrue(houseAd.isShowing());
        assertNotNull(houseAd.findViewById(R.id.tvHeader));
        houseAd.findViewById(R.id.llClose).performClick();
        assertFalse(houseAd.isShowing());
        // Closing the house ad must leave the static isLoadingAd flag false.
        assertFalse(AppOpenManager.isLoadingAd);
    }

    @Test
    public void theScreenOnTopStaysTheOneAdsShowOnWhenAnEarlierScreenIsDestroyed() throws Exception {
        TestSupport.saveConfig(config -> { });
        // This activity is not put in started, so destroying it below counts as losing an earlier
        // screen, not as going to the background.
        ActivityController<ThankYouActivity> earlier = Robolectric.buildActivity(ThankYouActivity.class).setup();
        toForeground(MainActivity.class);
        earlier.pause().stop().destroy();
        // started holds only the MainActivity, and it must remain the manager's current activity
        // after the earlier screen is destroyed.
        assertSame(started.get(0).get(), manager.currentActivity);
    }

    // Each earlier test's Application added its AppOpenManager to the process-wide ProcessLifecycleOwner.
    @SuppressWarnings("unchecked")
    private void dropEarlierTestsManagers() throws Exception {
        // LifecycleRegistry has no public way to list observers, so its private mObserverMap is
        // read by reflection.
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        Field observers = LifecycleRegistry.class.getDeclaredField("mObserverMap");
        observers.setAccessible(true);
        List<LifecycleObserver> stale = new ArrayList<>();
        // Stale managers are collected first and removed afterwards, so the map is not changed
        // while it is being iterated.
        for (Map.Entry<LifecycleObserver, ?> entry : (Iterable<Map.Entry<LifecycleObserver, ?>>) observers.get(registry)) {
            // Matches every AppOpenManager except the one the current Application created.
            if (entry.getKey() instanceof AppOpenManager && entry.getKey() != manager) {
                stale.add(entry.getKey());
            }
        }
        stale.forEach(registry::removeObserver);
    }

    private void toForeground(Class<? extends Activity> type) {
        started.add(Robolectric.buildActivity(type).setup());
        // The condition is already true, so the call only adds whatever settling waitFor does
        // before the test continues.
        TestSupport.waitFor(() -> true);
    }

    // ProcessLifecycleOwner sends ON_STOP 700 ms after the last activity stops.
    private void toBackground() {
        for (ActivityController<? extends Activity> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
        // One second covers the 700 ms delay, so ON_STOP has been delivered before the method
        // returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
