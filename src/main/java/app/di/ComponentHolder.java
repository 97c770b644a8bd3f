package app.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Holds the objects handed out by the providers in this package
 */
public class ComponentHolder {

    /**
     * Provider of {@link RemoteConfigComponent} instances
     */
    public final a8.b_2<RemoteConfigComponent> eventHolder;

    /**
     * An instance of {@link b8.e_2}
     */
    public final b8.e_2 store;

    /**
     * Provider of {@link p2.g_2} instances
     */
    public final a8.b_2<p2.g_2> sessionHolder;

    /**
     * An instance of {@link FirebaseApp}
     */
    public final FirebaseApp config;

    /**
     * Stores each argument as given. A null field is only rejected later, when a provider's get()
     * reads it.
     */
    public ComponentHolder(FirebaseApp config, b8.e_2 store, a8.b_2<RemoteConfigComponent> eventHolder, a8.b_2<p2.g_2> sessionHolder) {
        this.config = config;
        this.store = store;
        this.eventHolder = eventHolder;
        this.sessionHolder = sessionHolder;
    }
}
