/*
 * Shows a full-screen, read-only grid of the PPFD values saved for the stored grow area, together
 * with the board's dimensions and text views for summary results. The grow area and the per-area
 * sample lists are read as JSON from preferences, and the area's metric flag chooses the board
 * type that sets the grid's shape. Cards are built only when the saved sample count matches the
 * board's cell count. One second after each resume, an ActivityActionRunnable is posted on the
 * main-thread handler, and onPause cancels it.
 */
package com.ixlatec.ppfdmeter.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.GrowArea;
import model.SampleMap;

import grid.Board;
import grid.ImperialBoard;
import grid.MetricBoard;
import grid.PpfdTag;

import app.util.JsonHelper;

import app.ui.listeners.ActivityActionRunnable;

import app.util.ToastUtil;

public class ScreenShotActivity extends AppCompatActivity {

    /**
     * Not used in this class.
     */
    public static final int DEFAULT_SAMPLE_INDEX = 0;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Both maps are keyed by cell id and keep insertion order, so cards are laid out in index
     * order.
     */
    public final Map<Integer, PpfdTag> cells = new LinkedHashMap<>();
    public final Map<Integer, CardView> cardViews = new LinkedHashMap<>();
    public LayoutInflater inflater;
    public TextView uniformityView;
    public TextView avgPpfdView;
    public TextView efficiencyView;
    public TextView ppfView;
    public int cardWidth;
    public int cardHeight;
    public GridLayout gridView;
    public GrowArea growArea;
    public String growAreaKey;
    public Board board;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screenshot);

        inflater = LayoutInflater.from(getApplicationContext());

        // On API 30 and later the status bar is hidden through the insets controller; older
        // versions use the fullscreen system UI flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars());
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        // When the preference is missing, "{}" is parsed. The area's key selects its sample list
        // below.
        growArea = JsonHelper.getInstance().readGrowArea(PPFDApplication.getJsonPreferences().getString("GROW_AREA", "{}"));
        growAreaKey = growArea.getKey();

        if (growArea.metric) {
            board = new MetricBoard(growArea.width, growArea.length);
        } else {
            board = new ImperialBoard(growArea.width, growArea.length);
        }

        board.setSpacing(growArea.spacing);

        String sampleJson = PPFDApplication.getJsonPreferences().getString("SAMPLE_MAP", "{}");
        SampleMap samples;
        try {
            // If parsing the JSON fails, an empty SampleMap is used and the screen still opens.
            samples = JsonHelper.getInstance().gson.fromJson(sampleJson, SampleMap.class);
        } catch (Exception e) {
            samples = new SampleMap();
        }
        List<Integer> sampleCards = samples.samples.get(growAreaKey);
        // An area with no saved samples gets an empty list, which is added only to the in-memory
        // map.
        if (sampleCards == null) {
            sampleCards = new ArrayList<>();
            samples.samples.put(growAreaKey, sampleCards);
        }

        // The sample count must equal the board's cell count. For example, a 12-cell board needs
        // exactly 12 values; 11 or 13 leaves cells empty and the grid blank.
        if (sampleCards.size() == board.getCellCount()) {
            for (int i = 0; i < board.getCellCount(); i++) {
                PpfdTag ppfdTag = new PpfdTag(i, sampleCards.get(i));
                cells.put(ppfdTag.id, ppfdTag);
            }
        }

        uniformityView = findViewById(R.id.resultUniformity);
        avgPpfdView = findViewById(R.id.resultAvgPPFD);
        ppfView = findViewById(R.id.resultPPF);
        efficiencyView = findViewById(R.id.resultEfficiency);

        final TextView boardInfo = findViewById(R.id.boardInfo);

        if (growArea.metric) {
            boardInfo.setText(getString(R.string.board_metric_format,
                    growArea.width,
                    growArea.length,
                    growArea.spacing,
                    growArea.watts,
                    growArea.height
            ));
        } else {
            boardInfo.setText(getString(R.string.board_imperial_format,
                    growArea.width,
                    growArea.length,
                    growArea.spacing,
                    growArea.watts,
                    growArea.height
            ));
        }

        gridView = findViewById(R.id.gridView);
        gridView.setColumnCount(board.getColumnCount());

        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int gridViewHeight = metrics.heightPixels - gridView.getPaddingTop() - gridView.getPaddingBottom();
        final int gridViewWidth = metrics.widthPixels - gridView.getPaddingStart() - gridView.getPaddingEnd();
        // With a height of 2400 px, no padding and 4 rows, the height is 2400 / 2.6 / 4 ≈ 230.8,
        // which rounds to 231. A width of 1080 px across 3 columns gives 360 per card.
        cardHeight = Math.round(gridViewHeight / 2.6f / board.getRowCount());
        cardWidth = Math.round(gridViewWidth * 1.f / board.getColumnCount());

        for (final PpfdTag cell : cells.values()) {
            final CardView cardView = (CardView) inflater.inflate(R.layout.view_grid, gridView, false);
            cardView.setTag(cell);
            cardView.setClickable(true);
            cardView.setFocusable(true);
            // Each card is stored by cell id, and the cell is also kept as the view's tag.
            cardViews.put(cell.id, cardView);

            final TextView textView = cardView.findViewById(R.id.textView);
            textView.setTypeface(PPFDApplication.fontLoader.getTypeface(this, R.font.teko));
            textView.setText(String.format("%s", cell.value));

            final ConstraintLayout containerLayout = cardView.findViewById(R.id.containerLayout);
            final ViewGroup.LayoutParams params = containerLayout.getLayoutParams();
            params.width = cardWidth;
            params.height = cardHeight;
            containerLayout.setLayoutParams(params);
            int backgroundRes = cell.getBackgroundRes();
            containerLayout.setBackgroundResource(backgroundRes);
            gridView.addView(cardView);
        }
        gridView.invalidate();
        gridView.setKeepScreenOn(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        ToastUtil.cancel();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is posted again on every resume because onPause clears all callbacks on the
        // handler.
        handler.postDelayed(new ActivityActionRunnable(ScreenShotActivity.this, 2), 1000);
    }
}
