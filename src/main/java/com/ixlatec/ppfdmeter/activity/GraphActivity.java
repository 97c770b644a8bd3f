/*
 * Plots the two series held in the shared measurement state: primaryList as PPFD on the left axis
 * and secondaryList as DLI on the right. onCreate styles the chart, both axes and both data sets,
 * zooms in according to the entry count, and attaches a marker. The two chips get listeners built
 * with this activity. updateAxes sets the axis ranges and each series' state from the chips'
 * checked pair. The banner is shown only while no measurement is active.
 */
package com.ixlatec.ppfdmeter.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.material.chip.Chip;
import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import app.display.GraphMarkerView;
import app.measure.AdBannerLoader;
import app.ui.listeners.FirstSeriesToggleListener;
import app.ui.listeners.SecondSeriesToggleListener;

import base.BaseActivity;

public class GraphActivity extends BaseActivity implements OnChartValueSelectedListener {
	public LineChart chart;
	public Typeface typeface;
	public Chip ppfdChip;
	public Chip dliChip;
	public int dliColor;
	public int ppfdColor;
	public LinearLayoutCompat adContainer;
	public AdView adView;
	public AdBannerLoader adLoader;
	public float textSize;
	public ConstraintLayout chartContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Font and text size are read before the layout, so every axis and data set below can use
		// them.
		typeface = PPFDApplication.fontLoader.getTypeface(this, R.font.sarpanch_light);
		textSize = getResources().getDimension(R.dimen.smaller_space_size);

		setContentView(R.layout.activity_graph);
		adLoader = new AdBannerLoader(this);
		adContainer = findViewById(R.id.adContainer1);
		chartContainer = findViewById(R.id.chartContainer);
		ppfdColor = getApplicationContext().getColor(R.color.ppfd);
		dliColor = getApplicationContext().getColor(R.color.dli);

		ppfdChip = chartContainer.findViewById(R.id.ppfdChip);
		dliChip = chartContainer.findViewById(R.id.dliChip);

		ppfdChip.setOnCheckedChangeListener(new FirstSeriesToggleListener(this));
		dliChip.setOnCheckedChangeListener(new SecondSeriesToggleListener(this));
		chart = chartContainer.findViewById(R.id.chart);
		chart.setOnChartValueSelectedListener(this);
		chart.setDrawGridBackground(false);
		chart.getDescription().setEnabled(false);
		chart.setDrawBorders(false);

		YAxis leftAxis = chart.getAxisLeft();
		// Both Y axes start disabled; updateAxes turns one on when only one chip is checked.
		leftAxis.setEnabled(false);
		leftAxis.s = false;

		leftAxis.setTypeface(typeface);
		leftAxis.setTextColor(ppfdColor);
		leftAxis.setTextSize(textSize);
		leftAxis.setAxisMaximum(1500f);
		leftAxis.setAxisMinimum(-500f);
		leftAxis.r = false;


		YAxis rightAxis = chart.getAxisRight();
		rightAxis.setEnabled(false);
		rightAxis.s = false;

		rightAxis.setTypeface(typeface);
		rightAxis.setTextColor(dliColor);
		rightAxis.setTextSize(textSize);
		rightAxis.setAxisMaximum(300f);
		rightAxis.setAxisMinimum(0f);
		rightAxis.r = false;

		XAxis xAxis = chart.getXAxis();
		xAxis.E = 4;
		xAxis.s = false;

		xAxis.setTypeface(typeface);
		xAxis.setTextColor(Color.WHITE);
		xAxis.setTextSize(textSize);
		xAxis.r = false;
		xAxis.setGranularity(1f);
		xAxis.q = true;
		xAxis.q = true;
		// Horizontal drag, fling and X scaling are enabled, while Y scaling is off, so zooming
		// only affects the X axis.
		chart.setTouchEnabled(true);
		chart.setDragXEnabled(true);
		chart.setDragDecelerationEnabled(true);
		chart.setPinchZoom(true);
		chart.setScaleXEnabled(true);
		chart.setScaleYEnabled(false);

		chart.getLegend().setEnabled(false);
		chart.z0 = 0L;
		chart.A0 = 0L;

		ArrayList<ILineDataSet> dataSets = new ArrayList<>();

		// The data sets are built on the shared lists from the measurement state.
		LineDataSet ppfdDataSet = new LineDataSet(PPFDApplication.graphData.primaryList, "PPFD");
		ppfdDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		ppfdDataSet.B = 4;
		ppfdDataSet.setLineWidth(1.0f);

		ppfdDataSet.l0(textSize / 5);
		ppfdDataSet.J = false;
		ppfdDataSet.setValueTypeface(typeface);
		ppfdDataSet.n = Utils.convertDpToPixel(textSize * 0.7F);
		ppfdDataSet.b.clear();
		ppfdDataSet.b.add(-1);
		ppfdDataSet.e = true;
		ppfdDataSet.setColor(ppfdDataSet.u = ppfdColor);
		ppfdDataSet.setValueFormatter(new DefaultValueFormatter(0));
		ppfdDataSet.k0(ppfdColor);

		LineDataSet dliDataSet = new LineDataSet(PPFDApplication.graphData.secondaryList, "DLI");
		dliDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
		dliDataSet.B = 4;
		dliDataSet.setLineWidth(1.0f);
		dliDataSet.l0(textSize / 5);
		dliDataSet.J = false;
		dliDataSet.setValueTypeface(typeface);
		dliDataSet.n = Utils.convertDpToPixel(textSize * 0.7F);
		dliDataSet.b.clear();
		dliDataSet.b.add(-1);
		dliDataSet.e = true;
		dliDataSet.setColor(dliDataSet.u = dliColor);
		dliDataSet.setValueFormatter(new DefaultValueFormatter(0));
		dliDataSet.k0(dliColor);


		// Order matters: updateAxes addresses PPFD as index 0 and DLI as index 1.
		dataSets.add(ppfdDataSet);
		dataSets.add(dliDataSet);

		LineData data = new LineData(dataSets);

		chart.setData(data);
		ViewParent parent = chart.getParent();
		if (parent != null) {
			// Passing false lets the chart's parent intercept touch events again.
			parent.requestDisallowInterceptTouchEvent(false);
		}
		chart.invalidate();

		// zoom in further the more entries there are
		int xVisibleRange = chart.getData().getEntryCount() / 2;
		// Below 10 there is no zoom; above that, the X scale is the square root multiplied by 1,
		// 2, 4 or 8 depending on the band. For example, 400 entries give 200, and sqrt(200) × 2 ≈
		// 28.3, animated over 3 s.
		if (xVisibleRange >= 10) {
			if (xVisibleRange < 100) {
				chart.zoomAndCenterAnimated((float) Math.sqrt(xVisibleRange), 1f, 0f, 0f, YAxis.AxisDependency.LEFT, 3000);
			} else if (xVisibleRange < 1000) {
				chart.zoomAndCenterAnimated((float) Math.sqrt(xVisibleRange) * 2, 1f, 0f, 0f, YAxis.AxisDependency.LEFT, 3000);
			} else if (xVisibleRange < 3000) {
				chart.zoomAndCenterAnimated((float) Math.sqrt(xVisibleRange) * 4, 1f, 0f, 0f, YAxis.AxisDependency.LEFT, 3000);
			} else {
				chart.zoomAndCenterAnimated((float) Math.sqrt(xVisibleRange) * 8, 1f, 0f, 0f, YAxis.AxisDependency.LEFT, 3000);
			}
		}
		GraphMarkerView mv = new GraphMarkerView(GraphActivity.this);
		// set the marker to the chart
		mv.setChartView(chart);
		chart.setMarker(mv);

		chartContainer.setKeepScreenOn(true);
	}

	@Override
	public void onPause() {
		super.onPause();

		try {
			// adView is null until loadAds has created it; that exception is caught and only
			// logged.
			adView.pause();
			adContainer.removeAllViews();
		} catch (Exception e) {
			Log.e("ADS", "Pause Error", e);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void loadAds() {
		// While a measurement is active, the ad is hidden and removed, and the flag is reset so it
		// is created again later.
		if (PPFDApplication.graphData.isActive()) {
			adsLoaded.set(false);
			adContainer.setVisibility(View.GONE);
			adContainer.removeAllViews();
		} else {
			// compareAndSet builds the ad once, and it is not built again until the active branch
			// resets the flag.
			if (adsLoaded.compareAndSet(false, true)) {
				adContainer.setVisibility(View.VISIBLE);
				adView = new AdView(this);
				adView.setAdUnitId("YOUR_GRAPH_AD_UNIT_ID");
				adContainer.addView(adView);
				adLoader.loadAd(adView);
			}
		}
	}

	/**
	 * Maps the checked pair of chips to axis ranges and series state. With one chip checked, that
	 * series' axis is shown with a range from 0 to 1800 for PPFD or 0 to 160 for DLI. With both
	 * checked, both axes are hidden and the ranges become -500 to 1800 and 0 to 320. With neither
	 * checked, both series are also made invisible.
	 */
	public final void updateAxes() {
		YAxis leftAxis = chart.getAxisLeft();
		YAxis rightAxis = chart.getAxisRight();

		// With only PPFD checked, the PPFD series at index 0 is switched on and the DLI series at
		// index 1 off.
		if (ppfdChip.isChecked() && !dliChip.isChecked()) {
			leftAxis.setAxisMaximum(1800);
			leftAxis.setAxisMinimum(0);
			leftAxis.setEnabled(true);
			rightAxis.setEnabled(false);
			chart.getLineData().getDataSetByIndex(0).a(true);
			chart.getLineData().getDataSetByIndex(1).a(false);
		} else {
			// With only DLI checked, the DLI series at index 1 is switched on and the PPFD series at
			// index 0 off.
			if (dliChip.isChecked() && !ppfdChip.isChecked()) {
				rightAxis.setAxisMaximum(160);
				rightAxis.setAxisMinimum(0);
				rightAxis.setEnabled(true);
				leftAxis.setEnabled(false);
				chart.getLineData().getDataSetByIndex(1).a(true);
				chart.getLineData().getDataSetByIndex(0).a(false);
			} else if (dliChip.isChecked() && ppfdChip.isChecked()) {
				leftAxis.setAxisMaximum(1800);
				leftAxis.setAxisMinimum(-500);
				leftAxis.setEnabled(false);
				rightAxis.setAxisMaximum(320);
				rightAxis.setAxisMinimum(0);
				rightAxis.setEnabled(false);
				chart.getLineData().getDataSetByIndex(0).a(true);
				chart.getLineData().getDataSetByIndex(1).a(true);
				chart.getLineData().getDataSetByIndex(0).setVisible(true);
				chart.getLineData().getDataSetByIndex(1).setVisible(true);
			} else {
				leftAxis.setEnabled(false);
				rightAxis.setEnabled(false);
				chart.getLineData().getDataSetByIndex(0).a(false);
				chart.getLineData().getDataSetByIndex(1).a(false);
				chart.getLineData().getDataSetByIndex(0).setVisible(false);
				chart.getLineData().getDataSetByIndex(1).setVisible(false);
			}
		}
		// Recomputes the chart data so the new ranges and series states take effect.
		chart.notifyDataSetChanged();
	}

	@Override
	public void onAdsHidden() {
	}
}
