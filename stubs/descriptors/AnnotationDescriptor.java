// Declaration for app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package descriptors;

import java.util.Map;

import constants.ConstantValue;
import names.FqName;
import names.Name;
import types.KotlinType;

public interface AnnotationDescriptor {

    Map<Name, ConstantValue<?>> getArguments();

    KotlinType getType();

    FqName getFqName();
}
