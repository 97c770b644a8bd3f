/*
 * Casts the argument to LockingStorage.ValueHolder and returns what its computation produces.
 */
package caching;

import function.Function2;

public class ValueExtractor implements Function2 {

    @Override
    public Object invoke(Object arg) {
        return ((LockingStorage.ValueHolder) arg).computation.invoke();
    }
}
