/*
 * IntFunction that allocates a String array of the requested size, so Stream.toArray returns a
 * String[] instead of an Object[].
 */
package billing.livedata;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction {

    public static final StringArrayFactory INSTANCE;

    @Override
    public final Object apply(int size) {
        return new String[size];
    }

    static {
        INSTANCE = new StringArrayFactory();
    }
}
