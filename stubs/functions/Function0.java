// Declaration for app/types/lazy/DefaultTypeProvider.java (library-internal).
package functions;

public interface Function0<R> {

    R invoke();
}
