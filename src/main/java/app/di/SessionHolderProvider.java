package app.di;

import java.util.Objects;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

/**
 * Provides the {@link TransportFactory} provider held by the {@link ComponentHolder}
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
        Provider<TransportFactory> transportFactoryProvider = module.transportFactoryProvider;
        Objects.requireNonNull(transportFactoryProvider, "Cannot return null from a non-@Nullable @Provides method");
        // Returns the holder's Provider itself, not a TransportFactory taken from it. Callers get
        // instances through that provider.
        return transportFactoryProvider;
    }
}
