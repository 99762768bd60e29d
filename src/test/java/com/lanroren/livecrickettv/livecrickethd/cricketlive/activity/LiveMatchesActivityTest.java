/*
 * Robolectric tests for LiveMatchesActivity, which loads matches from the stubbed API into a
 * RecyclerView adapter, mixes in ad rows and starts a detail screen when a match row is tapped.
 * The saved config decides which screen opens: LiveScoreCardDetailActivity by default, or
 * LinkScoreActivity when live is set. Loading finishes asynchronously, so each test waits for the
 * adapter before reading rows. The default time zone is set to UTC so the formatted match time is
 * stable, and it is restored in tearDown along with Glide's state.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.JsonArray;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdvertiseNewModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.CompletedMatchesModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.TimeZone;

import app.scorecard.util.PrefsHelper;


@RunWith(RobolectricTestRunner.class)
public class LiveMatchesActivityTest {
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();
    /**
     * The config saved in setUp; the interstitial test reads its C value to know how many taps
     * come before the ad.
     */
    private AdvertiseNewModel config;
    /**
     * The zone is captured when the test instance is created, before setUp changes it, so tearDown
     * can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        config = TestSupport.saveConfig(change -> { });
    }

    @After
    public void tearDown() {
        // Releasing Glide drops the requests held by this test's views, so the next test starts
        // with a fresh Glide instance.
        Glide.tearDown();
        TimeZone.setDefault(zone);
    }

    @Test
    public void listsTheLiveMatchesWithAnAdRowBeforeEveryTwoAndOpensTheTappedOne() throws Exception {
        LiveMatchesActivity activity = open();
        TestSupport.waitFor(() -> activity.adapter != null);

        // View type 1 is an ad row and 0 is a match row. For three matches this gives ad, match
        // 101, match 102, ad, match 103: an ad row ahead of each group of up to two matches.
        int[] types = {1, 0, 0, 1, 0};
        assertEquals(types.length, activity.adapter.getItemCount());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], activity.adapter.getItemViewType(i));
        }
        assertEquals(View.GONE, activity.noDataView.getVisibility());
        // Position 1 is the first match row, because position 0 holds an ad.
        View row = row(activity, 1);
        assertEquals("IND vs AUS", text(row, R.id.tvMatchesTeam1));
        assertEquals("IND", text(row, R.id.tvTeamName1));
        assertEquals("AUS", text(row, R.id.tvTeamName2));
        assertEquals("10-12-2026 | 09:30:00 AM", text(row, R.id.tvDate));
        // Each flag loads from the base URL plus a flags path, and each team row has its own
        // placeholder resource.
        assertFlag(row.findViewById(R.id.ivFlagImg1), "flags/ind.png", R.drawable.ic_india);
        assertFlag(row.findViewById(R.id.ivFlagImg2), "flags/aus.png", R.drawable.ic_denmark);

        // Position 4 is the third match, so counting the two ad rows, the tap must open id 103.
        row(activity, 4).findViewById(R.id.rlMatches).performClick();
        assertOpened(activity, LiveScoreCardDetailActivity.class, 103);
    }

    @Test
    public void opensLinkScoreWhenTheConfigIsLive() throws Exception {
        // This overwrites the config saved in setUp before the activity reads it.
        TestSupport.saveConfig(config -> config.setLive(true));
        LiveMatchesActivity activity = open();
        TestSupport.waitFor(() -> activity.adapter != null);

        row(activity, 2).findViewById(R.id.rlMatches).performClick();
        assertOpened(activity, LinkScoreActivity.class, 102);
    }

    @Test
    public void withNoSavedConfigTheListShowsWithoutAdsAndOpensTheScorecard() {
        // Clearing the shared preferences removes the config saved in setUp, so the activity runs
        // with no stored config.
        PrefsHelper.getPrefs().edit().clear().commit();
        LiveMatchesActivity activity = open();
        TestSupport.waitFor(() -> activity.adapter != null);

        row(activity, 1).findViewById(R.id.rlMatches).performClick();
        assertOpened(activity, LiveScoreCardDetailActivity.class, 101);
    }

    @Test
    public void showsTheInterstitialBeforeOpeningTheMatchOnTheCthTap() throws Exception {
        // With fill set, the C-th tap shows an ad dialog instead of starting the match screen
        // right away.
        MobileAds.fill = true;
        LiveMatchesActivity activity = open();
        TestSupport.waitFor(() -> activity.adapter != null);
        View match = row(activity, 1).findViewById(R.id.rlMatches);

        // Taps 1 to C-1 open the match directly. For example, with C equal to 3, taps 1 and 2 open
        // it and the third shows the ad.
        for (int tap = 1; tap < config.getC(); tap++) {
            match.performClick();
            assertOpened(activity, LiveScoreCardDetailActivity.class, 101);
        }
        match.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The interstitial is the latest dialog. Dismissing it and idling the looper lets the
        // postponed navigation to match 101 run.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(activity, LiveScoreCardDetailActivity.class, 101);
    }

    @Test
    public void showsNoDataWhenTheListIsEmptyOrTheCallFails() throws Exception {
        // Both an empty matches array and a stopped stub, where the call fails, must leave no
        // adapter and show the no-data view.
        api.serve(data -> data.add("matches", new JsonArray()));
        assertNoData(open());

        api.stop();
        assertNoData(open());
    }

    private static LiveMatchesActivity open() {
        return Robolectric.buildActivity(LiveMatchesActivity.class).setup().get();
    }

    private static void assertNoData(LiveMatchesActivity activity) {
        // The result arrives asynchronously, so the test waits for the list to be hidden before
        // checking the rest.
        TestSupport.waitFor(() -> activity.recyclerView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
        assertNull(activity.adapter);
    }

    /**
     * This works only for positions whose view holder has been laid out; otherwise the holder is
     * null and this throws.
     */
    private static View row(LiveMatchesActivity activity, int position) {
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // Glide keeps its request on the view: the flag URL it loads and the placeholder shown meanwhile.
    private static void assertFlag(ImageView view, String path, int placeholder) throws Exception {
        // The request's model and requestOptions fields are private, so they are read by
        // reflection.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertEquals(Constants.getBaseURL() + path, field(request, "model"));
        assertEquals(placeholder, ((BaseRequestOptions<?>) field(request, "requestOptions")).getPlaceholderId());
        // A drawable is present because the placeholder is shown while the flag request is still
        // pending.
        assertNotNull(view.getDrawable());
    }

    /**
     * getDeclaredField searches only the runtime class itself, not its superclasses, and throws
     * NoSuchFieldException if the name is absent.
     */
    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static void assertOpened(LiveMatchesActivity activity, Class<?> screen, int matchId) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The model's id is an Integer; unboxing it throws if the started screen received a model
        // with no id.
        assertEquals(matchId, ((CompletedMatchesModel) next.getSerializableExtra(Constants.modelKey)).getId().intValue());
    }
}
