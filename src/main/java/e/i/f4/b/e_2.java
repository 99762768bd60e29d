package e.i.f4.b;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// One outcome source body: the notification ids and in-app message ids of an outcome.
public final class e_2 {

    public JSONArray a;

    public JSONArray b;

    public e_2(JSONArray notificationIds, JSONArray inAppMessagesIds) {
        this.a = notificationIds;
        this.b = inAppMessagesIds;
    }

    public final JSONObject e() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("notification_ids", this.a);
        json.put("in_app_message_ids", this.b);
        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeSourceBody{notificationIds=" + this.a + ", inAppMessagesIds=" + this.b + '}';
    }
}
