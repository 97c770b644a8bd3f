// Declaration for app/reflect/DelegateFieldGetter.java and GetterFactory.java (library-internal).
package lambdas;

public abstract class LambdaBase {

    public LambdaBase(int arity) {
    }
}
