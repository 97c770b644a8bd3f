/*
 * Keeps process-wide helpers in static fields. onCreate builds the font cache, remote config
 * reader, measurement state and billing facade at once, while the Bluetooth, sensor and preference
 * helpers are created on first request. Each lazy getter uses double-checked locking on one shared
 * monitor, and the volatile fields let a value published by one thread be seen fully built by
 * others. Every lazy getter reads instance, so none can be called before onCreate has assigned it.
 */
package com.ixlatec.ppfdmeter;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.util.Log;

import billing.livedata.BillingFacade;

import app.measure.BluetoothScanner;
import app.measure.BluetoothStatusBroadcaster;
import app.measure.CloudStore;
import app.measure.FontCache;
import app.measure.MeasurementState;
import app.measure.RemoteConfigHelper;
import app.measure.SensorHelper;

import android.app.Application;

public class PPFDApplication extends Application {
	/**
	 * Single monitor shared by every lazy getter, so two different helpers are never created at
	 * the same time.
	 */
	public static final Object LOCK = new Object();
	public static volatile SharedPreferences settingsPreferences;
	public static volatile SharedPreferences jsonPreferences;
	public static volatile SharedPreferences raterPreferences;
	public static volatile RemoteConfigHelper configReader;
	public static volatile SensorHelper sensorHelper;
	public static volatile MeasurementState graphData;
	public static volatile BillingFacade adHelper;
	public static volatile FontCache fontLoader;
	public static volatile PPFDApplication instance;
	public static volatile BluetoothStatusBroadcaster statusBroadcaster;
	public static volatile BluetoothScanner bluetoothHelper;
	/**
	 * Built when the class loads rather than in onCreate, and its constructor takes no Context.
	 */
	public static final CloudStore cloudStore = new CloudStore();


	public static BluetoothScanner getBluetoothHelper() {
		if (bluetoothHelper == null) {
			synchronized (LOCK) {
				if (bluetoothHelper == null) {
					// The second null check inside the lock stops a thread that waited on LOCK
					// from replacing the instance another thread has just created.
					bluetoothHelper = new BluetoothScanner( instance.getSystemService(BluetoothManager.class));
				}
			}
		}
		return bluetoothHelper;
	}

	public static BluetoothStatusBroadcaster getStatusBroadcaster() {
		if (statusBroadcaster == null) {
			synchronized (LOCK) {
				if (statusBroadcaster == null) {
					statusBroadcaster = new BluetoothStatusBroadcaster();
				}
			}
		}
		return statusBroadcaster;
	}

	public static SharedPreferences getRaterPreferences() {
		if (raterPreferences == null) {
			synchronized (LOCK) {
				if (raterPreferences == null) {
					raterPreferences = instance.getSharedPreferences("RATER", Context.MODE_PRIVATE);
				}
			}
		}
		return raterPreferences;
	}

	public static SensorHelper getSensorHelper() {
		if (sensorHelper == null) {
			synchronized (LOCK) {
				if (sensorHelper == null) {
					try {
						sensorHelper = new SensorHelper(instance.getSystemService(SensorManager.class));
					} catch (Exception e) {
						Log.e("PPFDAplication", "getSensorHelper: ERROR!", e);
					}
				}
			}
		}
		return sensorHelper;
	}

	public static SharedPreferences getSettingsPreferences() {
		if (settingsPreferences == null) {
			synchronized (LOCK) {
				if (settingsPreferences == null) {
					settingsPreferences = instance.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
				}
			}
		}
		return settingsPreferences;
	}

	public static SharedPreferences getJsonPreferences() {
		if (jsonPreferences == null) {
			synchronized (LOCK) {
				if (jsonPreferences == null) {
					jsonPreferences = instance.getSharedPreferences("JSON", Context.MODE_PRIVATE);
				}
			}
		}
		return jsonPreferences;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Must be set before anything calls a lazy getter, since each of them dereferences
		// instance.
		instance = this;
		fontLoader = new FontCache();
		configReader = new RemoteConfigHelper();
		graphData = new MeasurementState();
		adHelper = new BillingFacade();
	}
}
