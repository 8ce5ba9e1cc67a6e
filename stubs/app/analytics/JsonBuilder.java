package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the analytics SDK's parameter builder (JsonBuilder, also imported as
 * JSONObjectBuilder): collects key/value pairs into the JSONObject an Analytics call takes.
 */
public final class JsonBuilder {
    private final JSONObject json = new JSONObject();

    public JsonBuilder put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // only a null key or a non-finite number lands here; the pair is left out
        }
        return this;
    }

    public JSONObject build() {
        return json;
    }
}
