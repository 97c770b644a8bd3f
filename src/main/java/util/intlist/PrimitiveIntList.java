/*
 * List view over an int array that stores the given array without copying it and boxes or unboxes
 * between int and Integer on each lookup.
 */
package util.intlist;

import java.util.RandomAccess;

public final class PrimitiveIntList extends AbstractPrimitiveList implements RandomAccess {

    public final int[] values;

    public PrimitiveIntList(int[] ints) {
        super();
        values = ints;
    }

    @Override
    public final boolean contains(Object element) {
        // Only Integer arguments can match; for example, contains(5L) is false even when 5 is
        // stored.
        boolean result =
                element instanceof Integer &&
                        IntArraysKt.indexOf(values, (int) (Integer)element) >= 0;
        return result;
    }

    @Override
    public int elementCount() {
        return values.length;
    }

    @Override
    public Object get(int index) {
        // Boxes the stored int; an index outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException from the array access.
        return values[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof Integer) {
            return IntArraysKt.indexOf(values, (int) (Integer)element);
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object element) {

        int index;
        if (element instanceof Integer ) {
            int value = ((Number)element).intValue();

            // Scans backward and returns the first match, so for {4, 7, 4}, lastIndexOf(4) is 2;
            // no match, or an argument that is not an Integer, gives -1.
            for(index = values.length - 1; -1 < index; --index) {
                if (value == this.values[index]) {
                    return index;
                }
            }

            return -1;
        }

        return -1;

    }
}
