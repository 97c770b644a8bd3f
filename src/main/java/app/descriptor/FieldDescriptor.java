package app.descriptor;

import java.util.Collections;
import java.util.Map;

/**
 * Contains metadata about a field: name + properties
 */
public final class FieldDescriptor {

    /**
     * Name of this field
     */
    public final String name;

    /**
     * Properties of this field, keyed by their class
     */
    public final Map<Class<?>, Object> properties;

    /**
     * Creates a new descriptor
     * @param name Name to use
     * @param properties Properties, keyed by their class
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Creates a new descriptor without properties
     * @param name Name to use
     * @return the new descriptor
     */
    public static FieldDescriptor a(String name) {
        // Uses the shared empty map from Collections, which rejects writes.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) { return false; }
        FieldDescriptor that = (FieldDescriptor) o;
        // Compares both name and properties, matching hashCode. A null name throws here.
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Combines the two fields that equals compares, using the usual multiplier of 31.
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists only the property values, not their class keys.
        return "FieldDescriptor{" +
                "name=" + name +
                ", properties=" + properties.values() +
                '}'; }
}
