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
    public final Provider<RemoteConfigComponent> remoteConfigComponentProvider;

    /**
     * An instance of {@link FirebaseInstallationsApi}
     */
    public final FirebaseInstallationsApi firebaseInstallations;

    /**
     * Provider of {@link TransportFactory} instances
     */
    public final Provider<TransportFactory> transportFactoryProvider;

    /**
     * An instance of {@link FirebaseApp}
     */
    public final FirebaseApp firebaseApp;

    /**
     * Stores each argument as given. A null field is only rejected later, when a provider's get()
     * reads it.
     */
    public ComponentHolder(FirebaseApp firebaseApp, FirebaseInstallationsApi firebaseInstallations, Provider<RemoteConfigComponent> remoteConfigComponentProvider, Provider<TransportFactory> transportFactoryProvider) {
        this.firebaseApp = firebaseApp;
        this.firebaseInstallations = firebaseInstallations;
        this.remoteConfigComponentProvider = remoteConfigComponentProvider;
        this.transportFactoryProvider = transportFactoryProvider;
    }
}
