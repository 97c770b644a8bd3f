/*
 * Base class for the Robolectric tests: after every test it nulls the application's static
 * preference, sensor, Bluetooth, broadcaster and billing objects.
 */
package com.ixlatec.ppfdmeter;

import com.ixlatec.ppfdmeter.billing.BillingDataSource;

import org.junit.After;

/**
 * Robolectric makes a new PPFDApplication for each test, but the app's lazily made objects live in
 * static fields and would carry one test's preferences, sensor and billing state into the next.
 * They are dropped after each test, so the next app makes its own.
 */
public abstract class AppTest {

    @After
    public void dropProcessWideObjects() {
        PPFDApplication.settingsPreferences = null;
        PPFDApplication.jsonPreferences = null;
        PPFDApplication.raterPreferences = null;
        PPFDApplication.sensorHelper = null;
        PPFDApplication.bluetoothHelper = null;
        PPFDApplication.statusBroadcaster = null;
        // BillingDataSource keeps its own static instance, so it is cleared here alongside the
        // PPFDApplication fields.
        BillingDataSource.instance = null;
    }
}
