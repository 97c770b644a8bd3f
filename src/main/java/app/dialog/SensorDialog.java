/*
 * Builds the sensor-selection dialog: it shows the built-in sensor's vendor and name, adds a
 * Bluetooth unit row once a device is known, and lets the user choose between them with two chips.
 * A status receiver, registered at most once, updates the scan button text and runs
 * connectBluetoothSensor on "FOUND". That method fills the unit row and, when the device address
 * differs from the one in the settings preferences, writes it to a Firestore collection and logs
 * it. The chip listeners and connectBluetoothSensor all end in refreshSensorSelection, which sets
 * chips and row colours from the sensor helper's current source.
 */
package app.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;

import app.util.TimeUtils;
import app.util.ToastUtil;

import app.measure.AnalyticsLogger;
import app.measure.CloudStore;

import app.parse.ParsedData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.store.api.ParseAccumulator;
import app.store.api.SetOptions;
import app.store.api.UserDataReader;

import app.core.DatabaseInfo;
import app.core.Query;
import app.core.StoreClient;
import app.core.UserDataSource;
import app.core.WriteTask;

import app.store.model.DocumentKey;
import app.store.model.FieldPath;
import app.store.model.ObjectValue;
import app.store.model.ResourcePath;

import app.store.mutation.FieldMask;
import app.store.mutation.FieldTransform;
import app.store.mutation.Mutation;
import app.store.mutation.PatchMutation;
import app.store.mutation.Precondition;
import app.store.mutation.SetMutation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.queue.QueueExecutors;
import app.queue.VoidContinuation;

import app.callbacks.AddressSuccessListener;
import app.failures.AddressFailureListener;

import app.reporting.DelayedTask;

import app.ui.click.ClickListenerWrapper;

/**
 * Holds the views that later callbacks update, so they are kept as fields rather than locals.
 */
public class SensorDialog extends androidx.appcompat.app.AlertDialog.Builder {

    public final AppCompatTextView unitVendorText, unitNameText;
    public final Context context;
    /**
     * The user toggles these to pick the source, and refreshSensorSelection also sets them in
     * code.
     */
    public final Chip builtInChip, unitChip;
    public final MaterialButton scanButton;
    public AlertDialog dialog;

    public final ConstraintLayout builtInLayout, bluetoothLayout;
    /**
     * Reacts to the STATUS extra of scan broadcasts; any status other than the three handled ones
     * is ignored.
     */
    public final BroadcastReceiver sensorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String statusValue = intent.getStringExtra("STATUS");
            // A broadcast without a STATUS extra throws NullPointerException here instead of being
            // skipped.
            Objects.requireNonNull(statusValue);
            switch (statusValue) {
                case "STOPPED":
                    scanButton.setText(context.getString(R.string.sensor_stopped_text));
                    // A stop with no device stored shows the not-found toast; with a device, the
                    // stop only changes the button text.
                    if (PPFDApplication.getBluetoothHelper().device == null) {
                        ToastUtil.showToast(context, R.string.no_device_found);
                        return;
                    }
                    return;
                case "FOUND":
                    // FOUND runs the same path as a device that is already known at construction.
                    connectBluetoothSensor();
                    return;
                case "SCANNING":
                    scanButton.setText(context.getString(R.string.sensor_scanning_text));
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * Guards registration so the receiver is added at most once per dialog; every registration
     * site uses compareAndSet(false, true).
     */
    public AtomicBoolean receiverRegistered = new AtomicBoolean(false);
    public final AnalyticsLogger analytics;

    /**
     * Background colours for the two sensor rows: the selected row gets the green one.
     */
    public final int transparentColor, greenTransparentColor;

    public SensorDialog(Context context, AnalyticsLogger analytics){
        super(context);

        this.context = context;
        this.analytics = analytics;

        // May be null; the vendor and name texts then use the not-found string.
        Sensor sensor = PPFDApplication.getSensorHelper().lightSensor;

        transparentColor = context.getColor(R.color.transparent);
        greenTransparentColor = context.getColor(R.color.super_transparent_green);

        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sensor, null);

        String notFoundText = context.getString(R.string.not_found);

        AppCompatTextView builtInSensorVendorText = (AppCompatTextView) dialogLayout.findViewById(R.id.builtinSensorVendorText);
        AppCompatTextView builtinSensorNameText = (AppCompatTextView) dialogLayout.findViewById(R.id.builtinSensorNameText);

        builtinSensorNameText.setTextIsSelectable(true);
        builtInSensorVendorText.setTextIsSelectable(true);

        builtInSensorVendorText.setText(context.getString(R.string.built_in_sensor_vendor_format, sensor != null ? sensor.getVendor() : notFoundText));
        builtinSensorNameText.setText(context.getString(R.string.built_in_sensor_name_format, sensor != null ? sensor.getName() : notFoundText));

        unitVendorText = (AppCompatTextView) dialogLayout.findViewById(R.id.unitSensorVendorText);
        unitNameText = (AppCompatTextView) dialogLayout.findViewById(R.id.unitSensorNameText);

        builtInChip = (Chip) dialogLayout.findViewById(R.id.builtInChip);
        unitChip = (Chip) dialogLayout.findViewById(R.id.unitChip);
        scanButton = (MaterialButton) dialogLayout.findViewById(R.id.ScanButton);

        builtInLayout = (ConstraintLayout) dialogLayout.findViewById(R.id.builtInLayout);
        bluetoothLayout = (ConstraintLayout) dialogLayout.findViewById(R.id.bluetoothLayout);

        // Registered before connectBluetoothSensor and the scan below, so their status broadcasts
        // are caught.
        if (receiverRegistered.compareAndSet(false, true)) {
            PPFDApplication.getStatusBroadcaster().registerReceiver(sensorReceiver);
        }

        // A device that is already stored is handled straight away, before the chip listeners
        // exist, so the refresh inside it fires none of them.
        if (PPFDApplication.getBluetoothHelper().device != null) {
            connectBluetoothSensor();
        }

        // A stored unit selection starts scanning immediately; otherwise the dialog only calls
        // checkBluetooth.
        if (PPFDApplication.getSensorHelper().isUniTSensor()) {
            startBluetoothScan();
        } else {
            if (receiverRegistered.compareAndSet(false, true)) {
                PPFDApplication.getStatusBroadcaster().registerReceiver(sensorReceiver);
            }
            PPFDApplication.getBluetoothHelper().checkBluetooth(context);
        }

        // Listeners are attached before the final refresh, so a chip whose state that refresh
        // changes runs its listener too.
        builtInChip.setOnCheckedChangeListener(new BuiltInSensorListener(this, analytics));

        unitChip.setOnCheckedChangeListener(new UnitSensorListener(this, analytics));

        // The scan button's click runs a DelayedTask built on this dialog; the receiver's status
        // cases later set the button's text.
        scanButton.setOnClickListener(new ClickListenerWrapper(new DelayedTask(this, 5)));

        // Sets the initial chip states and highlights from the stored source.
        refreshSensorSelection();

        setView(dialogLayout);
    }

    /**
     * Shows the stored Bluetooth device in the unit row and saves a new address to the cloud
     * store; with no device stored, it only refreshes the chips.
     */
    public final void connectBluetoothSensor() {
        if (PPFDApplication.getBluetoothHelper().device != null) {
            // The unit row is filled and made visible only here; the vendor text uses a fixed
            // string, and the name text combines the device name and address.
            unitVendorText.setText(context.getString(R.string.bluetooth_sensor_vendor_format, "UNI-T"));
            unitNameText.setText(context.getString(R.string.bluetooth_sensor_name_format, PPFDApplication.getBluetoothHelper().device.getName(), PPFDApplication.getBluetoothHelper().device.getAddress()));
            unitVendorText.setVisibility(View.VISIBLE);
            unitNameText.setVisibility(View.VISIBLE);
            unitChip.setVisibility(View.VISIBLE);

            // Read once more for the upload; every step below uses this local.
            String address = PPFDApplication.getBluetoothHelper().device.getAddress();

            // Only a MAC address that differs from the stored one is uploaded
            if (!PPFDApplication.getSettingsPreferences().getString("BLE_MAC", "").equals(address)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("mac", address);
                map.put("timestamp", TimeUtils.now());

                CloudStore cloudStore = PPFDApplication.cloudStore;
                // Resolves the app's default Firestore instance once and caches it on the shared
                // cloud store, so later calls skip this block.
                if (cloudStore.firestore == null) {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    firebaseApp.a();
                    FirestoreMultiDbComponent component = firebaseApp.d.get(FirestoreMultiDbComponent.class);
                    Objects.requireNonNull(component, "Firestore component is not present.");
                    FirebaseFirestore instance;
                    // The lookup and creation happen under the component's lock, so concurrent
                    // callers end up sharing one instance stored under "(default)".
                    synchronized (component) {
                        instance = component.a.get("(default)");
                        if (instance == null) {
                            instance = FirebaseFirestore.a(component.c, component.b, component.d, component.e, "(default)", component, component.f);
                            component.a.put("(default)", instance);
                        }
                    }
                    cloudStore.firestore = instance;
                }
                FirebaseFirestore firestore = cloudStore.firestore;

                // Lazily creates the client, checked again under the lock
                if (firestore.i == null) {
                    synchronized (firestore.b) {
                        if (firestore.i == null) {
                            FirebaseFirestoreSettings settings = firestore.h;
                            // Built from the instance's settings; once set, the client is reused
                            // for every later upload.
                            DatabaseInfo databaseInfo = new DatabaseInfo(firestore.b, firestore.c, settings.a, settings.b);
                            firestore.i = new StoreClient(firestore.a, databaseInfo, settings, firestore.d, firestore.e, firestore.f, firestore.j);
                        }
                    }
                }

                // A collection path needs an odd segment count and a document path an even one.
                // For example, "unit-mac" has one segment, and appending a single-segment address
                // gives two.
                ResourcePath collectionPath = ResourcePath.fromString("unit-mac");
                Query query = Query.atPath(collectionPath);
                if (collectionPath.length() % 2 != 1) {
                    throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                            + collectionPath.canonicalString() + " has " + collectionPath.length());
                }
                // A null address fails here with this message rather than later in the path code.
                Objects.requireNonNull(address, "Provided document path must not be null.");
                ResourcePath documentPath = query.path.append(ResourcePath.fromString(address));
                if (documentPath.length() % 2 != 0) {
                    throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                            + documentPath.canonicalString() + " has " + documentPath.length());
                }
                // The path checks run before any data is parsed, so a bad address throws before
                // anything is queued.
                DocumentKey documentKey = new DocumentKey(documentPath);
                SetOptions options = SetOptions.DEFAULT;
                Objects.requireNonNull(options, "Provided options must not be null.");

                ParsedData parsedData;
                // Which parse branch runs depends on options.merge, and whether the mutation is a
                // patch or a full set depends on the mask that branch yields.
                if (options.merge) {
                    UserDataReader reader = firestore.g;
                    FieldMask fieldMask = options.fieldMask;
                    ParseAccumulator accumulator = new ParseAccumulator(UserDataSource.MergeSet);
                    ObjectValue data = reader.parseData(map, accumulator.rootContext());
                    // The check runs against both the parsed field paths and the transform fields,
                    // and the first unmatched mask field throws IllegalArgumentException naming
                    // its canonical path.
                    if (fieldMask != null) {
                        // Every masked field must appear in the parsed data or its transforms
                        for (FieldPath field : fieldMask.fields) {
                            boolean found = false;
                            for (FieldPath path : accumulator.fieldMask) {
                                if (field.isPrefixOf(path)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                for (FieldTransform transform : accumulator.fieldTransforms) {
                                    if (field.isPrefixOf(transform.field)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                throw new IllegalArgumentException("Field '" + field.canonicalString()
                                        + "' is specified in your field mask but not in your input data.");
                            }
                        }

                        // Keeps only the transforms covered by the mask
                        ArrayList<FieldTransform> transforms = new ArrayList<>();
                        // Transforms outside the mask are dropped, so they are not sent with the
                        // patch.
                        for (FieldTransform transform : accumulator.fieldTransforms) {
                            FieldPath transformField = transform.field;
                            boolean covered = false;
                            for (FieldPath field : fieldMask.fields) {
                                if (field.isPrefixOf(transformField)) {
                                    covered = true;
                                    break;
                                }
                            }
                            if (covered) {
                                transforms.add(transform);
                            }
                        }
                        parsedData = new ParsedData(data, fieldMask, Collections.unmodifiableList(transforms));
                    } else {
                        // A merge without a mask patches exactly the fields the parse collected.
                        FieldMask dataMask = new FieldMask(accumulator.fieldMask);
                        parsedData = new ParsedData(data, dataMask, Collections.unmodifiableList(accumulator.fieldTransforms));
                    }
                } else {
                    UserDataReader reader = firestore.g;
                    ParseAccumulator accumulator = new ParseAccumulator(UserDataSource.Set);
                    ObjectValue data = reader.parseData(map, accumulator.rootContext());
                    // A plain set records no mask, so the mutation below becomes a SetMutation.
                    parsedData = new ParsedData(data, null, Collections.unmodifiableList(accumulator.fieldTransforms));
                }

                // Non-null after the lazy creation above.
                StoreClient client = firestore.i;
                // No precondition, so the write applies whether or not the document already
                // exists.
                Precondition precondition = Precondition.NONE;
                // A non-null mask from either merge branch yields a patch that touches only the
                // masked fields; a null mask yields a full set.
                FieldMask mask = parsedData.mask;
                Mutation mutation;
                if (mask != null) {
                    mutation = new PatchMutation(documentKey, parsedData.data, mask, precondition, parsedData.transforms);
                } else {
                    mutation = new SetMutation(documentKey, parsedData.data, precondition, parsedData.transforms);
                }
                List mutations = Collections.singletonList(mutation);

                // Waits until the queue lock is free
                synchronized (client.queue.lock) {
                }
                // The write finishes through this source's task. Both listeners are registered on
                // TaskExecutors.MAIN_THREAD and receive the address, and their int argument is passed as
                // given.
                TaskCompletionSource source = new TaskCompletionSource<>();
                client.queue.enqueue(new WriteTask(client, mutations, source, 0));
                Task continued = source.getTask().continueWith(QueueExecutors.DIRECT, VoidContinuation.INSTANCE);
                AddressSuccessListener onSaved = new AddressSuccessListener(address, 3);
                Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                continued.addOnSuccessListener(mainExecutor, onSaved);
                continued.addOnFailureListener(mainExecutor, new AddressFailureListener(address, 4));

                // Logged as soon as the write is queued, before its success or failure is known.
                Bundle bundle = new Bundle();
                bundle.putString("mac", address);
                analytics.analytics.logEvent("sensor_events", bundle);
            }
        }

        // The scan button is hidden whenever a device is stored, whether or not an upload
        // happened.
        if (PPFDApplication.getBluetoothHelper().device != null) {
            scanButton.setVisibility(View.GONE);
        }

        // Runs on every call, including when no device is stored.
        refreshSensorSelection();
    }

    /**
     * Registers the receiver first, if that has not been done, so the scan's status broadcasts
     * reach this dialog; the constructor uses this when the unit sensor is the stored source.
     */
    public final void startBluetoothScan() {
        if (receiverRegistered.compareAndSet(false, true)) {
            PPFDApplication.getStatusBroadcaster().registerReceiver(sensorReceiver);
        }
        PPFDApplication.getBluetoothHelper().startScan(context);
    }

    /**
     * Mirrors the sensor helper's source onto the chips and row colours; if neither source is
     * reported, nothing changes. setChecked notifies a chip listener only on a real state change,
     * and those listeners call back here, so the calls settle once both chips match the source.
     */
    public final void refreshSensorSelection() {
        if (PPFDApplication.getSensorHelper().isBuiltInSensor()) {
            builtInChip.setChecked(true);
            unitChip.setChecked(false);

            builtInLayout.setBackgroundColor(greenTransparentColor);
            bluetoothLayout.setBackgroundColor(transparentColor);
        } else if (PPFDApplication.getSensorHelper().isUniTSensor()) {
            builtInChip.setChecked(false);
            unitChip.setChecked(true);

            builtInLayout.setBackgroundColor(transparentColor);
            bluetoothLayout.setBackgroundColor(greenTransparentColor);
        }
    }
}
