// Stand-in for Firestore's write: applies the mutations to the in-memory store and completes the task.
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.store.model.FieldPath;
import app.store.mutation.Mutation;
import app.store.mutation.PatchMutation;
import app.store.mutation.SetMutation;

public class WriteTask implements Runnable {
    public final StoreClient client;
    public final List mutations;
    public final TaskCompletionSource source;

    public WriteTask(StoreClient client, List mutations, TaskCompletionSource source, int kind) {
        this.client = client;
        this.mutations = mutations;
        this.source = source;
    }

    @Override
    public void run() {
        // Preconditions and transforms are ignored here, and the task completes at once. Firestore
        // enforces both and completes a write only when the backend acknowledges it.
        synchronized (client.documents) {
            for (Object item : mutations) {
                Mutation mutation = (Mutation) item;
                String path = mutation.key.path.canonicalString();
                if (mutation instanceof SetMutation) {
                    client.documents.put(path, new HashMap<>(mutation.value.fields));
                } else if (mutation instanceof PatchMutation) {
                    Map<String, Object> stored = client.documents.get(path);
                    if (stored == null) {
                        stored = new HashMap<>();
                        client.documents.put(path, stored);
                    }
                    // The masked fields are top-level keys, as UserDataReader makes them.
                    for (FieldPath field : ((PatchMutation) mutation).mask.fields) {
                        String name = field.canonicalString();
                        if (mutation.value.fields.containsKey(name)) {
                            stored.put(name, mutation.value.fields.get(name));
                        } else {
                            stored.remove(name);
                        }
                    }
                }
            }
        }
        source.setResult(null);
    }
}
