package app.ui.listeners;

import j$.util.function.Function;

/**
 * Gets the value of a tag
 */
public final class TagValueExtractor implements Function {

    /**
     * Global instance
     */
    public static final TagValueExtractor INSTANCE = new TagValueExtractor();

    @Override
    public final Object apply(Object cell) {
        // The input must be a grid.PpfdTag. Its int value is returned boxed.
        return ((grid.PpfdTag) cell).value;
    }
}
