/*
 * Function0 of T returned by ReactiveFactory's createSingle family of methods.
 */
package caching;

import function.Function0;

public interface ValueSource<T> extends Function0<T> {}
