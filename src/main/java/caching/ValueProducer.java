/*
 * Function0 of T returned by ReactiveFactory.createProducer; it declares nothing more.
 */
package caching;

import function.Function0;

public interface ValueProducer<T> extends Function0<T> {}
