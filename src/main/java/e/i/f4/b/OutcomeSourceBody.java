/*
 * Writes the two id arrays under the keys notification_ids and in_app_message_ids, forming the
 * value of OutcomeSource's "direct" or "indirect" entry.
 */
package e.i.f4.b;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// One outcome source body: the notification ids and in-app message ids of an outcome.
public final class OutcomeSourceBody {

    public JSONArray notificationIds;

    public JSONArray inAppMessagesIds;

    public OutcomeSourceBody(JSONArray notificationIds, JSONArray inAppMessagesIds) {
        this.notificationIds = notificationIds;
        this.inAppMessagesIds = inAppMessagesIds;
    }

    public final JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        // org.json removes the key when put is given a null value, so a null array leaves its key
        // out rather than writing JSON null.
        json.put("notification_ids", this.notificationIds);
        json.put("in_app_message_ids", this.inAppMessagesIds);
        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeSourceBody{notificationIds=" + this.notificationIds + ", inAppMessagesIds=" + this.inAppMessagesIds + '}';
    }
}
