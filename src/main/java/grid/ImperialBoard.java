/*
 * Supplies Board with inch spacings; a 24 x 36 area gets grid sizes 4, 6 and 12.
 */
package grid;

/**
 * Width, length and spacing in inches.
 */
public class ImperialBoard extends Board {
    private static final int[] GRID_SIZES = {4, 6, 8, 10, 12};

    public ImperialBoard(int width, int length) {
        super(width, length, GRID_SIZES);
    }
}
