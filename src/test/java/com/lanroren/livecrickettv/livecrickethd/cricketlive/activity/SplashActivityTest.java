/*
 * Covers SplashActivity's startup. The config answered by the StubApi rule is stored through
 * PrefsHelper, and after SplashActivity.splashDelay the screen opens MainActivity or
 * ServerActivity according to the config's start flag. Tests hold the main looper until they
 * advance it by that delay, which releases the timed navigation. They edit the served JSON with
 * api.serve and reach the error paths with a missing config, a stopped server or no network. On
 * those paths an alert is shown and its OK button finishes the activity.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.resources2.keys.AdKeys;
import app.scorecard.api.ApiClient;
import app.scorecard.util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();

    /**
     * Finds the alert that shows the given string resource and presses its positive button. It
     * then drains the main looper so work posted by the click runs, and requires the activity to
     * be finishing.
     */
    private static void pressOkOnAlert(SplashActivity splash, int message) {
        AlertDialog alert = TestSupport.showingAlert(splash, message);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void opensMainActivityAfterTheSplashDelay() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The saved splash config marks that the API answer has arrived; only then is time
        // advanced.
        TestSupport.waitFor(() -> PrefsHelper.getSplashAd() != null);
        assertTrue(PrefsHelper.getSplashAd().getStart());
        // Even with the config stored, nothing starts before the delay has passed.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // idleFor runs every main-looper task due within splashDelay milliseconds, which includes
        // the delayed navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.splashDelay));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // This path sets fromMain to "1"; the exit screen's No button sends "2" on the same extra.
        assertEquals("1", next.getStringExtra("fromMain"));
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void backingOutBeforeTheDelayOrTheConfigOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.waitFor(() -> PrefsHelper.getSplashAd() != null);
        // A back press, then full teardown, and then the whole delay: the timed navigation must
        // not fire after this.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.splashDelay));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        splash.get().navigateToNextScreen(); // as the config's answer does when it arrives after the back press
        // A second full delay passes, so anything that call posted has had time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.splashDelay));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void savesTheConfigAndHouseAdLinksThenOpensServerActivityWhenStartIsFalse() throws Exception {
        // Edits the JSON the server answers with: start and splash become false, C becomes 5, and
        // qu and mg carry two links.
        api.serve(data -> {
            JsonObject config = data.getAsJsonObject("config");
            config.addProperty("start", false);
            config.addProperty("splash", false);
            config.addProperty("C", 5);
            config.addProperty("qu", "http://127.0.0.1/quiz");
            config.addProperty("mg", "http://127.0.0.1/games");
        });
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> PrefsHelper.getSplashAd() != null);
        assertFalse(PrefsHelper.getSplashAd().getStart());
        // The config's C ends up as a long under Constants.advertiseCountKey, so the 5 in the JSON
        // reads back as 5.
        assertEquals(5, PrefsHelper.getPrefLong(Constants.advertiseCountKey));
        // AdKeys.primaryKey takes the saved config's pr, and qu and mg fill secondaryKey and
        // tertiaryKey.
        assertEquals(PrefsHelper.getSplashAd().getPr(), AdKeys.primaryKey);
        assertEquals("http://127.0.0.1/quiz", AdKeys.secondaryKey);
        assertEquals("http://127.0.0.1/games", AdKeys.tertiaryKey);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.splashDelay));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ServerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("fromServer"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void showsTheErrorAlertThatFinishesWhenTheServerSendsNoConfigOrIsUnreachable() throws Exception {
        // Dropping the config object from an otherwise normal answer must give the same error
        // alert as an unreachable server.
        api.serve(data -> data.remove("config"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        pressOkOnAlert(splash, R.string.something_went_wrong_try_agains);

        api.stop();
        // The first alert is kept so the wait below can tell when the second run shows a new one.
        Dialog noConfigAlert = ShadowDialog.getLatestDialog();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != noConfigAlert);
        pressOkOnAlert(splash, R.string.something_went_wrong_try_agains);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.splashDelay));
        // Neither failed run navigates or saves a splash config.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(PrefsHelper.getSplashAd());
    }

    @Test
    public void showsTheNetworkAlertAndFetchesNothingWhenTheNetworkIsDown() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network info for Wi-Fi or mobile, the activity sees no network.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // Clearing the client first lets the null check below show that no client was built, and
        // so no call was made.
        ApiClient.instance = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no API call was made", ApiClient.instance);
        // The animated image is hidden while the network alert is up.
        assertEquals(View.GONE, splash.gifImageView.getVisibility());
        pressOkOnAlert(splash, R.string.network_alert);
    }
}
