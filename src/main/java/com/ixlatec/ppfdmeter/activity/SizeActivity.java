/*
 * Lets the user set a grow area's width and length from two rows of five preset chips, switch
 * between metric and imperial, pick a grid spacing, and enter watts and height. onCreate reads the
 * stored area from JSON preferences and binds the views. It attaches the chip listeners, then
 * checks the chips that match the stored width and length, rebuilds the spacing chips and fills
 * the text fields. Each size chip carries its number as a "value" input extra, and each spacing
 * chip carries a "gridSize" extra. The two banner ads are shown or hidden from the subscription
 * state and are torn down in onPause.
 */
package com.ixlatec.ppfdmeter.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;

import com.google.android.gms.ads.AdView;

import app.ui.listeners.DialogOrSizeClickListener;
import app.ui.listeners.SizeToggleListener;
import app.ui.listeners.RightGroupCheckListener;
import app.ui.listeners.WattTextWatcher;
import app.ui.listeners.HeightTextWatcher;

import app.util.JsonHelper;

import java.text.MessageFormat;

import base.BaseActivity;

import handlers.LeftGroupCheckListener;

import app.dispatch.UiTask;

import callbacks.ResolutionCheckListener;

import app.measure.AdBannerLoader;

import model.GrowArea;

import grid.Board;
import grid.ImperialBoard;
import grid.MetricBoard;

/**
 * The shared growArea field is the working copy of the settings. The methods here read it, and the
 * width-check path rewrites its length as a side effect.
 */
public class SizeActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Labels and sizes share an index, so chip k in either row shows label k and carries size k.
     * For example, metric chip 3 shows "120" and holds 120.
     */
    public final int[] metricSizes = new int[] { 60, 75, 90, 120, 150 };
    public final String[] metricLabels = new String[] { "60", "75", "90", "120", "150" };
    public final int[] imperialSizes = new int[] { 24, 30, 36, 48, 60 };
    public final String[] imperialLabels = new String[] { "24", "30", "36", "48", "60" };

    public TextView unitText;
    public EditText wattText;
    public EditText heightText;

    public ChipGroup leftChipGroup;
    public ChipGroup rightChipGroup;
    public ChipGroup resolutionGroup;

    public Chip leftChip0;
    public Chip leftChip1;
    public Chip leftChip2;
    public Chip leftChip3;
    public Chip leftChip4;

    public Chip rightChip0;
    public Chip rightChip1;
    public Chip rightChip2;
    public Chip rightChip3;
    public Chip rightChip4;

    public MaterialButton switchButton;

    public AdBannerLoader adManager;
    public LinearLayoutCompat adContainer1;
    public LinearLayoutCompat adContainer2;
    public AdView bannerAd1;
    public AdView bannerAd2;
    public HorizontalScrollView scrollView;
    public ViewGroup.LayoutParams chipLayoutParams;

    public GrowArea growArea;
    public Board gridOptions;
    /**
     * A freshly constructed GrowArea whose watts and height are passed to the text watchers as
     * their default values.
     */
    public GrowArea defaultGrowArea = new GrowArea();

    @Override
    public void refreshSubscriptionView() {
        boolean premium = PPFDApplication.graphData.isActive();
        if (premium) {
            // Clearing the flag lets a later non-premium call add fresh banners again.
            adsLoaded.set(false);
            adContainer1.setVisibility(View.GONE);
            adContainer2.setVisibility(View.GONE);
        } else if (this.adsLoaded.compareAndSet(false, true)) {
            // Banners are added only once until the flag is reset
            adContainer1.setVisibility(View.VISIBLE);
            adContainer2.setVisibility(View.VISIBLE);
            bannerAd1 = new AdView(this);
            bannerAd1.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_1");
            adContainer1.addView(bannerAd1);
            adManager.loadAd(bannerAd1);
            bannerAd2 = new AdView(this);
            bannerAd2.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_2");
            adContainer2.addView(bannerAd2);
            adManager.loadAd(bannerAd2);
        }
    }

    @Override
    public void refreshPlanButtons() {

    }

    public final Chip getCheckedChip(ChipGroup chipGroup) {
        // When nothing is checked, getCheckedChipId returns View.NO_ID, and findViewById then
        // returns null.
        return chipGroup.findViewById(chipGroup.getCheckedChipId());
    }

    public final Chip getChipAt(ChipGroup chipGroup, int position) {
        // getChildAt returns null for an index with no child. The cast passes that null through,
        // so callers must handle it.
        return (Chip) chipGroup.getChildAt(position);
    }

    /**
     * With conversion on, the stored height is taken to be in the opposite unit from
     * growArea.metric and converted for display. For example, 30 with metric true gives 76.2,
     * which shows as "76". Going the other way, 76 gives 29.92, which shows as "30". Only the text
     * changes; growArea.height is left as is.
     */
    public final void refreshHeightText(boolean conversion) {
        float height = growArea.height;
        if(conversion) {
            if(growArea.metric) {
                height *= 2.54f;
            } else {
                height /= 2.54f;
            }
        }
        // MessageFormat formats the rounded long with the default locale's number format.
        heightText.setText(MessageFormat.format("{0}", Math.round(height)));
    }

    /**
     * getInputExtras(true) creates the chip's extras bundle when it is missing. The "value" put
     * here is therefore always present once this method has run.
     */
    public final void updateUnitLabels() {
        if(growArea.metric) {
            unitText.setText(R.string.size_centimeters);
            switchButton.setText(R.string.size_imperial);

            leftChip0.setText(metricLabels[0]);
            leftChip1.setText(metricLabels[1]);
            leftChip2.setText(metricLabels[2]);
            leftChip3.setText(metricLabels[3]);
            leftChip4.setText(metricLabels[4]);

            rightChip0.setText(metricLabels[0]);
            rightChip1.setText(metricLabels[1]);
            rightChip2.setText(metricLabels[2]);
            rightChip3.setText(metricLabels[3]);
            rightChip4.setText(metricLabels[4]);

            leftChip0.getInputExtras(true).putInt("value", metricSizes[0]);
            leftChip1.getInputExtras(true).putInt("value", metricSizes[1]);
            leftChip2.getInputExtras(true).putInt("value", metricSizes[2]);
            leftChip3.getInputExtras(true).putInt("value", metricSizes[3]);
            leftChip4.getInputExtras(true).putInt("value", metricSizes[4]);

            rightChip0.getInputExtras(true).putInt("value", metricSizes[0]);
            rightChip1.getInputExtras(true).putInt("value", metricSizes[1]);
            rightChip2.getInputExtras(true).putInt("value", metricSizes[2]);
            rightChip3.getInputExtras(true).putInt("value", metricSizes[3]);
            rightChip4.getInputExtras(true).putInt("value", metricSizes[4]);
        } else {
            unitText.setText(R.string.size_inches);
            switchButton.setText(R.string.size_metric);

            leftChip0.setText(imperialLabels[0]);
            leftChip1.setText(imperialLabels[1]);
            leftChip2.setText(imperialLabels[2]);
            leftChip3.setText(imperialLabels[3]);
            leftChip4.setText(imperialLabels[4]);

            rightChip0.setText(imperialLabels[0]);
            rightChip1.setText(imperialLabels[1]);
            rightChip2.setText(imperialLabels[2]);
            rightChip3.setText(imperialLabels[3]);
            rightChip4.setText(imperialLabels[4]);

            leftChip0.getInputExtras(true).putInt("value", imperialSizes[0]);
            leftChip1.getInputExtras(true).putInt("value", imperialSizes[1]);
            leftChip2.getInputExtras(true).putInt("value", imperialSizes[2]);
            leftChip3.getInputExtras(true).putInt("value", imperialSizes[3]);
            leftChip4.getInputExtras(true).putInt("value", imperialSizes[4]);

            rightChip0.getInputExtras(true).putInt("value", imperialSizes[0]);
            rightChip1.getInputExtras(true).putInt("value", imperialSizes[1]);
            rightChip2.getInputExtras(true).putInt("value", imperialSizes[2]);
            rightChip3.getInputExtras(true).putInt("value", imperialSizes[3]);
            rightChip4.getInputExtras(true).putInt("value", imperialSizes[4]);
        }
    }

    /**
     * Flags enable2 to enable6 switch chips 0 to 4 on or off. The chip to check is picked by
     * scanning enable5 down to enable2. The first false flag checks the chip one index above the
     * chip that flag governs. For example, (true, true, false, true, true) checks chip 3 and
     * disables chip 2. If enable2 to enable5 are all true, chip 0 is checked. enable6 plays no
     * part in the choice.
     */
    public final void updateRightChips(boolean enable2, boolean enable3, boolean enable4, boolean enable5, boolean enable6) {
        if (!enable5) {
            rightChip4.setChecked(true);
        } else if (!enable4) {
            rightChip3.setChecked(true);
        } else if (!enable3) {
            rightChip2.setChecked(true);
        } else if (!enable2) {
            rightChip1.setChecked(true);
        } else {
            rightChip0.setChecked(true);
        }
        rightChip0.setEnabled(enable2);
        rightChip1.setEnabled(enable3);
        rightChip2.setEnabled(enable4);
        rightChip3.setEnabled(enable5);
        rightChip4.setEnabled(enable6);
    }

    /**
     * Rebuilds the resolution chips for the current width, length and unit. The stored spacing
     * stays checked when it is still offered; otherwise the first chip is checked.
     */
    public final void refreshResolutions() {
        if (this.growArea.metric) {
            // The board lists the spacings offered for this width and length in the current unit.
            gridOptions = new MetricBoard(this.growArea.width, this.growArea.length);
        } else {
            gridOptions = new ImperialBoard(this.growArea.width, this.growArea.length);
        }

        int selected = this.growArea.spacing;
        // Drops the previous chips so a rebuild after a size or unit change does not stack a
        // second set.
        resolutionGroup.removeAllViews();

        boolean found = false;
        for (Integer sizeValue : gridOptions.getGridSizes()) {
            Chip sizeChip = new Chip(this, null, R.attr.chip_board);
            // Each chip needs a unique id because the ChipGroup tracks its checked child by id.
            sizeChip.setId(View.generateViewId());
            // The Integer is unboxed, so the comparison is by numeric value.
            if (selected == sizeValue) {
                found = true;
                sizeChip.setChecked(true);
            }

            sizeChip.setLayoutParams(chipLayoutParams);
            sizeChip.getInputExtras(true).putInt("gridSize", sizeValue);
            sizeChip.setText(getString(R.string.number_format, sizeValue.toString()));

            resolutionGroup.addView(sizeChip);
        }

        if (!found) {
            // With no spacings the group stays empty, getChipAt returns null, and setChecked
            // throws. The catch logs that case.
            try {
                Chip defaultChip = getChipAt(resolutionGroup, DEFAULT_INDEX);
                defaultChip.setChecked(true);
            } catch (Exception e) {
                Log.e("SizeActivity", "refreshResolution: Error while trying to set default!", e);
            }
        }
        // View.post queues the task on the UI thread to run after the chips just added have been
        // processed.
        this.scrollView.post(new UiTask(this, 3));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_size);

        unitText = findViewById(R.id.unitText);
        heightText = findViewById(R.id.heightText);
        wattText = findViewById(R.id.wattText);
        switchButton = findViewById(R.id.switchButton);

        leftChipGroup = findViewById(R.id.sizeGroupLeft);
        rightChipGroup = findViewById(R.id.sizeGroupRight);
        resolutionGroup = findViewById(R.id.resolutionGroup);
        scrollView = findViewById(R.id.scrollView);

        // With no stored entry, "{}" is parsed instead.
        growArea = JsonHelper.getInstance().readGrowArea(PPFDApplication.getJsonPreferences().getString("GROW_AREA", "{}"));

        switchButton.setOnClickListener(new SizeToggleListener(this));

        MaterialButton doneButton = findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new DialogOrSizeClickListener(this, 0));

        // Chips are 1.2 times as wide as they are tall. For example, a 40 px height gives 48 px by
        // 40 px.
        chipLayoutParams = new ViewGroup.LayoutParams(
                (int) (getResources().getDimension(R.dimen.size_chip_height) * 1.2f),
                (int) getResources().getDimension(R.dimen.size_chip_height));

        // Chips are taken by position, so each group in the layout must hold at least five chips,
        // in size order.
        leftChip0 = getChipAt(leftChipGroup, 0);
        leftChip1 = getChipAt(leftChipGroup, 1);
        leftChip2 = getChipAt(leftChipGroup, 2);
        leftChip3 = getChipAt(leftChipGroup, 3);
        leftChip4 = getChipAt(leftChipGroup, 4);

        rightChip0 = getChipAt(rightChipGroup, 0);
        rightChip1 = getChipAt(rightChipGroup, 1);
        rightChip2 = getChipAt(rightChipGroup, 2);
        rightChip3 = getChipAt(rightChipGroup, 3);
        rightChip4 = getChipAt(rightChipGroup, 4);

        // The listeners are attached before the programmatic checks below, so those checks fire
        // them.
        leftChipGroup.setOnCheckedChangeListener(new LeftGroupCheckListener(this));
        rightChipGroup.setOnCheckedChangeListener(new RightGroupCheckListener(this));
        resolutionGroup.setOnCheckedChangeListener(new ResolutionCheckListener(this));

        // Labels and "value" extras are in place before the checks below trigger the listeners.
        updateUnitLabels();

        // A width that matches no preset of the current unit leaves no left chip checked. Length
        // works the same way on the right. The width's listener checks a right chip, which
        // overwrites the length, so the stored length is kept across the width check.
        int storedLength = growArea.length;
        if (growArea.metric) {
            if (growArea.width == metricSizes[0]) {
                leftChip0.setChecked(true);
            } else if (growArea.width == metricSizes[1]) {
                leftChip1.setChecked(true);
            } else if (growArea.width == metricSizes[2]) {
                leftChip2.setChecked(true);
            } else if (growArea.width == metricSizes[3]) {
                leftChip3.setChecked(true);
            } else if (growArea.width == metricSizes[4]) {
                leftChip4.setChecked(true);
            }
        } else {
            if (growArea.width == imperialSizes[0]) {
                leftChip0.setChecked(true);
            } else if (growArea.width == imperialSizes[1]) {
                leftChip1.setChecked(true);
            } else if (growArea.width == imperialSizes[2]) {
                leftChip2.setChecked(true);
            } else if (growArea.width == imperialSizes[3]) {
                leftChip3.setChecked(true);
            } else if (growArea.width == imperialSizes[4]) {
                leftChip4.setChecked(true);
            }
        }
        growArea.length = storedLength;

        // This runs after the length is restored, so it matches the stored value and not the one
        // the width listener wrote.
        if (growArea.metric) {
            if (growArea.length == metricSizes[0]) {
                rightChip0.setChecked(true);
            } else if (growArea.length == metricSizes[1]) {
                rightChip1.setChecked(true);
            }
            else if (growArea.length == metricSizes[2]) {
                rightChip2.setChecked(true);
            }
            else if (growArea.length == metricSizes[3]) {
                rightChip3.setChecked(true);
            }
            else if (growArea.length == metricSizes[4]) {
                rightChip4.setChecked(true);
            }
        } else {
            if (growArea.length == imperialSizes[0]) {
                rightChip0.setChecked(true);
            } else if (growArea.length == imperialSizes[1]) {
                rightChip1.setChecked(true);
            }
            else if (growArea.length == imperialSizes[2]) {
                rightChip2.setChecked(true);
            }
            else if (growArea.length == imperialSizes[3]) {
                rightChip3.setChecked(true);
            }
            else if (growArea.length == imperialSizes[4]) {
                rightChip4.setChecked(true);
            }
        }

        // This needs width, length and unit to be settled, which is why it follows both chip
        // checks.
        refreshResolutions();

        // The text is set before the watcher is added, so filling in the stored value does not
        // trigger it.
        wattText.setText(String.valueOf(growArea.watts));
        wattText.addTextChangedListener(new WattTextWatcher(this, wattText, defaultGrowArea.watts));

        heightText.setText(String.valueOf(growArea.height));
        heightText.addTextChangedListener(new HeightTextWatcher(this, heightText, defaultGrowArea.height));

        // Replaces the raw float text, such as "30.0", with the rounded integer "30".
        refreshHeightText(false);
        updateUnitLabels();

        // refreshSubscriptionView depends on these three fields.
        adManager = new AdBannerLoader(this);
        adContainer1 = findViewById(R.id.adContainer1);
        adContainer2 = findViewById(R.id.adContainer2);
        // Keeps the display awake while this screen is shown.
        scrollView.setKeepScreenOn(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both banners are destroyed and the containers emptied when the screen is paused. Any
        // exception here, for example from a banner that was never created, is logged instead of
        // propagating.
        try {
            bannerAd1.destroy();
            bannerAd2.destroy();
            adContainer1.removeAllViews();
            adContainer2.removeAllViews();
        } catch (Exception e) {
            Log.e("ADS", "Pause Error", e);
        }
    }
}
