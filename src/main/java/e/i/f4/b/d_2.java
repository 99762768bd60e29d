package e.i.f4.b;

import org.json.JSONException;
import org.json.JSONObject;

public final class d_2 {

    public e_2 a;

    public e_2 b;

    public d_2(e_2 directBody, e_2 indirectBody) {
        this.a = directBody;
        this.b = indirectBody;
    }

    public final e_2 a() {
        return this.a;
    }

    public final e_2 b() {
        return this.b;
    }

    public final d_2 c(e_2 OSOutcomeSourceBody) {
        this.a = OSOutcomeSourceBody;
        return this;
    }

    public final d_2 d(e_2 OSOutcomeSourceBody) {
        this.b = OSOutcomeSourceBody;
        return this;
    }

    public final JSONObject e() throws JSONException {
        JSONObject json = new JSONObject();
        if (this.a != null) {
            json.put("direct", this.a.e());
        }
        if (this.b != null) {
            json.put("indirect", this.b.e());
        }
        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeSource{directBody=" + this.a + ", indirectBody=" + this.b + '}';
    }

}
