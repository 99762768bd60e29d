package e.i.f4.a;

import e.i.t2;

import org.json.JSONObject;

public interface l {
    void a(JSONObject jsonObject, t2 handler);
}
