/*
 * Robolectric tests that check how LinkScoreActivity sends a match from its intent on to a player
 * screen, using the stubbed API data. Before each test the config is saved with live set to true.
 * Every test goes through open, which waits until the activity either finishes after handing off
 * or shows an AlertDialog, then checks that the loading dialog was dismissed. Match ids 101, 102
 * and 103 pick different entries in the stubbed data: a web link, a link with a video id, and no
 * usable link.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.CompletedMatchesModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.LiveMatchIDModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import e.j.a.a.a.dialog.LoadingActivity;

@RunWith(RobolectricTestRunner.class)
public class LinkScoreActivityTest {
    /**
     * The rule stubs the API for each test, and its serve method lets a test edit the JSON it
     * returns before the screen is opened.
     */
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();

    @Before
    public void setUp() throws Exception {
        TestSupport.saveConfig(c -> c.setLive(true));
    }

    /**
     * Builds the activity for a match that carries only an id, then waits for it to settle into
     * one of its two outcomes.
     */
    private static LinkScoreActivity open(int matchId) {
        CompletedMatchesModel match = new CompletedMatchesModel();
        match.setId(matchId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkScoreActivity.class).putExtra(Constants.modelKey, match);
        // The dialog field is static, so it is cleared here; the dismissal check below then
        // applies to the dialog this activity created and not to one left by an earlier test.
        LoadingActivity.progressDialog = null;
        LinkScoreActivity activity = Robolectric.buildActivity(LinkScoreActivity.class, intent).setup().get();
        // The link lookup finishes asynchronously. Finishing marks a hand-off to another screen,
        // and an AlertDialog marks the no-link path.
        TestSupport.waitFor(() -> activity.isFinishing() || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Both outcomes must dismiss the loading dialog. If no dialog was created, the field stays
        // null and this check fails.
        assertTrue(shadowOf(LoadingActivity.progressDialog).hasBeenDismissed());
        return activity;
    }

    @Test
    public void opensTheWebStreamOfAMatchWithAWebLink() {
        LinkScoreActivity activity = open(101);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The web link is the base URL, then "stream/", then the match id, so match 101 gives the
        // base URL followed by "stream/101".
        assertEquals(Constants.getBaseURL() + "stream/101", next.getStringExtra("linkURL"));
        // The stub's T value for match 101 (90) reaches the next screen inside the serialized
        // LiveMatchIDModel extra.
        assertEquals(90L, (long) ((LiveMatchIDModel) next.getSerializableExtra("liveMatchIDModel")).getT());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensTheVimeoPlayerWhenTheLinkHasAVideoId() {
        LinkScoreActivity activity = open(102);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveVimeoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // Match 102 carries a video id, so the Vimeo player opens instead of the web view, with
        // the id passed as a long extra.
        assertEquals(76979871L, next.getLongExtra("VideoId", 0));
        assertEquals(120L, (long) ((LiveMatchIDModel) next.getSerializableExtra("liveMatchIDModel")).getT());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alertsAndFinishesOnOkWhenTheMatchHasNoLiveLinkOrItIsNotALink() throws Exception {
        Activity activity = open(103);
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog alert = TestSupport.showingAlert(activity, R.string.alert_not_live_server_link_vailable1);
        // The activity stays open while the alert is showing and finishes only after OK is
        // pressed.
        assertFalse(activity.isFinishing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, so that finish takes effect
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // When match 103's live entry is a plain string that isn't a link, the same alert must
        // appear as when the entry is missing.
        api.serve(data -> data.getAsJsonObject("live").addProperty("103", "no stream yet"));
        TestSupport.showingAlert(open(103), R.string.alert_not_live_server_link_vailable1);
    }
}
