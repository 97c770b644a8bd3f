package app.di;

import java.util.Objects;

import com.google.firebase.perf.config.ConfigResolver;

/**
 * Provides the shared {@link ConfigResolver} instance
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
        // Only the holder's presence is checked. The returned instance comes from
        // ConfigResolver.getInstance(), not from the holder.
        Objects.requireNonNull(module);
        ConfigResolver instance = ConfigResolver.getInstance();
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
