// Declaration for app/reflect/NoLocalDescriptors.java and ReflectionVisitor.java (library-internal).
package app.reflect;

public class UnsupportedReflectionException extends RuntimeException {

    public UnsupportedReflectionException(String message) {
        super(message);
    }
}
