/*
 * Function2 from P to R that adds no members of its own.
 */
package caching;

import function.Function2;

public interface KeyMappingFunction<P, R> extends Function2<P, R> {
}
