/*
 * Holds an outcome's direct and indirect source bodies and turns them into JSON. The setters
 * change this same instance and return it, so calls can be chained. Each body writes its own
 * content through OutcomeSourceBody.toJSONObject.
 */
package e.i.f4.b;

import org.json.JSONException;
import org.json.JSONObject;

public final class OutcomeSource {

    public OutcomeSourceBody directBody;

    public OutcomeSourceBody indirectBody;

    public OutcomeSource(OutcomeSourceBody directBody, OutcomeSourceBody indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    public final OutcomeSourceBody getDirectBody() {
        return this.directBody;
    }

    public final OutcomeSourceBody getIndirectBody() {
        return this.indirectBody;
    }

    public final OutcomeSource setDirectBody(OutcomeSourceBody directBody) {
        this.directBody = directBody;
        return this;
    }

    public final OutcomeSource setIndirectBody(OutcomeSourceBody indirectBody) {
        this.indirectBody = indirectBody;
        return this;
    }

    public final JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        // A body that is null gets no key. With only a direct body the result is {"direct":{…}},
        // and with neither body it is {}.
        if (this.directBody != null) {
            json.put("direct", this.directBody.toJSONObject());
        }
        if (this.indirectBody != null) {
            json.put("indirect", this.indirectBody.toJSONObject());
        }
        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeSource{directBody=" + this.directBody + ", indirectBody=" + this.indirectBody + '}';
    }

}
