// Declaration for app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package helpers;

import caching.ValueSource;
import properties.KProperty;

public final class ToastUtil {

    public static Object getLazyValue(ValueSource<?> source, KProperty<?> property) {
        return source.invoke();
    }
}
