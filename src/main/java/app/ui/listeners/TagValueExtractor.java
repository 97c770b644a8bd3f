package app.ui.listeners;

import java.util.function.Function;

/**
 * Gets the value of a tag
 */
public final class TagValueExtractor implements Function<Object, Integer> {

    /**
     * Global instance
     */
    public static final TagValueExtractor INSTANCE = new TagValueExtractor();

    @Override
    public final Integer apply(Object cell) {
        // The input must be a grid.PpfdTag. Its int value is returned boxed.
        return ((grid.PpfdTag) cell).value;
    }
}
