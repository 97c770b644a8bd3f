/*
 * Static tables built once when the class loads: Remote Config default values keyed by parameter
 * name, and one lux-per-PPFD factor for each light source type.
 */
package app.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * In-app Remote Config defaults. Every value must be non-null, because the defaults are stored as
 * strings.
 */
public final class RemoteDefaults {
    public static final String FORCE_UPDATE_KEY = "force_update";

    public static final Map<String, Object> DEFAULTS;

    /**
     * Lux per µmol m⁻² s⁻¹, keyed by the index in R.array.source_type_array: sunlight, cool white
     * fluorescent, warm white fluorescent, high pressure sodium, metal halide, white LED.
     */
    public static final Map<Integer, Double> SOURCE_FACTORS;

    static {
        // The values are Integer, String and Boolean. After the wrap below, a put throws
        // UnsupportedOperationException, so values can only be changed in this block.
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("ppfd_good_low", 200);
        defaults.put("ppfd_good_high", 800);
        defaults.put("dli_good_low", 12);
        defaults.put("dli_good_high", 40);
        defaults.put("text_reminder", "Measure at canopy height with the sensor facing the lamp.");
        defaults.put("animate_info_42", false);
        defaults.put("force_update_42", false);
        defaults.put(FORCE_UPDATE_KEY, false);
        DEFAULTS = Collections.unmodifiableMap(defaults);

        Map<Integer, Double> factors = new HashMap<>();
        // Dividing a lux reading by its source's factor gives PPFD: 27000 lux of sunlight divided
        // by 54.0 gives 500 µmol m⁻² s⁻¹.
        factors.put(0, 54.0);
        factors.put(1, 74.0);
        factors.put(2, 76.0);
        factors.put(3, 82.0);
        factors.put(4, 71.0);
        factors.put(5, 68.0);
        // Indexes 0 to 5 only; a lookup with any other index returns null.
        SOURCE_FACTORS = Collections.unmodifiableMap(factors);
    }

    private RemoteDefaults() {
    }
}
