// Declaration for app/types/lazy/DefaultTypeProvider.java and LazyBuiltInAnnotation.java (library-internal).
package resolve;

public class LazyContext {

    public Components components;

    public static class Components {
        public Module module;
        public NullabilityFactory nullabilityFactory;
        public Storage storage;
    }

    public interface Module {
        BuiltIns getBuiltIns();
    }

    public interface BuiltIns {
        BuiltInClass getBuiltInClassByFqName(names.FqName fqName);
    }

    public interface BuiltInClass {
        types.SimpleType getDefaultType();
    }

    public interface NullabilityFactory {
        nullability.Nullability create(structure.JavaAnnotationOwner owner);
    }

    public interface Storage {
        <T> caching.ValueSource<T> createLazyValue(functions.Function0<? extends T> computation);
    }
}
