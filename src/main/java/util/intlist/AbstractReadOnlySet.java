/*
 * Base set whose final size() delegates to elementCount, so subclasses report their size only
 * through that method.
 */
package util.intlist;

import java.util.AbstractSet;

import markers.ReadOnlyCollectionMarker;

public abstract class AbstractReadOnlySet<E> extends AbstractSet<E> implements ReadOnlyCollectionMarker {

    @Override
    public final int size() {
        return elementCount();
    }

    public abstract int elementCount();
}
