/*
 * Runs one of two actions chosen by kind, with owner, context and callback cast to the types that
 * action needs. Kind 0 hands the three values to SessionManager.b; any other kind wraps the metric
 * in a new EventMessage and has the reporter send it with the callback.
 */
package app.tasks;

import android.content.Context;

import com.google.firebase.perf.session.SessionManager;

import java.util.Objects;

import app.reporting.Reporter;

import app.events.EventCallback;
import app.events.EventMessage;
import app.events.Metric;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object callback;

    public RunnableTask(Object owner, Object context, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The casts throw ClassCastException when the fields were built for the other kind.
        switch (this.kind) {
            case 0:
                SessionManager.b((SessionManager) this.owner, (Context) this.context, (Action) this.callback);
                return;
            default:
                Reporter reporter = (Reporter) this.owner;
                Metric metric = (Metric) this.context;
                EventCallback eventCallback = (EventCallback) this.callback;
                app.logging.Logger logger = Reporter.logger;
                // A null owner fails here, before any message is built.
                Objects.requireNonNull(reporter);
                EventMessage.Builder newBuilder = EventMessage.newBuilder();
                newBuilder.copyOnWrite();
                EventMessage.setData(newBuilder.instance, metric);
                reporter.send(newBuilder, eventCallback);
                return;
        }
    }
}
