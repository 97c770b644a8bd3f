// Stand-in for Firestore's executors.
package app.queue;

import java.util.concurrent.Executor;

public class QueueExecutors {
    public static final Executor DIRECT = Runnable::run;
}
