/*
 * Drives ServerActivity under Robolectric with the StubApi rule and checks which screen each of
 * its controls starts. Each test saves a config through TestSupport.saveConfig and then builds the
 * activity with open(). It clicks views and reads the launch from the activity shadow's next
 * started intent. The config saved before the activity is built decides whether the back arrow
 * starts TrendingAppsActivity or only finishes.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerActivityTest {
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();

    @Before
    public void setUp() throws Exception {
        // Saves the config with no edits, so every test starts from the default config before any
        // test overwrites it.
        TestSupport.saveConfig(c -> { });
    }

    /**
     * Takes the activity through create, start and resume. It then calls waitFor with a condition
     * that is already true, so the call only adds whatever settling waitFor does before it checks.
     */
    private static ServerActivity open() {
        ServerActivity servers = Robolectric.buildActivity(ServerActivity.class).setup().get();
        TestSupport.waitFor(() -> true);
        return servers;
    }

    @Test
    public void eachServerButtonOpensLiveMatches() throws Exception {
        // C is set to 5 before the screen is built, and with it each of the four buttons must
        // start LiveMatchesActivity.
        TestSupport.saveConfig(c -> c.setC(5L));
        ServerActivity servers = open();
        for (int button : new int[] {R.id.btnServer1, R.id.btnServer2, R.id.btnServer3, R.id.btnServer4}) {
            servers.findViewById(button).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass checks only
            // the launch caused by its own click.
            assertEquals(LiveMatchesActivity.class.getName(), shadowOf(servers).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backOpensTrendingAppsOnlyWhenStartIsFalseAndFinishes() throws Exception {
        // With the default config from setUp, the back arrow finishes the screen and starts no
        // other screen.
        ServerActivity servers = open();
        servers.findViewById(R.id.ivBackArrow).performClick();
        assertNull(shadowOf(servers).getNextStartedActivity());
        assertTrue(servers.isFinishing());

        // The config is saved before a new activity is built, so the second instance sees start
        // set to false.
        TestSupport.saveConfig(c -> c.setStart(false));
        servers = open();
        servers.findViewById(R.id.ivBackArrow).performClick();
        assertEquals(TrendingAppsActivity.class.getName(), shadowOf(servers).getNextStartedActivity().getComponent().getClassName());
        assertTrue(servers.isFinishing());
    }
}
