// Declaration for app/reflect/ReflectionVisitor.java (library-internal).
package descriptors;

public interface DescriptorVisitor {

    Object visitModuleDescriptor(ModuleDescriptor descriptor, Object data);

    Object visitTypeParameterDescriptor(TypeParameterDescriptor descriptor, Object data);

    Object visitPropertyDescriptor(PropertyDescriptor descriptor, Object data);

    Object visitEnumEntryDescriptor(EnumEntryDescriptor descriptor, Object data);

    Object visitConstructorDescriptor(ConstructorDescriptor descriptor, Object data);

    Object visitFunctionDescriptor(FunctionDescriptor descriptor, Object data);

    Object visitTypeAliasDescriptor(TypeAliasDescriptor descriptor, Object data);

    Object visitValueParameterDescriptor(ValueParameterDescriptor descriptor, Object data);

    Object visitScriptDescriptor(ScriptDescriptor descriptor, Object data);

    Object visitReceiverDescriptor(ReceiverDescriptor descriptor, Object data);

    Object visitClassDescriptor(ClassDescriptor descriptor, Object data);

    Object visitPackageDescriptor(PackageDescriptor descriptor, Object data);

    Object visitDefaultValueDescriptor(DefaultValueDescriptor descriptor, Object data);
}
