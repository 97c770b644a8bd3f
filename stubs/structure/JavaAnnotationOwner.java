// Declaration for app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package structure;

import java.util.Collection;

public interface JavaAnnotationOwner {

    Collection<JavaAnnotationArgument> getArgumentList();

    Boolean isNullableAnnotation();
}
