// Declaration for app/reflect/ReflectionVisitor.java (library-internal).
package impl;

public class PropertyImpl {

    public boolean isImmutable;
}
