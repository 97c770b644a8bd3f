/*
 * Models a rectangular grow area as a grid of square cells whose side is the spacing. Subclasses
 * pass only their candidate spacings, and the constructor picks the first candidate that divides
 * both sides. The count methods derive columns, rows and cells from width, length and the current
 * spacing.
 */
package grid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A grow area split into square cells. The grid sizes are the unit's candidate spacings that
 * divide both width and length; the spacing starts at the first of them.
 */
public abstract class Board {
    public final int width, length;
    public int spacing;
    /**
     * Candidate spacings of the unit, ascending.
     */
    private final int[] candidates;

    protected Board(int width, int length, int[] candidates) {
        this.width = width;
        this.length = length;
        this.candidates = candidates;
        List<Integer> sizes = getGridSizes();
        // With no candidate dividing both sides, the smallest candidate is used so that the
        // spacing is never 0.
        spacing = sizes.isEmpty() ? candidates[0] : sizes.get(0);
    }

    /**
     * Ascending. For example 60 x 90 cm gives 10, 15 and 30.
     */
    public List<Integer> getGridSizes() {
        List<Integer> sizes = new ArrayList<>();
        for (int candidate : candidates) {
            // A candidate counts only when it divides both sides exactly; for 60 x 90, 20 fails
            // because 90 % 20 is 10.
            if (width % candidate == 0 && length % candidate == 0) {
                sizes.add(candidate);
            }
        }
        return Collections.unmodifiableList(sizes);
    }

    /**
     * The count methods use whatever spacing is set here. Integer division drops any remainder, so
     * width 60 with spacing 25 gives 2 columns.
     */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public int getWidth() {
        return width;
    }

    public int getLength() {
        return length;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getColumnCount() {
        return width / spacing;
    }

    public int getRowCount() {
        return length / spacing;
    }

    /**
     * Cells are numbered row by row, so cell i sits in row i / columns and column i % columns.
     */
    public int getCellCount() {
        // For example, 60 x 90 with spacing 15 gives 4 columns, 6 rows and 24 cells.
        return getColumnCount() * getRowCount();
    }
}
