// Stand-in for Firestore's client: an in-memory store of documents (path to fields).
package app.core;

import java.util.HashMap;
import java.util.Map;

public class StoreClient {
    public final DatabaseInfo databaseInfo;
    public final Map<String, Map<String, Object>> documents = new HashMap<>();
    public final WriteQueue queue = new WriteQueue();

    /**
     * Only databaseInfo is kept in this stub. Firestore's client uses the other arguments for
     * persistence, credentials and networking.
     */
    public StoreClient(Object context, DatabaseInfo databaseInfo, com.google.firebase.firestore.FirebaseFirestoreSettings settings, Object auth, Object appCheck, Object app, Object metadata) {
        this.databaseInfo = databaseInfo;
    }

    public static class WriteQueue {
        public final Object lock = new Object();

        /**
         * Runs the write at once on the calling thread.
         */
        public void enqueue(Runnable task) {
            task.run();
        }
    }
}
