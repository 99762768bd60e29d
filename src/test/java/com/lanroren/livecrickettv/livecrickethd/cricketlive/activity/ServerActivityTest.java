package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.TestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.resources2.IdRes;

@RunWith(RobolectricTestRunner.class)
public class ServerActivityTest {
    @Rule
    public final TestSupport.StubApi api = new TestSupport.StubApi();

    @Before
    public void setUp() throws Exception {
        TestSupport.saveConfig(c -> { });
    }

    private static ServerActivity open() {
        ServerActivity servers = Robolectric.buildActivity(ServerActivity.class).setup().get();
        TestSupport.waitFor(() -> true);
        return servers;
    }

    @Test
    public void eachServerButtonOpensLiveMatchesWithTheHouseAdFirstOnTheCthClick() {
        ServerActivity servers = open();
        int[] buttons = {R.id.btnServer1, R.id.btnServer2, R.id.btnServer3, R.id.btnServer4};
        for (int i = 0; i < buttons.length; i++) {
            servers.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(servers).getNextStartedActivity();
            if (i == 2) {
                assertNull(next);
                Dialog houseAd = ShadowDialog.getLatestDialog();
                assertTrue(houseAd.isShowing());
                houseAd.findViewById(IdRes.llClose).performClick();
                next = shadowOf(servers).getNextStartedActivity();
            }
            assertEquals(LiveMatchesActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void backOpensTrendingAppsOnlyWhenStartIsFalseAndFinishes() throws Exception {
        ServerActivity servers = open();
        servers.findViewById(R.id.ivBackArrow).performClick();
        assertNull(shadowOf(servers).getNextStartedActivity());
        assertTrue(servers.isFinishing());

        TestSupport.saveConfig(c -> c.setStart(false));
        servers = open();
        servers.findViewById(R.id.ivBackArrow).performClick();
        assertEquals(TrendingAppsActivity.class.getName(), shadowOf(servers).getNextStartedActivity().getComponent().getClassName());
        assertTrue(servers.isFinishing());
    }
}
