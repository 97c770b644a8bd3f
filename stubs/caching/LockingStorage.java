// Declaration for caching/ValueExtractor.java (library-internal).
package caching;

public class LockingStorage {

    public static class ValueHolder {
        public function.Function0<?> computation;
    }
}
