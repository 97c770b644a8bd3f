package app.di;

import java.util.Objects;

/**
 * Provides the shared {@link j8.a_2} instance
 */
public final class SharedInstanceProvider implements javax.inject.Provider {

    /**
     * An instance of {@link ComponentHolder}
     */
    public final ComponentHolder module;

    public SharedInstanceProvider(ComponentHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Only the holder's presence is checked. The returned instance comes from j8.a_2.e(), not
        // from the holder.
        Objects.requireNonNull(module);
        j8.a_2 instance = j8.a_2.e();
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
