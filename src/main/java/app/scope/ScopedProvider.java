/*
 * Caches the first value from a wrapped Provider, so every later get returns that same object.
 * UNINITIALIZED marks the empty cache. Once a value is stored, the factory reference is dropped.
 * checkResult handles a factory that calls get again while it is still running.
 */
package app.scope;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
   public static final Object UNINITIALIZED = new Object();
   /**
    * volatile is needed so the unlocked read in get sees a fully published value.
    */
   public volatile Object value = ScopedProvider.UNINITIALIZED;
   public volatile Provider<T> factory;

   public static Object checkResult(Object previousResult, Object result) {
      boolean hasPreviousResult = previousResult != UNINITIALIZED ? true : false;
      // This applies when the factory called get recursively and the inner call has already stored
      // a value. The outer result must then be the same object, or an IllegalStateException is
      // thrown.
      if (hasPreviousResult && previousResult != result) {
         throw new IllegalStateException((new StringBuilder()).append("Scoped provider was invoked recursively returning different results: ").append(previousResult).append(" & ").append(result).append(". This is likely due to a circular dependency.").toString());
      } else {
         return result;
      }
   }

   @Override
   public T get() {
      Object result = this.value;
      Object uninitialized = UNINITIALIZED;
      // Double-checked locking: the factory runs at most once.
      if (result == uninitialized) {
         synchronized (this) {
            result = this.value;
            if (result == uninitialized) {
               result = this.factory.get();
               checkResult(this.value, result);
               this.value = result;
               // Dropping the factory releases it. It is never read again, because value is no
               // longer UNINITIALIZED.
               this.factory = null;
            }
         }
      }

      return (T) result;
   }

   public ScopedProvider(Provider<T> factory) {
      this.factory = factory;
   }
}
