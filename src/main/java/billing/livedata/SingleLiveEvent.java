package billing.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.dispatch.GuardedObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A MediatorLiveData that marks every new value as pending before dispatching it.
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> extends MediatorLiveData<T> {

        /**
         * Shared with every GuardedObserver created in observe.
         */
        public final AtomicBoolean pending = new AtomicBoolean(false);

        @Override
        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            if (hasActiveObservers()) {
                Log.w("SingleMediatorLiveEvent", "Multiple observers registered but only one will be notified of changes.");
            }
            super.observe(owner, new GuardedObserver(this, observer));
        }

        @Override
        public void setValue(T value) {
            // The flag is raised before the value is handed to super.setValue.
            this.pending.set(true);
            super.setValue(value);
        }
}
