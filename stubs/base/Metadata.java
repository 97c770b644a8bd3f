// Declaration for app/reflect/ReflectionVisitor.java (library-internal).
package base;

public class Metadata {
}
