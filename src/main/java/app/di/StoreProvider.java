package app.di;

import java.util.Objects;

import com.google.firebase.installations.FirebaseInstallationsApi;

/**
 * Provides the {@link FirebaseInstallationsApi} held by the {@link ComponentHolder}
 */
public final class StoreProvider implements javax.inject.Provider {

    /**
     * An instance of {@link ComponentHolder}
     */
    public final ComponentHolder module;

    /**
     * Creates a new provider
     * @param module An instance of {@link ComponentHolder}
     */
    public StoreProvider(ComponentHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        FirebaseInstallationsApi firebaseInstallations = module.firebaseInstallations;
        // Throws on every get() while the holder's field is null, and returns the same instance
        // object each time.
        Objects.requireNonNull(firebaseInstallations, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseInstallations;
    }
}
