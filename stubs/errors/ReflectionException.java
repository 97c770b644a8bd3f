// Declaration for app/reflect/DelegateFieldGetter.java (library-internal).
package errors;

public class ReflectionException extends RuntimeException {

    public ReflectionException(Throwable cause) {
        super(cause);
    }
}
