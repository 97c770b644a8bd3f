/*
 * A single shared container for declarations that cannot be introspected. Every lookup except
 * getProperty(int) goes through throwUnsupported, which always throws
 * UnsupportedReflectionException. getProperty(int) returns null for every index instead of
 * throwing.
 */
package app.reflect;

import java.util.Collection;

import names.Name;
import descriptors.ConstructorDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.PropertyDescriptor;

public final class NoLocalDescriptors extends Container {
   public static final NoLocalDescriptors INSTANCE = new NoLocalDescriptors();

   public final Void throwUnsupported() {
      throw new UnsupportedReflectionException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
   }

   @Override
   public PropertyDescriptor getProperty(int index) {
      return null;
   }

   @Override
   public Collection<PropertyDescriptor> getProperties(Name name) {
      this.throwUnsupported();
      // Never reached, because throwUnsupported always throws. The throw null only ends a method
      // that must return a value.
      throw null;
   }

   @Override
   public Class<?> getJavaClass() {
      this.throwUnsupported();
      throw null;
   }

   @Override
   public Collection<FunctionDescriptor> getFunctions() {
      this.throwUnsupported();
      throw null;
   }

   @Override
   public Collection<ConstructorDescriptor> getConstructors(Name name) {
      this.throwUnsupported();
      throw null;
   }
}
