// Stand-in for Firebase Remote Config's ConfigContainer.
package w8;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class e_2 {
    public static final Date f = new Date(0L);

    public final JSONObject configs;

    public e_2(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject metadata) throws JSONException {
        this.configs = configs;
    }
}
