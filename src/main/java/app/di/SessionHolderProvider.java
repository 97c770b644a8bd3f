package app.di;

import java.util.Objects;

/**
 * Provides the {@link p2.g_2} provider held by the {@link ComponentHolder}
 */
public final class SessionHolderProvider implements javax.inject.Provider {

    /**
     * An instance of {@link ComponentHolder}
     */
    public final ComponentHolder module;

    /**
     * Creates a new provider
     * @param module An instance of {@link ComponentHolder}
     */
    public SessionHolderProvider(ComponentHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        a8.b_2<p2.g_2> sessionHolder = module.sessionHolder;
        Objects.requireNonNull(sessionHolder, "Cannot return null from a non-@Nullable @Provides method");
        // Returns the holder's a8.b_2 itself, not a p2.g_2 taken from it. Callers get instances
        // through that provider.
        return sessionHolder;
    }
}
