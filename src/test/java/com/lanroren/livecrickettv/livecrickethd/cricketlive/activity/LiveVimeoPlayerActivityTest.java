/*
 * Robolectric tests for LiveVimeoPlayerActivity, which loads a Vimeo player page into
 * VimeoPlayerView, a WebView, and counts down from the minutes in the intent's LiveMatchIDModel.
 * Tests act as the page would by calling the player's JsBridge JavaScript interface (sendReady,
 * sendError), then idle the main looper so posted callbacks and timer ticks run. A video id of 0,
 * zero minutes, or an intent with no model leads to the no-live-link alert.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.androidvimeoplayer.view.VimeoPlayerView;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.LiveMatchIDModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LiveVimeoPlayerActivityTest {
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();

    @Before
    public void setUp() throws Exception {
        TestSupport.saveConfig(c -> {});
    }

    /**
     * The video id goes both in the VideoId extra and inside the model as V, with the minutes as
     * T. setup runs the activity through create, start and resume.
     */
    private static ActivityController<LiveVimeoPlayerActivity> open(long videoId, long minutes) {
        LiveMatchIDModel model = new LiveMatchIDModel();
        model.setV(videoId);
        model.setT(minutes);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVimeoPlayerActivity.class)
                .putExtra("VideoId", videoId).putExtra("liveMatchIDModel", model);
        return Robolectric.buildActivity(LiveVimeoPlayerActivity.class, intent).setup();
    }

    private static VimeoPlayerView.JsBridge bridge(VimeoPlayerView player) {
        // The player registers its bridge with the WebView under the name "JsBridge", and the
        // shadow returns that object.
        return (VimeoPlayerView.JsBridge) shadowOf(player).getJavascriptInterface("JsBridge");
    }

    @Test
    public void playsWhenReadyCountsDownAndPausesAndReleasesWithTheActivity() {
        ActivityController<LiveVimeoPlayerActivity> controller = open(76979871L, 120);
        LiveVimeoPlayerActivity activity = controller.get();
        VimeoPlayerView player = activity.findViewById(R.id.vimeoPlayer);
        ShadowWebView web = shadowOf(player);
        // The player HTML is loaded with the Vimeo base URL, and the id and autoplay are written
        // into the embedded options.
        assertEquals("https://player.vimeo.com", web.getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("{id: 76979871, autoplay: true"));
        TextView timer = activity.findViewById(R.id.tvTimer);
        // The timer stays hidden until the player reports ready or an error.
        assertEquals(View.GONE, timer.getVisibility());

        bridge(player).sendReady("Live", 0f, "[]");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("player.play();", web.getLastEvaluatedJavascript());
        // The count is hours:minutes:seconds, so 120 minutes shows as 02:00:00; after one minute
        // of idling it reads 01:59:00.
        assertEquals("02:00:00", timer.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("01:59:00", timer.getText().toString());

        // Pause and stop make the player evaluate player.pause(). Destroy then destroys the
        // WebView and empties readyListeners.
        controller.pause().stop();
        assertEquals("player.pause();", web.getLastEvaluatedJavascript());
        controller.destroy();
        assertTrue(web.wasDestroyCalled());
        assertTrue(player.readyListeners.isEmpty());
    }

    @Test
    public void countsDownOnAPlayerErrorAndGoesBackAtTheEnd() {
        LiveVimeoPlayerActivity activity = open(76979871L, 2).get();
        VimeoPlayerView player = activity.findViewById(R.id.vimeoPlayer);
        bridge(player).sendError("NotFoundError");
        shadowOf(Looper.getMainLooper()).idle();
        // An error never sends the play script, yet the countdown still starts: 2 minutes shows as
        // 00:02:00.
        assertNull(shadowOf(player).getLastEvaluatedJavascript());
        TextView timer = activity.findViewById(R.id.tvTimer);
        assertEquals("00:02:00", timer.getText().toString());
        assertFalse(activity.isFinishing());
        // When the countdown reaches zero, the timer is hidden and the activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(View.GONE, timer.getVisibility());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alertsNoLiveLinkForVideoIdZeroOrNoMinutesOrNoMatch() {
        // A video id of 0 and zero minutes each bring up the alert as soon as the activity is set
        // up.
        assertAlerted(open(0, 120).get());
        assertAlerted(open(76979871L, 0).get());

        // This intent has no liveMatchIDModel; the alert comes only after the player reports an
        // error.
        Intent noMatch = new Intent(RuntimeEnvironment.getApplication(), LiveVimeoPlayerActivity.class).putExtra("VideoId", 76979871L);
        LiveVimeoPlayerActivity activity = Robolectric.buildActivity(LiveVimeoPlayerActivity.class, noMatch).setup().get();
        bridge(activity.findViewById(R.id.vimeoPlayer)).sendError("NotFoundError");
        shadowOf(Looper.getMainLooper()).idle();
        assertAlerted(activity);
    }

    private static void assertAlerted(LiveVimeoPlayerActivity activity) {
        TestSupport.showingAlert(activity, R.string.alert_not_live_server_link_vailable1);
    }
}
