/*
 * Tests WebViewActivity, opened with a link and a LiveMatchIDModel whose t holds a countdown in
 * minutes. The link loads into webView1, and LoadingActivity.progressDialog is shown until the
 * page finishes. The tvTimer view then counts down, and when it runs out the timer hides and the
 * activity finishes. A missing link or zero minutes instead shows the error alert and leaves the
 * activity open.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.LiveMatchIDModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import e.j.a.a.a.dialog.LoadingActivity;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();

    @Before
    public void setUp() throws Exception {
        TestSupport.saveConfig(c -> {});
    }

    /**
     * The link travels twice, as the linkURL extra and as the model's w, and t carries the
     * minutes.
     */
    private static WebViewActivity open(String link, long minutes) {
        LiveMatchIDModel model = new LiveMatchIDModel();
        model.setT(minutes);
        model.setW(link);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("linkURL", link).putExtra("liveMatchIDModel", model);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheLinkWithProgressAndGoesBackWhenTheCountdownEnds() {
        String link = Constants.getBaseURL() + "stream/101";
        WebViewActivity activity = open(link, 2);
        // The shadow exposes the last loaded URL and the WebViewClient, so the test can fire the
        // page-finished callback itself.
        var webView = shadowOf(activity.webView);
        assertEquals(activity.findViewById(R.id.webView1), activity.webView);
        assertEquals(link, webView.getLastLoadedUrl());
        assertTrue(LoadingActivity.progressDialog.isShowing());
        // Robolectric's WebView does not load pages, so onPageFinished is called by hand and must
        // dismiss the progress dialog.
        webView.getWebViewClient().onPageFinished(activity.webView, link);
        assertFalse(LoadingActivity.progressDialog.isShowing());

        TextView timer = activity.findViewById(R.id.tvTimer);
        assertEquals(View.VISIBLE, timer.getVisibility());
        // Advances the main looper by one minute of the two-minute countdown, so the timer is
        // still running and the screen is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("00:00:59", timer.getText().toString());
        assertFalse(activity.isFinishing());
        // The second minute ends the countdown: the timer is hidden and the activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(View.GONE, timer.getVisibility());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alertsSomethingWentWrongWithoutALinkOrWithoutMinutes() {
        // A null link with 90 minutes, then a valid link with 0 minutes: each case must alert.
        assertAlerted(open(null, 90));
        assertAlerted(open(Constants.getBaseURL() + "stream/101", 0));
    }

    /**
     * Requires the error alert to be showing, and requires that the alert alone does not finish
     * the screen.
     */
    private static void assertAlerted(WebViewActivity activity) {
        TestSupport.showingAlert(activity, R.string.something_went_wrong_try_agains);
        assertFalse(activity.isFinishing());
    }
}
