/*
 * A zero-argument function that looks up the built-in class named by the annotation's fqName in
 * the context module's built-ins, then returns that class's default type after a non-null check.
 * LazyBuiltInAnnotation hands it to storage to evaluate lazily.
 */
package app.types.lazy;

import resolve.LazyContext;
import functions.Function0;
import reflection.Lambda;
import types.SimpleType;
import checks.ArgChecks;

public final class DefaultTypeProvider extends Lambda implements Function0 {
    public final LazyContext context;
    public final LazyBuiltInAnnotation annotation;

    public DefaultTypeProvider(LazyContext c, LazyBuiltInAnnotation b) {
        super(0);
        this.context = c;
        this.annotation = b;
    }

    @Override
    public Object invoke() {
        SimpleType defaultType = context.components.module.getBuiltIns().getBuiltInClassByFqName(annotation.fqName).getDefaultType();
        ArgChecks.checkValueNotNull(defaultType, "c.module.builtIns.getBuiltInClassByFqName(fqName).defaultType");
        return defaultType;
    }
}
