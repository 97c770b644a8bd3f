// Stand-in for Firebase Remote Config's ConfigContainer.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class ConfigContainer {
    public static final Date f = new Date(0L);

    public final JSONObject configs;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject metadata) throws JSONException {
        // Only configs is kept; the fetch time, experiments and metadata are dropped.
        this.configs = configs;
    }
}
