/*
 * Function2 type from P to R returned by ReactiveFactory.createMappingFunction.
 */
package caching;

import function.Function2;

public interface MappingFunction<P, R> extends Function2<P, R> {
}
