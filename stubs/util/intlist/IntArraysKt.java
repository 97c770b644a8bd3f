// Declaration for util/intlist/PrimitiveIntList.java (library-internal).
package util.intlist;

public final class IntArraysKt {

    public static int indexOf(int[] values, int element) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == element) {
                return i;
            }
        }
        return -1;
    }
}
