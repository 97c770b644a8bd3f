// Declaration for app/reflect/ObjectProperty.java (library-internal).
package lazies;

import base.LazyValue;
import functions.NoArgFunction;

public final class Lazies {

    public static <T> LazyValue<T> lazy(int mode, NoArgFunction<? extends T> init) {
        return new LazyValue<T>() {
            private boolean done;
            private T value;

            @Override
            public synchronized T getValue() {
                if (!done) {
                    value = init.invoke();
                    done = true;
                }
                return value;
            }
        };
    }
}
