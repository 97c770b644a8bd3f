package app.di;

import java.util.Objects;

import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Provides the {@link RemoteConfigComponent} provider held by the {@link ComponentHolder}
 */
public final class EventHolderProvider implements javax.inject.Provider {

    /**
     * An instance of {@link ComponentHolder}
     */
    public final ComponentHolder module;

    /**
     * Creates a new provider
     * @param module An instance of {@link ComponentHolder}
     */
    public EventHolderProvider(ComponentHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Provider<RemoteConfigComponent> remoteConfigComponentProvider = module.remoteConfigComponentProvider;
        Objects.requireNonNull(remoteConfigComponentProvider, "Cannot return null from a non-@Nullable @Provides method");
        // Returns the holder's Provider itself, not a RemoteConfigComponent taken from it. Callers get
        // instances through that provider.
        return remoteConfigComponentProvider;
    }
}
