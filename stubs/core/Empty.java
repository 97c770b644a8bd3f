// Declaration for caching/ReactiveFactory.java (library-internal).
package core;

public final class Empty {
}
