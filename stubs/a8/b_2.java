// Declaration for app/di/ComponentHolder.java, EventHolderProvider.java and SessionHolderProvider.java (library-internal).
package a8;

public interface b_2<T> {
}
