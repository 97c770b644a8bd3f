// Declaration for app/reflect/DelegateFieldGetter.java (library-internal).
package helpers;

import descriptors.PropertyDescriptor;

public final class ReceiverHelper {

    public static Object resolveReceiver(Object boundReceiver, PropertyDescriptor descriptor) {
        return boundReceiver;
    }
}
