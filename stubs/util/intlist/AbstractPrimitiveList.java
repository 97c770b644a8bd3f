// Declaration for util/intlist/PrimitiveIntList.java (library-internal).
package util.intlist;

import java.util.AbstractList;

public abstract class AbstractPrimitiveList extends AbstractList<Object> {

    public AbstractPrimitiveList() {
    }

    public abstract int elementCount();

    @Override
    public final int size() {
        return elementCount();
    }
}
