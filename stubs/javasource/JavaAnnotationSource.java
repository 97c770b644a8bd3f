// Declaration for app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package javasource;

import nullability.Nullability;

public interface JavaAnnotationSource {

    Nullability getNullability();

    boolean isNullable();
}
