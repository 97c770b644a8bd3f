/*
 * Supplies Board with centimetre spacings; a 60 x 60 area gets 10, 15, 20 and 30.
 */
package grid;

/**
 * Width, length and spacing in centimetres.
 */
public class MetricBoard extends Board {
    private static final int[] GRID_SIZES = {10, 15, 20, 25, 30};

    public MetricBoard(int width, int length) {
        super(width, length, GRID_SIZES);
    }
}
