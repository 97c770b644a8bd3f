/*
 * Plain data holder for the chosen grow area, filled by Gson. Its field defaults serve both new
 * instances and JSON fields that are missing. Its key identifies the stored samples.
 */
package model;

/**
 * The grow area chosen on the size screen, stored as JSON under GROW_AREA. Missing JSON fields keep
 * the defaults below, so "{}" gives a 60 x 60 cm area with a 15 cm grid (a 4 x 4 board).
 */
public class GrowArea {
    /**
     * Centimetres when true, inches when false. Every length below uses this unit.
     */
    public boolean metric = true;
    public int width = 60;
    public int length = 60;
    /**
     * Grid spacing; one of the board's grid sizes for this width and length.
     */
    public int spacing = 15;
    /**
     * Lamp watts. The board divides the estimated PPF by it, so it must be above 0.
     */
    public int watts = 100;
    /**
     * Lamp height.
     */
    public int height = 30;

    public GrowArea() {
    }

    /**
     * Samples are stored per key, e.g. "cm60x60@15".
     */
    public String getKey() {
        // The key covers the unit, both sides and the spacing, but not watts or height. So
        // changing the lamp keeps the same samples. 24 x 36 inches at 6 gives "in24x36@6".
        return (metric ? "cm" : "in") + width + "x" + length + "@" + spacing;
    }
}
