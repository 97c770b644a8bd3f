package caching;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import checks.NullChecks;

public class LockAdapter implements LockControl {

    public final Lock lock;

    /**
     * Only the lowest bit of flags matters: when set, a new ReentrantLock is built; when clear, the
     * given lock is used, and a null one goes to requireNotNull.
     */
    public LockAdapter(Lock lock, int flags) {
        Lock l;
        if ((flags & 1) != 0) {
            l = new ReentrantLock();
        } else {
            l = lock;
        }
        NullChecks.requireNotNull(l, "lock");
        this.lock = l;
    }

    /**
     * The calling thread must hold the lock, or ReentrantLock throws IllegalMonitorStateException.
     */
    @Override
    public void unlock() {
        lock.unlock();
    }

    @Override
    public void lock() {
        lock.lock();
    }
}
