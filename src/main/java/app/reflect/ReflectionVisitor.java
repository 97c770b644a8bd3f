/*
 * Converts descriptors into reflection objects for one container, using the visitor pattern. A
 * property descriptor becomes one of six property classes, chosen by mutability and by how many of
 * two optional parts it has. Constructor, function, type-parameter and value-parameter descriptors
 * all become a ConstructorImpl. Every other descriptor kind yields null. The data argument is
 * taken to be Metadata and is cast to it.
 */
package app.reflect;

import descriptors.ClassDescriptor;
import descriptors.ConstructorDescriptor;
import descriptors.DefaultValueDescriptor;
import descriptors.DescriptorVisitor;
import descriptors.EnumEntryDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.ModuleDescriptor;
import descriptors.PackageDescriptor;
import descriptors.PropertyDescriptor;
import descriptors.ReceiverDescriptor;
import descriptors.ScriptDescriptor;
import descriptors.TypeAliasDescriptor;
import descriptors.TypeParameterDescriptor;
import descriptors.ValueParameterDescriptor;

import impl.PropertyFlags;
import impl.PropertyImpl;

import base.Metadata;

import checks.ArgChecks;

public class ReflectionVisitor implements DescriptorVisitor {
   public final Container container;

   public ReflectionVisitor(Container container) {
      ArgChecks.checkNotNullParameter(container, "container");
      this.container = container;
   }

   /**
    * Descriptor kinds that have no reflection object here return null rather than throwing.
    */
   @Override
   public Object visitModuleDescriptor(ModuleDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public Object visitTypeParameterDescriptor(TypeParameterDescriptor descriptor, Object data) {
      // Routed through the constructor path, so the result is a ConstructorImpl.
      return this.visitConstructorDescriptor(descriptor, data);
   }

   @Override
   public Object visitPropertyDescriptor(PropertyDescriptor descriptor, Object data) {
      // The cast runs before the check. Data of another type fails with ClassCastException, while
      // null passes the cast and is rejected by the check.
      ArgChecks.checkNotNullParameter((Metadata)data, "data");
      // The descriptor must be both a PropertyFlags and a PropertyImpl, because it is cast to
      // each.
      PropertyFlags flags = (PropertyFlags)descriptor;
      // Number of the two optional parts that are present; selects the property class below.
      int nonNullCount = (flags.getterSignature != null ? 1 : 0) + (flags.valueParameterDescriptor != null ? 1 : 0);
      // Example: an immutable descriptor with a getter signature and no value parameter has count
      // 1, so it becomes an ImmutableFieldProperty. With both parts present, it would become an
      // ImmutableDelegatedProperty.
      if (((PropertyImpl)descriptor).isImmutable) {
         if (nonNullCount == 0) {
            return new ImmutableProperty<>(this.container, descriptor);
         }

         if (nonNullCount == 1) {
            return new ImmutableFieldProperty<>(this.container, descriptor);
         }

         if (nonNullCount == 2) {
            return new ImmutableDelegatedProperty<>(this.container, descriptor);
         }
      } else {
         if (nonNullCount == 0) {
            return new ObjectProperty<>(this.container, descriptor);
         }

         if (nonNullCount == 1) {
            return new MutableFieldProperty<>(this.container, descriptor);
         }

         if (nonNullCount == 2) {
            return new MutableDelegatedProperty<>(this.container, descriptor);
         }
      }

      throw new UnsupportedReflectionException("Unsupported property: " + descriptor);
   }

   @Override
   public Object visitEnumEntryDescriptor(EnumEntryDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public Object visitConstructorDescriptor(ConstructorDescriptor descriptor, Object data) {
      // Data of a type other than Metadata fails at this cast, before either null check runs.
      Metadata metadata = (Metadata)data;
      ArgChecks.checkNotNullParameter(descriptor, "descriptor");
      ArgChecks.checkNotNullParameter(metadata, "data");
      return new ConstructorImpl(this.container, descriptor);
   }

   @Override
   public Object visitFunctionDescriptor(FunctionDescriptor descriptor, Object data) {
      return this.visitConstructorDescriptor(descriptor, data);
   }

   @Override
   public Object visitTypeAliasDescriptor(TypeAliasDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public Object visitValueParameterDescriptor(ValueParameterDescriptor descriptor, Object data) {
      return this.visitConstructorDescriptor(descriptor, data);
   }

   @Override
   public Object visitScriptDescriptor(ScriptDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public Object visitReceiverDescriptor(ReceiverDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public Object visitClassDescriptor(ClassDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public Object visitPackageDescriptor(PackageDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public Object visitDefaultValueDescriptor(DefaultValueDescriptor descriptor, Object data) {
      return null;
   }
}
