/*
 * Robolectric tests for LiveScoreCardDetailActivity. They reach it by tapping a row in a real
 * LiveMatchesActivity, so the intent is exactly what the list builds. The activity fills static
 * header views (title, both team scores, result text) and a two-page ViewPager, with one
 * ScorecardDetailsFragment per team showing batsmen, bowlers and fall-of-wickets lists. Tests edit
 * the stubbed innings array to cover one and three innings, and change the id to cover an unknown
 * match. open waits for AppUtils.progressDialog to become null, which marks loading as finished.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.CompletedMatchesModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.scorecard.ui.ScorecardDetailsFragment;
import app.scorecard.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class LiveScoreCardDetailActivityTest {
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();

    @Before
    public void setUp() throws Exception {
        TestSupport.saveConfig(config -> { });
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsTheScorecardOfTheTappedMatch() {
        LiveScoreCardDetailActivity activity = open(tapMatch(1));

        // The header views are static fields on the activity, so they are read through the class
        // rather than the instance.
        assertEquals("IND vs AUS", LiveScoreCardDetailActivity.toolbarTitle.getText().toString());
        assertEquals("268/8 (50.0)", LiveScoreCardDetailActivity.team1ScoreView.getText().toString());
        assertEquals("272/4 (47.3)", LiveScoreCardDetailActivity.team2ScoreView.getText().toString());
        assertEquals("India won by 6 wickets", LiveScoreCardDetailActivity.descriptionView.getText().toString());
        // There is one page per team, whatever the stubbed innings count.
        assertEquals(2, activity.pager.getAdapter().getCount());

        ScorecardDetailsFragment page = page(activity, 0);
        View batsman = row(page.batsmenRecycler, 0);
        assertEquals("D Warner", text(batsman, R.id.tvBatsmanName));
        assertEquals("72", text(batsman, R.id.tvRunsBatsman));
        assertEquals("J Bumrah", text(row(page.bowlersRecycler, 0), R.id.tvBowlerName));
        assertEquals("3", text(row(page.bowlersRecycler, 0), R.id.tvWicketBowler));
        // Row 2 is the third wicket. Its score shows runs and wicket number joined by " - ", and
        // the over is shown separately.
        View fow = row(page.fowRecycler, 2);
        assertEquals("Steve Smith", text(fow, R.id.tvFallOfWicketsName));
        assertEquals("214 - 3", text(fow, R.id.tvFallOfWicketsScore));
        assertEquals("41.1", text(fow, R.id.tvFallOfWicketsOver));
        // Extras show the total followed by the breakdown: no balls 2 + wides 7 + leg byes 3 = 12.
        assertEquals("12 (NB 2, W 7, LB 3)", page.noBallsWidesLegByesText.getText().toString());

        int players = page.batsmenRecycler.getAdapter().getItemCount();
        // Detaching and then attaching the fragment rebuilds its view. The batsmen count must
        // match the earlier count, so rebinding must not append the list a second time.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertEquals("a recreated page lists each batsman once", players, page.batsmenRecycler.getAdapter().getItemCount());
    }

    @Test
    public void teamTabsSwitchAndHighlightThePageWhichHidesBatsmenWithoutStrikeRate() {
        LiveScoreCardDetailActivity activity = open(tapMatch(1));

        activity.team2Layout.performClick();
        // Tapping the team 2 tab moves the pager to page 1; the move can settle after the click,
        // so the test waits for it.
        TestSupport.waitFor(() -> activity.pager.getCurrentItem() == 1);
        assertHighlighted(activity, LiveScoreCardDetailActivity.team2Tab, LiveScoreCardDetailActivity.team1Tab);
        RecyclerView batsmen = page(activity, 1).batsmenRecycler;
        assertEquals("R Sharma", text(row(batsmen, 0), R.id.tvBatsmanName));
        assertEquals(View.VISIBLE, row(batsmen, 0).findViewById(R.id.llBatsMen).getVisibility());
        assertEquals("H Pandya", text(row(batsmen, 3), R.id.tvBatsmanName));
        // A batsman without a strike rate is hidden: its inner layout is GONE and the row
        // collapses to zero height.
        assertEquals(View.GONE, row(batsmen, 3).findViewById(R.id.llBatsMen).getVisibility());
        assertEquals(0, row(batsmen, 3).getHeight());
        // Rebinding row 3's holder with position 0's data must make the layout visible again, so
        // each bind has to reset the visibility.
        batsmen.getAdapter().bindViewHolder(batsmen.findViewHolderForAdapterPosition(3), 0);
        assertEquals("a recycled row shows its next batsman", View.VISIBLE, row(batsmen, 3).findViewById(R.id.llBatsMen).getVisibility());

        activity.team1Layout.performClick();
        TestSupport.waitFor(() -> activity.pager.getCurrentItem() == 0);
        assertHighlighted(activity, LiveScoreCardDetailActivity.team1Tab, LiveScoreCardDetailActivity.team2Tab);
    }

    @Test
    public void aMatchWithOneInningsShowsNoDataOnTheSecondPage() throws Exception {
        // Removing the second innings leaves the match with one innings.
        api.serve(data -> data.getAsJsonArray("matches").get(0).getAsJsonObject().getAsJsonArray("innings").remove(1));

        LiveScoreCardDetailActivity activity = open(tapMatch(1));
        assertEquals(2, activity.pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, page(activity, 0).scorecardDetailsLayout.getVisibility());
        // The second page still exists but hides its scorecard and shows the no-data text instead.
        assertEquals(View.GONE, page(activity, 1).scorecardDetailsLayout.getVisibility());
        assertEquals(View.VISIBLE, page(activity, 1).noDataText.getVisibility());
    }

    @Test
    public void aMatchWithThreeInningsShowsTheFirstTwoOnTheTeamPages() throws Exception {
        api.serve(data -> {
            JsonArray innings = data.getAsJsonArray("matches").get(0).getAsJsonObject().getAsJsonArray("innings");
            // A copy of the first innings is appended as a third innings. Page 1 still shows the
            // second innings (R Sharma), so only the first two are used.
            innings.add(innings.get(0).deepCopy());
        });

        LiveScoreCardDetailActivity activity = open(tapMatch(1));
        assertEquals(2, activity.pager.getAdapter().getCount());
        assertEquals("R Sharma", text(row(page(activity, 1).batsmenRecycler, 0), R.id.tvBatsmanName));
    }

    @Test
    public void anUnknownMatchLeavesTheScreenWithoutPages() {
        Intent intent = tapMatch(1);
        CompletedMatchesModel match = (CompletedMatchesModel) intent.getSerializableExtra(Constants.modelKey);
        // Id 999 matches nothing in the stub: the pager gets no adapter, the result text stays
        // empty and the activity stays open.
        match.setId(999);
        LiveScoreCardDetailActivity activity = open(intent.putExtra(Constants.modelKey, match));

        assertNull(activity.pager.getAdapter());
        assertEquals("", LiveScoreCardDetailActivity.descriptionView.getText().toString());
        assertFalse(activity.isFinishing());
    }

    /**
     * Position counts ad rows as the list lays them out, so 1 is the first match. The intent
     * returned is the one the list started.
     */
    private static Intent tapMatch(int position) {
        LiveMatchesActivity list = Robolectric.buildActivity(LiveMatchesActivity.class).setup().get();
        TestSupport.waitFor(() -> list.adapter != null);
        list.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rlMatches).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private static LiveScoreCardDetailActivity open(Intent intent) {
        LiveScoreCardDetailActivity activity = Robolectric.buildActivity(LiveScoreCardDetailActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> AppUtils.progressDialog == null);
        return activity;
    }

    private static ScorecardDetailsFragment page(LiveScoreCardDetailActivity activity, int position) {
        // Asks the pager's adapter for the page fragment at the position, so its views can be
        // inspected.
        return (ScorecardDetailsFragment) activity.pagerAdapter.instantiateItem(activity.pager, position);
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1000 by 2000 makes the RecyclerView create its view
        // holders; without this, the lookup below can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The selected tab has white text on colorPrimaryDark and the other has black text on
     * colorLightRed. Both backgrounds must be a ColorDrawable, or the cast throws.
     */
    private static void assertHighlighted(LiveScoreCardDetailActivity activity, TextView selected, TextView other) {
        assertEquals(activity.getColor(R.color.white), selected.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorPrimaryDark), ((ColorDrawable) selected.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.black), other.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorLightRed), ((ColorDrawable) other.getBackground()).getColor());
    }
}
