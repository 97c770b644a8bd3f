// Stand-in for Firestore's continuation that turns a write's task into a Void task.
package app.queue;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class VoidContinuation implements Continuation<Object, Void> {
    public static final VoidContinuation INSTANCE = new VoidContinuation();

    @Override
    public Void then(Task<Object> task) throws Exception {
        if (task.getException() != null) {
            throw task.getException();
        }
        return null;
    }
}
