/*
 * Describes a built-in annotation on a Java element. The constructor takes the nullability, first
 * argument and nullable flag from the optional owner. It also sets up a lazily computed type
 * backed by DefaultTypeProvider, and the getters return these stored values.
 */
package app.types.lazy;

import names.FqName;
import names.Name;
import nullability.Nullability;
import descriptors.AnnotationDescriptor;
import constants.ConstantValue;
import util.intlist.CollectionsKt;
import util.intlist.EmptyMaps;
import javasource.JavaAnnotationSource;
import resolve.LazyContext;
import reflection.PropertyReference;
import reflection.Reflection;
import caching.ValueSource;
import structure.JavaAnnotationArgument;
import structure.JavaAnnotationOwner;
import types.KotlinType;
import types.SimpleType;
import properties.KProperty;
import helpers.ToastUtil;
import checks.ArgChecks;

import java.util.Collection;
import java.util.Map;

public class LazyBuiltInAnnotation implements AnnotationDescriptor, JavaAnnotationSource {

    /**
     * Describes the type property for the lazy-value getter; getType passes its only entry.
     */
    public static final KProperty<?>[] delegatedProperties = {Reflection.property(new PropertyReference(Reflection.kotlinClass(LazyBuiltInAnnotation.class), "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;"))};
    public final FqName fqName;

    public final ValueSource typeLazy;
    public final JavaAnnotationArgument firstArgument;
    public final Nullability nullability;
    public final boolean isNullable;

    public LazyBuiltInAnnotation(LazyContext c, JavaAnnotationOwner annotationOwner,
                                 FqName fqName) {
        ArgChecks.checkParameterNotNull(fqName, "fqName");
        this.fqName = fqName;
        // A null owner, or a factory that returns null, yields Nullability.NONE.
        Nullability ownerNullability = annotationOwner == null ? null : c.components.nullabilityFactory.create(annotationOwner);
        this.nullability = ownerNullability == null ? Nullability.NONE : ownerNullability;
        // The type is resolved lazily from the built-ins on first access.
        this.typeLazy = c.components.storage.createLazyValue(new DefaultTypeProvider(c, this));
        Collection<JavaAnnotationArgument> arguments = annotationOwner != null ? annotationOwner.getArgumentList() : null;
        // Only the first argument is kept. A missing owner or an empty argument list leaves it
        // null.
        this.firstArgument = arguments != null ? CollectionsKt.firstOrNull(arguments) : null;
        // Comparing with Boolean.TRUE makes isNullable true only when the owner reports true; a
        // missing owner gives false.
        this.isNullable = ArgChecks.areEqual(annotationOwner != null ? annotationOwner.isNullableAnnotation() : null, Boolean.TRUE);
    }

    @Override
    public Map<Name, ConstantValue<?>> getArguments() {
        // Arguments are never exposed here, even when firstArgument is set.
        return EmptyMaps.INSTANCE;
    }

    @Override
    public KotlinType getType() {
        // Reads the lazy value, which resolves the type through DefaultTypeProvider; the cast
        // matches that provider's SimpleType result.
        return (SimpleType) ToastUtil.getLazyValue(typeLazy, delegatedProperties[0]);
    }

    @Override
    public FqName getFqName() {
        return fqName;
    }

    @Override
    public Nullability getNullability() {
        return nullability;
    }

    @Override
    public boolean isNullable() {
        return isNullable;
    }
}
