package app.di;

import com.google.firebase.FirebaseApp;

import java.util.Objects;

/**
 * Provides the {@link FirebaseApp} held by the {@link ComponentHolder}
 */
public final class ConfigProvider implements javax.inject.Provider {

    /**
     * An instance of {@link ComponentHolder}
     */
    public final ComponentHolder module;

    public ConfigProvider(ComponentHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        FirebaseApp firebaseApp = module.firebaseApp;
        // A null app in the holder surfaces here, on each get(), not when the holder is built.
        Objects.requireNonNull(firebaseApp, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseApp;
    }
}
