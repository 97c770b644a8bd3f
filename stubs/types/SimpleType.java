// Declaration for app/types/lazy/DefaultTypeProvider.java and LazyBuiltInAnnotation.java (library-internal).
package types;

public abstract class SimpleType extends KotlinType {
}
