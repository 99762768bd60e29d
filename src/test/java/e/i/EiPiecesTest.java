package e.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import e.i.f4.b.d_2;
import e.i.f4.b.e_2;

@RunWith(RobolectricTestRunner.class)
public class EiPiecesTest {

    @Test
    public void outcomeSourceJsonHasTheDirectAndIndirectBodies() throws Exception {
        e_2 direct = new e_2(new JSONArray("[\"n1\"]"), new JSONArray("[\"m1\"]"));
        e_2 indirect = new e_2(new JSONArray("[\"n2\",\"n3\"]"), new JSONArray());

        JSONObject json = new d_2(direct, indirect).e();

        assertEquals("{\"direct\":{\"notification_ids\":[\"n1\"],\"in_app_message_ids\":[\"m1\"]},"
                        + "\"indirect\":{\"notification_ids\":[\"n2\",\"n3\"],\"in_app_message_ids\":[]}}",
                json.toString());
    }

    @Test
    public void outcomeSourceJsonLeavesOutAMissingBody() throws Exception {
        e_2 body = new e_2(new JSONArray("[\"n1\"]"), new JSONArray());

        JSONObject onlyIndirect = new d_2(null, body).e();
        JSONObject onlyDirect = new d_2(body, null).e();

        assertFalse(onlyIndirect.has("direct"));
        assertTrue(onlyIndirect.has("indirect"));
        assertFalse(onlyDirect.has("indirect"));
        assertTrue(onlyDirect.has("direct"));
    }

    @Test
    public void broadcastCheckIsTrueOnlyWhenAReceiverResolvesTheIntent() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("e.i.TEST_ACTION");
        assertFalse(e.i.g4.d.a.a(context, intent));

        ComponentName receiver = new ComponentName(context, "e.i.TestReceiver");
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        pm.addReceiverIfNotPresent(receiver);
        pm.addIntentFilterForReceiver(receiver, new IntentFilter("e.i.TEST_ACTION"));

        assertTrue(e.i.g4.d.a.a(context, intent));
    }
}
