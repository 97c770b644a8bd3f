package androidx.lifecycle;

import com.google.gson.Gson;

import model.GrowArea;

/**
 * The app's JSON holder: one shared Gson and the grow area reader.
 */
public class p_2 {
    private static volatile p_2 instance;
    public final Gson t = new Gson();

    public static p_2 j() {
        if (instance == null) {
            synchronized (p_2.class) {
                if (instance == null) {
                    instance = new p_2();
                }
            }
        }
        return instance;
    }

    /**
     * Malformed or empty JSON gives the default grow area.
     */
    public GrowArea k(String json) {
        try {
            GrowArea area = t.fromJson(json, GrowArea.class);
            if (area != null) {
                return area;
            }
        } catch (Exception e) {
            // the default area below is used instead
        }
        return new GrowArea();
    }
}
