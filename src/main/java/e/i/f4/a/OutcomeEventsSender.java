/*
 * Declares one send operation taking a JSON body and a ResponseHandler.
 */
package e.i.f4.a;

import e.i.ResponseHandler;

import org.json.JSONObject;

public interface OutcomeEventsSender {
    void send(JSONObject jsonObject, ResponseHandler handler);
}
