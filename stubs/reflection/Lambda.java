// Declaration for app/types/lazy/DefaultTypeProvider.java (library-internal).
package reflection;

public abstract class Lambda {

    public Lambda(int arity) {
    }
}
