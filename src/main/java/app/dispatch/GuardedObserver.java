/*
 * Acts as either a Task continuation or a LiveData observer, depending on which pair of objects
 * the constructor receives. Each interface method casts the two shared fields to the types its own
 * branch expects, so an instance built for one role must not be used through the other.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;

import billing.livedata.SingleLiveEvent;

import java.util.Objects;

public final class GuardedObserver implements Continuation, Observer {
    // then branch fields: first = ScanController, second = MethodDescriptor
    public final Object first;
    public final Object second;

    public GuardedObserver(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object then(Task context) {
        ScanController this_ = (ScanController) this.first;
        MethodDescriptor request = (MethodDescriptor) this.second;
        Objects.requireNonNull(this_);
        // Reads the finished channel task's result, opens a call for the stored method descriptor
        // with the controller's timeout field as the second argument, and wraps it in an
        // already-completed task.
        return Tasks.forResult(((ManagedChannel) context.getResult()).newCall(request, this_.timeout));
    }

    // onChanged branch fields: first = SingleLiveEvent, second = Observer
    @Override
    public void onChanged(Object item) {
        SingleLiveEvent slEvent = (SingleLiveEvent) first;
        Observer observer = (Observer) second;
        // The atomic swap lets one value through each time the pending flag is set to true, so
        // concurrent or repeated changes forward at most once per setting.
        if (slEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(item);
        }
    }
}
