// Declaration for app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package reflection;

import properties.KProperty;

public class PropertyReference implements KProperty<Object> {

    public final Object owner;
    public final String name;
    public final String signature;

    public PropertyReference(Object owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
