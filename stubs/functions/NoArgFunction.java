// Declaration for app/reflect/DelegateFieldGetter.java, GetterFactory.java and ObjectProperty.java (library-internal).
package functions;

public interface NoArgFunction<R> {

    R invoke();
}
