/*
 * Builds a new ObjectProperty.Getter for its property each time it is invoked. ObjectProperty
 * passes it to the LazyReference that supplies its getter.
 */
package app.reflect;

import functions.NoArgFunction;
import lambdas.LambdaBase;

public final class GetterFactory extends LambdaBase implements NoArgFunction {
   public final ObjectProperty property;

   @Override
   public Object invoke() {
      return new ObjectProperty.Getter<>(this.property);
   }

   public GetterFactory(ObjectProperty property) {
      super(0);
      this.property = property;
   }
}
