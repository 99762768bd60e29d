/*
 * Unit tests for two helpers in the e.i packages. One is the JSON form of OutcomeSource, built
 * from a direct and an indirect OutcomeSourceBody that each hold notification and in-app message
 * id arrays. The other is BroadcastHelper.canResolveBroadcast, checked against Robolectric's
 * package manager before and after a receiver for the action is registered.
 */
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

import e.i.f4.b.OutcomeSource;
import e.i.f4.b.OutcomeSourceBody;
import e.i.g4.d.BroadcastHelper;

@RunWith(RobolectricTestRunner.class)
public class EiPiecesTest {

    @Test
    public void outcomeSourceJsonHasTheDirectAndIndirectBodies() throws Exception {
        OutcomeSourceBody direct = new OutcomeSourceBody(new JSONArray("[\"n1\"]"), new JSONArray("[\"m1\"]"));
        OutcomeSourceBody indirect = new OutcomeSourceBody(new JSONArray("[\"n2\",\"n3\"]"), new JSONArray());

        JSONObject json = new OutcomeSource(direct, indirect).toJSONObject();

        // The expected string fixes key order: direct before indirect, and notification_ids before
        // in_app_message_ids. An empty id array is written as [].
        assertEquals("{\"direct\":{\"notification_ids\":[\"n1\"],\"in_app_message_ids\":[\"m1\"]},"
                        + "\"indirect\":{\"notification_ids\":[\"n2\",\"n3\"],\"in_app_message_ids\":[]}}",
                json.toString());
    }

    @Test
    public void outcomeSourceJsonLeavesOutAMissingBody() throws Exception {
        OutcomeSourceBody body = new OutcomeSourceBody(new JSONArray("[\"n1\"]"), new JSONArray());

        // A null body drops its key altogether instead of writing a null value.
        JSONObject onlyIndirect = new OutcomeSource(null, body).toJSONObject();
        JSONObject onlyDirect = new OutcomeSource(body, null).toJSONObject();

        assertFalse(onlyIndirect.has("direct"));
        assertTrue(onlyIndirect.has("indirect"));
        assertFalse(onlyDirect.has("indirect"));
        assertTrue(onlyDirect.has("direct"));
    }

    @Test
    public void broadcastCheckIsTrueOnlyWhenAReceiverResolvesTheIntent() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("e.i.TEST_ACTION");
        // No receiver is registered for the action yet, so the check returns false.
        assertFalse(BroadcastHelper.canResolveBroadcast(context, intent));

        ComponentName receiver = new ComponentName(context, "e.i.TestReceiver");
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        // The receiver component is added before its intent filter is attached; once the filter
        // matches e.i.TEST_ACTION, the same intent resolves.
        pm.addReceiverIfNotPresent(receiver);
        pm.addIntentFilterForReceiver(receiver, new IntentFilter("e.i.TEST_ACTION"));

        assertTrue(BroadcastHelper.canResolveBroadcast(context, intent));
    }
}
