/*
 * Contract for a party waiting on a permit, with a suspending await.
 */
package semaphore;

import kotlin.Unit;

public interface SemaphoreWaiter {
	Object awaitPermit(kotlin.coroutines.Continuation<? super Unit> completion);

	int getIndex();

	void release();

	boolean isCancelled();
}
