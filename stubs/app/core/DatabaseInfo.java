// Stand-in for Firestore's DatabaseInfo.
package app.core;

public class DatabaseInfo {
    public final Object id;
    public final String persistenceKey;
    public final String host;
    public final boolean ssl;

    public DatabaseInfo(Object id, String persistenceKey, String host, boolean ssl) {
        this.id = id;
        this.persistenceKey = persistenceKey;
        this.host = host;
        this.ssl = ssl;
    }
}
