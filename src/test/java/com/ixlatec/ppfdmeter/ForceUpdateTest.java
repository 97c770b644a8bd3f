/*
 * Turns on the force_update value for the whole class. It then checks that the main screen hides
 * the lux and sensor buttons, relabels the PPFD button as the store button, shows the update text
 * and opens the store page when that button is clicked.
 */
package com.ixlatec.ppfdmeter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.ixlatec.ppfdmeter.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The force-update flag comes from Remote Config: it is put among the stand-in's activated values
 * before Robolectric starts the app for the test.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest extends AppTest {

    /**
     * Reaches, through fields of the Remote Config component named firebase, the cache that this
     * class writes its activated values into.
     */
    private static ConfigCacheClient activated() {
        return FirebaseApp.getInstance().d.get(RemoteConfigComponent.class).get("firebase").g.c;
    }

    @BeforeClass
    public static void flagOn() throws Exception {
        // Runs once before any test in the class, so the value is already present when
        // MainActivity is first built; the flag is the string true, and the other container parts
        // are empty.
        activated().put(new ConfigContainer(new JSONObject().put("force_update", "true"), ConfigContainer.f, new JSONArray(), new JSONObject()));
    }

    @AfterClass
    public static void flagOff() {
        // Clearing the container after the class removes the flag, so later test classes running
        // in the same process start without it.
        activated().container = null;
    }

    @Test
    public void forcedUpdateLeavesOnlyTheStoreButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(View.GONE, main.luxButton.getVisibility());
        assertEquals(View.GONE, main.sensorButton.getVisibility());
        assertEquals(main.getString(R.string.play_store), main.ppfdButton.getText().toString());
        assertEquals(main.getString(R.string.force_update_text), main.reminderText.getText().toString());

        // The relabelled button must start a VIEW intent for the app's store page instead of
        // opening the PPFD screen.
        main.ppfdButton.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ixlatec.ppfdmeter", store.getDataString());
    }
}
