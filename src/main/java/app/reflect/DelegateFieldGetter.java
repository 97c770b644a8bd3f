/*
 * Reads the value held in a property's backing Java field. It resolves the receiver from the
 * property's bound receiver and descriptor, then reads the field reflectively, and yields null
 * when the property has no Java field. ObjectProperty wraps an instance in its lazyDelegate, so
 * this read runs only when that lazy value is evaluated.
 */
package app.reflect;

import java.lang.reflect.Field;

import errors.ReflectionException;
import functions.NoArgFunction;
import helpers.ReceiverHelper;
import lambdas.LambdaBase;

public final class DelegateFieldGetter extends LambdaBase implements NoArgFunction<Object> {
   public final ObjectProperty property;

   @Override
   public final Object invoke() {
      // The outer catch passes every throwable through unchanged, including the
      // ReflectionException built below and the extension-property error.
      try {
         PropertyBase owner = this.property;
         Field field = owner.getJavaField();
         PropertyBase receiverOwner = this.property;
         Object receiver = ReceiverHelper.resolveReceiver(receiverOwner.boundReceiver, receiverOwner.getDescriptor());
         try {
            // An extension-delegate request fails for a property that is not an extension property.
            if (receiver == PropertyBase.EXTENSION_DELEGATE && owner.getDescriptor().getExtensionReceiver() == null) {
               throw new RuntimeException("'" + owner
                       + "' is not an extension property and thus getExtensionDelegate() is not going to work, use getDelegate() instead");
            }
            return field != null ? field.get(receiver) : null;
         } catch (IllegalAccessException e) {
            // IllegalAccessException is checked, so it is wrapped here. Other failures reach the
            // outer catch as they are.
            throw new ReflectionException(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public DelegateFieldGetter(ObjectProperty property) {
      super(0);
      this.property = property;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
