/*
 * Lock contract with lock and unlock, implemented by LockAdapter over a Lock.
 */
package caching;

public interface LockControl {

    void unlock();

    void lock();
}
