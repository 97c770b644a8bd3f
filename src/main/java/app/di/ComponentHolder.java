package app.di;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Holds the objects handed out by the providers in this package
 */
public class ComponentHolder {

    /**
     * Provider of {@link RemoteConfigComponent} instances
     */
    public final Provider<RemoteConfigComponent> eventHolder;

    /**
     * An instance of {@link FirebaseInstallationsApi}
     */
    public final FirebaseInstallationsApi store;

    /**
     * Provider of {@link TransportFactory} instances
     */
    public final Provider<TransportFactory> sessionHolder;

    /**
     * An instance of {@link FirebaseApp}
     */
    public final FirebaseApp config;

    /**
     * Stores each argument as given. A null field is only rejected later, when a provider's get()
     * reads it.
     */
    public ComponentHolder(FirebaseApp config, FirebaseInstallationsApi store, Provider<RemoteConfigComponent> eventHolder, Provider<TransportFactory> sessionHolder) {
        this.config = config;
        this.store = store;
        this.eventHolder = eventHolder;
        this.sessionHolder = sessionHolder;
    }
}
