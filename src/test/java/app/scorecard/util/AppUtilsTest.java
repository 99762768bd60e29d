/*
 * Checks AppUtils' click counters against an advertise count of 3, which setUp stores in prefs
 * after TestSupport.reset has zeroed the static counters.
 */
package app.scorecard.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    Activity screen;

    @Before
    public void setUp() {
        TestSupport.reset();
        PrefsHelper.putPrefLong(Constants.advertiseCountKey, 3L);
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theClickCounterRunsOneToCThenWraps() {
        List<Long> counts = new ArrayList<>();
        for (int click = 0; click < 7; click++) {
            counts.add(AppUtils.incrementAdvertiseCount(screen));
        }
        // The counter runs from 1 to c and then wraps: seven clicks with c = 3 give 1, 2, 3, 1, 2,
        // 3, 1.
        assertEquals(List.of(1L, 2L, 3L, 1L, 2L, 3L, 1L), counts);
    }

    @Test
    public void backPressesKeepTheirOwnCounter() {
        AppUtils.incrementAdvertiseCount(screen);
        AppUtils.incrementAdvertiseCount(screen);
        // After two clicks the first back press still returns 1, and the next click returns 3.
        // Each counter therefore advances only on its own action.
        assertEquals(List.of(1L, 3L), List.of(AppUtils.incrementAdvertiseBackCount(screen), AppUtils.incrementAdvertiseCount(screen)));
    }
}
