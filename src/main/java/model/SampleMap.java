/*
 * Maps each grow-area key to its per-cell readings; a new instance starts with an empty map.
 */
package model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stored cell readings, stored as JSON under SAMPLE_MAP. The key is GrowArea.getKey() and the list
 * holds one value per cell in cell order.
 */
public class SampleMap {
    public Map<String, List<Integer>> samples = new HashMap<>();

    public SampleMap() {
    }
}
