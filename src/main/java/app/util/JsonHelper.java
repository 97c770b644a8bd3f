/*
 * Lazily creates one shared JsonHelper whose Gson is reused for all JSON work. It turns stored
 * grow-area JSON into a GrowArea that is never null.
 */
package app.util;

import com.google.gson.Gson;

import model.GrowArea;

/**
 * The app's JSON holder: one shared Gson and the grow area reader.
 */
public class JsonHelper {
    private static volatile JsonHelper instance;
    public final Gson gson = new Gson();

    public static JsonHelper getInstance() {
        // The volatile field lets the unlocked check see a fully built instance. The second check
        // inside the lock keeps two racing threads from both creating one.
        if (instance == null) {
            synchronized (JsonHelper.class) {
                if (instance == null) {
                    instance = new JsonHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Malformed or empty JSON gives the default grow area.
     */
    public GrowArea readGrowArea(String json) {
        try {
            GrowArea area = gson.fromJson(json, GrowArea.class);
            // Gson returns null for null or empty input, so that case also falls to the default.
            if (area != null) {
                return area;
            }
        } catch (Exception e) {
            // the default area below is used instead
        }
        return new GrowArea();
    }
}
