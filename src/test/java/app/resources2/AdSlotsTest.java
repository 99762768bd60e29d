/*
 * Checks how ad slots look on several screens under Robolectric, using the stub server's config
 * saved before each test. With no fill, each slot layout is gone and its text label shows; with
 * fill, the slots hold ads and the labels hide. The match-list test scrolls the RecyclerView and
 * checks that the ad row's banner slot fills only after scrolling. It also reads RecyclerView's
 * private scroll-listener list by reflection to check that rebinding the ad row adds no listener.
 */
package app.resources2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.activity.LiveMatchesActivity;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.activity.MainActivity;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.activity.ServerActivity;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.activity.ThankYouActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import e.j.a.a.a.adapter.LiveMatchesAdapter;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();

    @Before
    public void setUp() throws Exception {
        // Every test needs a saved config with a non-empty account type, since an empty one turns
        // all ads off.
        TestSupport.saveConfig(c -> { });
    }

    @Test
    public void onNoFillEachScreenHidesItsSlotsAndShowsTheirAdLabels() {
        // After the loop this holds the last screen started, ServerActivity, the only screen whose
        // small selection is checked below.
        Activity screen = null;
        for (Class<? extends Activity> type : List.of(MainActivity.class, ThankYouActivity.class, ServerActivity.class)) {
            screen = start(type);
            String name = type.getSimpleName();
            assertEquals(name, View.GONE, screen.findViewById(R.id.llBanner).getVisibility());
            assertEquals(name, View.VISIBLE, screen.findViewById(R.id.tvBannerAd).getVisibility());
            assertEquals(name, View.GONE, screen.findViewById(R.id.llMainSelection).getVisibility());
            assertEquals(name, View.VISIBLE, screen.findViewById(R.id.tvBigNativeAd).getVisibility());
        }
        // The small native slot is asserted only on ServerActivity, the last screen in the list.
        assertEquals(View.GONE, screen.findViewById(R.id.llSmallMainSelection).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNativeAd).getVisibility());
        // Without fill the match list's first row, an ad row, also hides its container.
        assertEquals("the match list's ad row", View.GONE, firstAdRow(start(LiveMatchesActivity.class)).adContainer.getVisibility());
    }

    @Test
    public void filledSlotsHoldAdsAndHideTheirLabelsWithTheExitAdFromFacebook() {
        MobileAds.fill = true;
        AudienceNetworkAds.fill = true;
        // ServerActivity is used because it has both the big and the small native selection.
        Activity screen = start(ServerActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llBanner).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tvBannerAd).getVisibility());
        // The banner slot must hold a Google AdView somewhere in its view tree.
        assertNotNull(findAdView(screen.findViewById(R.id.llBanner)));
        for (int[] slot : new int[][] {{R.id.llMainSelection, R.id.tvBigNativeAd}, {R.id.llSmallMainSelection, R.id.tvNativeAd}}) {
            View selection = screen.findViewById(slot[0]);
            assertEquals(View.VISIBLE, selection.getVisibility());
            assertEquals(View.GONE, screen.findViewById(slot[1]).getVisibility());
            // Each filled native container holds exactly one child, the native ad view.
            assertEquals(1, ((ViewGroup) selection.findViewById(R.id.nativeAdContainer)).getChildCount());
            ViewGroup exitAd = selection.findViewById(R.id.flPlaceholder);
            assertEquals(1, exitAd.getChildCount());
            // The exit-ad placeholder holds one child, and no Google AdView appears anywhere under
            // it.
            assertNull("a Facebook native ad, not a Google banner", findAdView(exitAd));
        }
    }

    @Test
    public void theMatchListsAdRowShowsTheNativeAdThenTheBannerSlotOnceScrollingStops() throws Exception {
        AudienceNetworkAds.fill = true;
        LiveMatchesActivity list = start(LiveMatchesActivity.class);
        assertEquals(1, firstAdRow(list).nativeAdLayout.getChildCount());
        // Before any scroll, no ad row's placeholder holds a child.
        assertEquals(0, filledBannerSlots(list));

        list.recyclerView.smoothScrollBy(0, 10);
        // Advances the main looper by one second of virtual time so the smooth scroll can finish
        // and the end-of-scroll work can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, filledBannerSlots(list));

        // Counts listeners before rebinding position 0, so a second registration on rebind would
        // show up as a larger count.
        int listeners = scrollListeners(list.recyclerView).size();
        list.adapter.bindViewHolder(firstAdRow(list), 0);
        assertEquals("a rebound ad row keeps one scroll listener", listeners, scrollListeners(list.recyclerView).size());
    }

    private static List<?> scrollListeners(RecyclerView recyclerView) throws Exception {
        // Reads RecyclerView's private field by name, so this helper depends on that field
        // existing in the RecyclerView version in use.
        Field field = RecyclerView.class.getDeclaredField("mScrollListeners");
        field.setAccessible(true);
        return (List<?>) field.get(recyclerView);
    }

    private static <T extends Activity> T start(Class<T> type) {
        T screen = Robolectric.buildActivity(type).setup().get();
        TestSupport.waitFor(() -> true);
        return screen;
    }

    private static LiveMatchesAdapter.AdViewHolder firstAdRow(LiveMatchesActivity list) {
        // Waits up to TestSupport's ten-second limit for rows to be laid out. Position 0 must be
        // an ad row, or the cast fails.
        TestSupport.waitFor(() -> list.recyclerView.getChildCount() > 0);
        return (LiveMatchesAdapter.AdViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0);
    }

    private static int filledBannerSlots(LiveMatchesActivity list) {
        int filled = 0;
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.recyclerView.getChildViewHolder(list.recyclerView.getChildAt(i));
            // Only visible ad rows add their placeholder's child count; every other row adds 0.
            filled += row instanceof LiveMatchesAdapter.AdViewHolder ? ((LiveMatchesAdapter.AdViewHolder) row).placeholderLayout.getChildCount() : 0;
        }
        return filled;
    }

    private static AdView findAdView(View view) {
        AdView found = view instanceof AdView ? (AdView) view : null;
        // Searches depth-first and stops at the first AdView found; a leaf that is not an AdView
        // yields null.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = findAdView(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }
}
