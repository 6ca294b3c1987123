package semaphore;

import rr.Unit;

/**
 * awaitPermit takes a continuation, so it is a suspending call.
 */
public interface SemaphoreWaiter {
	Object awaitPermit(vr.Continuation<? super Unit> completion);

	int getIndex();

	void release();

	boolean isCancelled();
}
