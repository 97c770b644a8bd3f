/*
 * Shows the saved grow area as a grid of cards, one per cell, each holding a PPFD value, and
 * derives summary figures from those values. onCreate reads thresholds from settings and loads the
 * grow area and sample map from JSON preferences. It then builds a metric or imperial board, fills
 * cellEntries keyed by cell id, and inflates one card per entry into the four id-keyed maps. A
 * card tap opens a measuring dialog whose capture handler receives the tapped cell. onResume
 * starts measurement and recomputes the stats, and onPause writes the cell values back under
 * growAreaKey and stops measurement.
 */
package com.ixlatec.ppfdmeter.activity;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import model.GrowArea;
import model.SampleMap;

import grid.Board;
import grid.ImperialBoard;
import grid.MetricBoard;
import grid.PpfdTag;

import app.base.MeasureActivity;
import app.dialog.GridMeasureDialog;
import app.measure.AdBannerLoader;
import app.ui.listeners.ActivityActionRunnable;
import app.ui.listeners.BoardCaptureHandler;
import app.ui.listeners.BoardStatsUpdater;
import app.ui.listeners.CardFadeRunnable;
import app.ui.listeners.TagValueExtractor;
import app.ui.listeners.FabShrinkRunnable;
import app.ui.listeners.FabMenuToggleRunnable;
import app.ui.listeners.RandomFillOrPulseOrDliResetRunnable;
import app.ui.listeners.ScreenShotOrCaptureOrPpfdResetRunnable;
import app.util.JsonHelper;
import app.ui.click.ClickListenerWrapper;

public class BoardActivity extends MeasureActivity implements View.OnClickListener {
	public static final int DEFAULT_CARD_ID = 0;
	/**
	 * Insertion-ordered, so values come out in cell-index order; onPause saves them as a list in
	 * that order, and onCreate reads the list back by index.
	 */
	public final Map<Integer, PpfdTag> cellEntries = new LinkedHashMap<>();
	public final Map<Integer, CardView> cardViews = new LinkedHashMap<>();
	public final Map<Integer, TextView> valueViews = new LinkedHashMap<>();
	public final Map<Integer, View> containerViews = new LinkedHashMap<>();
	/**
	 * Main-thread handler used for the FAB menu delay; it is separate from the inherited
	 * super.handler that onPause clears.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	public GrowArea growArea;
	public GridLayout gridView;
	public LayoutInflater inflater;
	public Board boardModel;
	public ExtendedFloatingActionButton fabScreenShot;
	public ExtendedFloatingActionButton fabRandom;
	public ExtendedFloatingActionButton fabReset;
	public ExtendedFloatingActionButton fabMain;
	public SampleMap sampleMap;
	public String growAreaKey;
	public TextView resultEfficiencyText;
	public TextView resultPpfText;
	public TextView resultAvgPpfdText;
	public TextView resultUniformityText;
	/**
	 * Good-range bounds passed to the measuring dialog; saved settings override the remote-config
	 * defaults.
	 */
	public int ppfdHigh;
	public int ppfdLow;
	public LinearLayoutCompat adContainerTop;
	public LinearLayoutCompat adContainerBottom;
	public AdView adViewTop;
	public AdView adViewBottom;
	public int cardWidth;
	public int cardHeight;
	public String selectedId;
	public AdBannerLoader adLoader;
	public boolean dataPending = true;

	public final String formatCellLabel(PpfdTag cell) {
		return String.format("%s", cell.value);
	}

	public final void hideFabMenu() {
		// One animation instance is shared by the three secondary buttons, which are then hidden
		// together.
		Animation menuAnimation = AnimationUtils.loadAnimation(PPFDApplication.instance, R.anim.abc_slide_out_top);
		fabScreenShot.setAnimation(menuAnimation);
		fabRandom.setAnimation(menuAnimation);
		fabReset.setAnimation(menuAnimation);
		fabReset.setVisibility(View.GONE);
		fabRandom.setVisibility(View.GONE);
		fabScreenShot.setVisibility(View.GONE);
		fabMain.setAnimation(AnimationUtils.loadAnimation(PPFDApplication.instance, R.anim.shrink_right));
		fabMain.animate();
		// The main button's shrink step runs 300 ms later on this activity's handler.
		handler.postDelayed(
			new FabShrinkRunnable(this, 2), 300);
	}

	public final void refreshStats() {
		// Cells are read by ids 1 through totalCells, so the map must hold exactly those keys or
		// the value lookup fails.
		int totalCells = cellEntries.size();
		int accumulatedPpfdValue = 0, minValue = Integer.MAX_VALUE, maxValue = Integer.MIN_VALUE;
		for (int cellPosition = 1; cellPosition <= totalCells; cellPosition++) {
			CardView cardView = cardViews.get(cellPosition);
			// Each card's fade gets a value that grows by 10 per position, for example 160 for
			// cell 16.
			runOnUiThread(new CardFadeRunnable(cardView, totalCells, (cellPosition) * 10));
			int currentCellValue = cellEntries.get(cellPosition).value;
			minValue = Math.min(minValue, currentCellValue);
			maxValue = Math.max(maxValue, currentCellValue);
			accumulatedPpfdValue += currentCellValue;
		}
		// estimated PPF from the summed samples, then per watt of the grow area
		double totalPpf = accumulatedPpfdValue * 0.02290625;
		// Worked example: cells 400, 600, 600 and 800 sum to 2400, so totalPpf is 2400 ×
		// 0.02290625 ≈ 54.98; with 100 W, averageDli ≈ 0.55. A watts value of 0 gives Infinity,
		// because this is double division.
		double averageDli = totalPpf / growArea.watts;
		double averagePpfd = accumulatedPpfdValue * 1.0 / totalCells;
		// Uniformity adds min/max and min/average, each weighted by 50. For the same cells,
		// 400/800 × 50 = 25 plus 400/600 × 50 ≈ 33.3 gives ≈ 58.3. An empty map makes the average
		// 0/0, which is NaN.
		double uniformity = (minValue * 1.0 / maxValue * 50) + (minValue / averagePpfd * 50);

		// Stats are posted 15 ms per cell later, for example 240 ms for 16 cells; onPause clears
		// this handler, so a pending update does not run after pausing.
		super.handler.postDelayed(
			new BoardStatsUpdater(this, uniformity, averagePpfd, totalPpf, averageDli),
			totalCells * 15);
	}

	@Override
	public void onClick(View obj) {
		// The tag is the PpfdTag attached to the card in onCreate, so the capture handler is given
		// the same cell object the card shows.
		PpfdTag cell = (PpfdTag) obj.getTag();
		// A 500 ms alpha dip and return gives tap feedback while the dialog opens.
		ObjectAnimator.ofFloat(obj, "alpha", 1f, 0.9f, 0.7f, 0.6f, 0.4f, 0.4f, 0.6f, 0.7f, 0.9f, 1f).
			setDuration(500).
			start();
		new GridMeasureDialog(this, ppfdSource, ppfdLow, ppfdHigh, new BoardCaptureHandler(this, cell)).showDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_board);
		inflater = LayoutInflater.from(getApplicationContext());
		fabReconnect = findViewById(R.id.fabReconnect);
		setupReconnectButton();
		fabMain = findViewById(R.id.fabMain);
		fabMain.setExtended(false);
		fabScreenShot = findViewById(R.id.fabScreenShot);
		fabScreenShot.setVisibility(View.GONE);
		fabScreenShot.setOnClickListener(new ClickListenerWrapper(
			new ScreenShotOrCaptureOrPpfdResetRunnable(this, 4)
		));
		fabRandom = findViewById(R.id.fabRandom);
		fabRandom.setVisibility(View.GONE);
		fabRandom.setOnClickListener(new ClickListenerWrapper(new RandomFillOrPulseOrDliResetRunnable(this, 2)));
		fabReset = findViewById(R.id.fabReset);
		fabReset.setVisibility(View.GONE);
		fabReset.setOnClickListener(new ClickListenerWrapper(new ActivityActionRunnable(this, 0)));
		fabMain.setOnClickListener(new ClickListenerWrapper(
			new FabMenuToggleRunnable(this, 2)
		));
		// Source and duration default to 0 when unset; the low and high bounds fall back to remote
		// config values.
		ppfdSource = PPFDApplication.getSettingsPreferences().getInt("PPFD_SOURCE", 0);
		duration = PPFDApplication.getSettingsPreferences().getInt("PPFD_DURATION", 0);
		ppfdLow = PPFDApplication.getSettingsPreferences().getInt("PPFD_LOW", PPFDApplication.configReader.getIntConfig("ppfd_good_low"));
		ppfdHigh = PPFDApplication.getSettingsPreferences().getInt("PPFD_HIGH", PPFDApplication.configReader.getIntConfig("ppfd_good_high"));
		// When nothing has been saved, the grow area is parsed from an empty JSON object.
		growArea = JsonHelper.getInstance().readGrowArea(PPFDApplication.getJsonPreferences().getString("GROW_AREA", "{}"));
		growAreaKey = growArea.getKey();
		if (growArea.metric) {
			boardModel = new MetricBoard(growArea.width, growArea.length);
		} else {
			boardModel = new ImperialBoard(growArea.width, growArea.length);
		}
		boardModel.setSpacing(growArea.spacing);
		String sampleJson = PPFDApplication.getJsonPreferences().getString("SAMPLE_MAP", "{}");
		SampleMap loadedSamples;
		try {
			loadedSamples = JsonHelper.getInstance().gson.fromJson(sampleJson, SampleMap.class);
		} catch (Exception e) {
			// Any parse failure starts from an empty sample map instead of aborting.
			loadedSamples = new SampleMap();
		}
		sampleMap = loadedSamples;
		List<Integer> sampleList = sampleMap.samples.get(growAreaKey);
		if (sampleList == null) {
			sampleList = new ArrayList<>();
			// Storing the new list keeps an entry for this grow area in the map.
			sampleMap.samples.put(growAreaKey, sampleList);
		}
		// Saved values are restored only when their count matches this board's cell count; a list
		// saved for other dimensions is ignored and later overwritten by onPause.
		if (sampleList.size() == boardModel.getCellCount()) {
			for (int cellIndex = 0; cellIndex < boardModel.getCellCount(); cellIndex++) {
				PpfdTag cell = new PpfdTag(cellIndex, sampleList.get(cellIndex));
				cellEntries.put(cell.id, cell);
			}
		}
		// Zero-filled cells are used when nothing was restored, giving one entry per board cell.
		if (cellEntries.isEmpty()) {
			for (int cellIndex = 0; cellIndex < boardModel.getCellCount(); cellIndex++) {
				PpfdTag cell = new PpfdTag(cellIndex, 0);
				cellEntries.put(cell.id, cell);
			}
		}
		resultUniformityText = findViewById(R.id.resultUniformity);
		resultAvgPpfdText = findViewById(R.id.resultAvgPPFD);
		resultPpfText = findViewById(R.id.resultPPF);
		resultEfficiencyText = findViewById(R.id.resultEfficiency);
		TextView textBoardInfo = findViewById(R.id.boardInfo);
		if (growArea.metric) {
			textBoardInfo.setText(getString(R.string.board_metric_format, growArea.width, growArea.length, growArea.spacing, growArea.watts, growArea.height));
		} else {
			textBoardInfo.setText(getString(R.string.board_imperial_format, growArea.width, growArea.length, growArea.spacing, growArea.watts, growArea.height));
		}
		gridView = findViewById(R.id.gridView);
		gridView.setColumnCount(boardModel.getColumnCount());
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Card size comes from the screen size minus the grid's padding: cards fill half the
		// usable height across all rows and the full width across the columns. For example, 2000
		// px high with 4 rows gives 2000 / 2 / 4 = 250 px, and 1080 px wide with 5 columns gives
		// 216 px.
		int usableGridHeight = displayMetrics.heightPixels - gridView.getPaddingTop() - gridView.getPaddingBottom();
		int usableGridWidth = displayMetrics.widthPixels - gridView.getPaddingStart() - gridView.getPaddingEnd();
		cardHeight = Math.round((usableGridHeight / 2f / boardModel.getRowCount()));
		cardWidth = Math.round((usableGridWidth * 1f / boardModel.getColumnCount()));
		for (PpfdTag cell : cellEntries.values()) {
			// Inflated without attaching, so layout params are generated for this grid, then added
			// explicitly at the end of the loop.
			CardView cardViewComponent = (CardView) inflater.inflate(R.layout.view_grid, gridView, false);
			cardViewComponent.setTag(cell);
			cardViewComponent.setClickable(true);
			cardViewComponent.setFocusable(true);
			cardViewComponent.setOnClickListener(this);
			cardViews.put(cell.id, cardViewComponent);

			TextView textPpfdView = cardViewComponent.findViewById(R.id.textView);
			textPpfdView.setTypeface(PPFDApplication.fontLoader.getTypeface(this, R.font.teko));
			textPpfdView.setText(formatCellLabel(cell));
			valueViews.put(cell.id, textPpfdView);

			TextView textIdView = cardViewComponent.findViewById(R.id.gridId);
			textIdView.setTypeface(PPFDApplication.fontLoader.getTypeface(this, R.font.teko));
			textIdView.setText(String.format("#%s", cell.id));

			ConstraintLayout constraintLayout = cardViewComponent.findViewById(R.id.containerLayout);
			ViewGroup.LayoutParams cellLayoutParameters = constraintLayout.getLayoutParams();
			// The size is set on the inner layout, not on the card itself.
			cellLayoutParameters.width = cardWidth;
			cellLayoutParameters.height = cardHeight;
			constraintLayout.setLayoutParams(cellLayoutParameters);
			constraintLayout.setBackgroundResource(cell.getBackgroundRes());
			containerViews.put(cell.id, constraintLayout);
			gridView.addView(cardViewComponent);
		}
		gridView.invalidate();
		adLoader = new AdBannerLoader(this);
		adContainerTop = findViewById(R.id.adContainer1);
		adContainerBottom = findViewById(R.id.adContainer2);
		// Keeps the screen awake while the grid is shown.
		gridView.setKeepScreenOn(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The current cell values replace this grow area's list before the whole map is
		// serialized.
		sampleMap.samples.put(growAreaKey, cellEntries.values().stream().map(TagValueExtractor.INSTANCE).collect(Collectors.toList()));
		SharedPreferences.Editor editor = PPFDApplication.getJsonPreferences().edit();
		String sampleJson = "{}";
		try {
			sampleJson = JsonHelper.getInstance().gson.toJson(sampleMap);
		} catch (Exception e) {
			// an empty map is stored when serialization fails
		}
		// apply writes asynchronously, so onPause does not wait on storage.
		editor.putString("SAMPLE_MAP", sampleJson).apply();
		app.util.ToastUtil.cancel();
		stopMeasurement();
		// Clears pending work on the inherited handler, including a queued stats update from
		// refreshStats.
		super.handler.removeCallbacksAndMessages(null);
		try {
			// The ad views are null until loadAds has created them; the resulting exception is
			// caught and only logged.
			adViewTop.pause();
			adViewBottom.pause();
			adContainerTop.removeAllViews();
			adContainerBottom.removeAllViews();
		} catch (Exception e) {
			Log.e("ADS", "Pause Error", e);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		startMeasurement();
		refreshStats();
	}

	@Override
	public void loadAds() {

		// While a measurement is active, ads are hidden and removed, and the flag is reset so they
		// are created again afterwards.
		if (PPFDApplication.graphData.isActive()) {
			adsLoaded.set(false);
			adContainerTop.setVisibility(View.GONE);
			adContainerBottom.setVisibility(View.GONE);
			adContainerTop.removeAllViews();
			adContainerBottom.removeAllViews();
		} else {
			// compareAndSet creates the ads once, and they are not created again until the active
			// branch resets the flag.
			if (adsLoaded.compareAndSet(false, true)) {
				adContainerTop.setVisibility(View.VISIBLE);
				adContainerBottom.setVisibility(View.VISIBLE);
				adViewTop = new AdView(this);
				adViewTop.setAdUnitId("YOUR_BOARD_TOP_AD_UNIT_ID");
				adContainerTop.addView(adViewTop);
				adLoader.loadAd(adViewTop);
				adViewBottom = new AdView(this);
				adViewBottom.setAdUnitId("YOUR_BOARD_BOTTOM_AD_UNIT_ID");
				adContainerBottom.addView(adViewBottom);
				adLoader.loadAd(adViewBottom);
			}
		}
	}

	@Override
	public void onSensorStateChanged(String id) {
		selectedId = id;
	}

	@Override
	public void onAdsHidden() {

	}
}
