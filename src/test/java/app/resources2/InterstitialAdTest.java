/*
 * Checks the house-ad interstitial on ServerActivity. After c clicks on the second server button,
 * a full-screen dialog shows the quiz texts. Both its Play Now button and its body open the
 * config's pr link through a VIEW intent, and closing the dialog starts LiveMatchesActivity
 * exactly once. Each of the first c − 1 clicks starts LiveMatchesActivity directly, and those
 * intents are drained before the ad's own clicks are checked.
 */
package app.resources2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.activity.LiveMatchesActivity;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.activity.ServerActivity;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdvertiseNewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();

    @Test
    public void theCthServerClickShowsTheHouseAdWhichOpensTheLinkAndGoesOnOnceClosed() throws Exception {
        AdvertiseNewModel config = TestSupport.saveConfig(c -> { });
        ServerActivity screen = Robolectric.buildActivity(ServerActivity.class).setup().get();
        TestSupport.waitFor(() -> true);
        for (int click = 1; click <= config.getC(); click++) {
            screen.findViewById(R.id.btnServer2).performClick();
        }
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // FLAG_FULLSCREEN is one bit in the window flags, so a non-zero mask means the dialog
        // window is full screen.
        assertTrue((ad.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(screen.getString(R.string.play_quiz_win_upto_50_000_coins), text(ad, R.id.tvHeader));
        assertEquals(screen.getString(R.string.quiz_for_15_000_coins_calling_you), text(ad, R.id.tital1));
        assertEquals(screen.getString(R.string.play_and_win_coins_daily), text(ad, R.id.tvBottomText));
        assertEquals(screen.getString(R.string.play_now), text(ad, R.id.btnPlayNow));
        // Drains the c − 1 direct starts in order, leaving the queue empty before the ad's clicks
        // are checked.
        for (int click = 1; click < config.getC(); click++) {
            assertEquals(LiveMatchesActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }

        // The button and the whole body must each start an ACTION_VIEW intent whose data is
        // exactly the pr link.
        for (int id : new int[] {R.id.btnPlayNow, R.id.llMain}) {
            ad.findViewById(id).performClick();
            Intent opened = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(config.getPr(), opened.getDataString());
        }

        ad.findViewById(R.id.llClose).performClick();
        // A second close click must not start another screen; the assertNull below checks that
        // only one intent was queued.
        ad.findViewById(R.id.llClose).performClick();
        assertFalse(ad.isShowing());
        assertEquals(LiveMatchesActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull("the listener runs once", shadowOf(screen).getNextStartedActivity());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
