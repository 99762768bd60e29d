/*
 * Robolectric tests for PrivacyPolicyActivity, which loads the config's pp URL into a WebView
 * behind a "please wait" ProgressDialog, sets its title and leaves when the back arrow is tapped.
 * Each test saves a config first, because the activity reads pp from it. When connectivity reports
 * no network, the activity shows the network alert and loads no URL.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdvertiseNewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();

    private static PrivacyPolicyActivity open() {
        return Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
    }

    @Test
    public void loadsThePrivacyPolicyUrlBehindThePleaseWaitProgress() throws Exception {
        AdvertiseNewModel config = TestSupport.saveConfig(c -> { });
        PrivacyPolicyActivity policy = open();

        // The newest dialog is the progress shown while the page loads.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        assertEquals(policy.getString(R.string.please_wait), shadowOf((ProgressDialog) progress).getMessage().toString());
        // The URL loaded into the WebView is exactly the stored pp value.
        assertEquals(config.getPp(), shadowOf(policy.webView).getLastLoadedUrl());
        assertEquals(policy.getString(R.string.privacy_policy), policy.titleView.getText().toString());
    }

    @Test
    public void backArrowLeaves() throws Exception {
        TestSupport.saveConfig(c -> { });
        PrivacyPolicyActivity policy = open();

        policy.backArrow.performClick();

        assertTrue(policy.isFinishing());
    }

    @Test
    public void showsTheNetworkAlertWhenTheNetworkIsDown() throws Exception {
        TestSupport.saveConfig(c -> { });
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing both the WiFi and mobile network info makes the device report no connection.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);

        PrivacyPolicyActivity policy = open();

        TestSupport.showingAlert(policy, R.string.network_alert);
        // With the network down, nothing is loaded into the WebView.
        assertNull(shadowOf(policy.webView).getLastLoadedUrl());
    }
}
