// Declaration for caching/LockAdapter.java (library-internal).
package checks;

public final class NullChecks {

    public static void requireNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
