/*
 * A reflective property built by ReflectionVisitor for a mutable descriptor that has neither a
 * getter signature nor a value parameter. Reading it through invoke or computeValue fetches a
 * Getter from a lazy reference backed by GetterFactory and calls it. The Getter's own invoke
 * routes back into computeValue. The delegate field value is kept apart, in lazyDelegate, which is
 * fed by a DelegateFieldGetter.
 */
package app.reflect;

import lazies.Lazies;
import descriptors.PropertyDescriptor;
import checks.ArgChecks;
import base.LazyValue;
import functions.NoArgFunction;

public class ObjectProperty<V> extends PropertyBase<V> implements NoArgFunction {
   public final LazyValues.LazyReference<ObjectProperty.Getter<V>> getter;
   public final LazyValue<Object> lazyDelegate;

   public V computeValue() {
      Object getterValue = this.getter.get();
      // A null from the lazy reference fails here and names "_getter()", instead of surfacing
      // later as a NullPointerException in the cast.
      ArgChecks.checkNotNullExpressionValue(getterValue, "_getter()");
      return (V)((Getter)getterValue).call();
   }

   @Override
   public PropertyBase.GetterBase getGetter() {
      Object getterValue = this.getter.get();
      ArgChecks.checkNotNullExpressionValue(getterValue, "_getter()");
      return (Getter)getterValue;
   }

   public ObjectProperty(Container container, PropertyDescriptor descriptor) {
      super(container, descriptor);
      ArgChecks.checkNotNullParameter(container, "container");
      GetterFactory getterFactory = new GetterFactory(this);
      this.getter = new LazyValues.LazyReference<>(getterFactory);
      this.lazyDelegate = Lazies.lazy(2, new DelegateFieldGetter(this));
   }

   @Override
   public V invoke() {
      return this.computeValue();
   }

   public static final class Getter<R> extends PropertyBase.GetterBase<R> implements NoArgFunction {
      public final ObjectProperty<R> property;

      @Override
      public R invoke() {
         return this.property.computeValue();
      }

      @Override
      public PropertyBase getProperty() {
         return this.property;
      }

      public Getter(ObjectProperty<? extends R> property) {
         super();
         ArgChecks.checkNotNullParameter(property, "property");
         // The unchecked cast lets a property of any subtype of R serve a getter typed R.
         this.property = (ObjectProperty<R>)property;
      }
   }
}
