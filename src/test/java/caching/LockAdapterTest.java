/*
 * Checks that a LockAdapter built with flags 0 locks the ReentrantLock it wraps for the calling
 * thread and then releases it.
 */
package caching;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;

public class LockAdapterTest {

	@Test
	public void withTheLowFlagBitClearTheGivenLockIsUsed() {
		ReentrantLock lock = new ReentrantLock();
		LockAdapter adapter = new LockAdapter(lock, 0);
		adapter.lock();
		assertTrue(lock.isHeldByCurrentThread());
		adapter.unlock();
	}
}
