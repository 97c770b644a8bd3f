// Declaration for app/reflect/ObjectProperty.java (library-internal).
package app.reflect;

import functions.NoArgFunction;

public class LazyValues {

    public static class LazyReference<T> {
        private NoArgFunction<T> init;
        private T value;

        public LazyReference(NoArgFunction<T> init) {
            this.init = init;
        }

        public synchronized T get() {
            if (init != null) {
                value = init.invoke();
                init = null;
            }
            return value;
        }
    }
}
