// Declaration for app/reflect/ObjectProperty.java and DelegateFieldGetter.java (library-internal).
package app.reflect;

import java.lang.reflect.Field;

import descriptors.PropertyDescriptor;

public abstract class PropertyBase<V> {

    public static final Object NO_RECEIVER = new Object();
    public static final Object EXTENSION_DELEGATE = new Object();

    public final Object boundReceiver = NO_RECEIVER;
    public final Container container;
    public final PropertyDescriptor descriptor;

    public PropertyBase(Container container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }

    public PropertyDescriptor getDescriptor() {
        return descriptor;
    }

    public Field getJavaField() {
        return null;
    }

    public abstract GetterBase getGetter();

    public abstract static class GetterBase<R> {

        public GetterBase() {
        }

        public abstract PropertyBase getProperty();

        public Object call() {
            Field field = getProperty().getJavaField();
            try {
                return field != null ? field.get(getProperty().boundReceiver) : null;
            } catch (IllegalAccessException e) {
                throw new errors.ReflectionException(e);
            }
        }
    }
}
