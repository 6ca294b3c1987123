/*
 * Contract for a suspending acquire, plus non-suspending resume and state checks.
 */
package semaphore;

import kotlin.Unit;

public interface Semaphore2 {
	Object acquire(Object obj, kotlin.coroutines.Continuation<? super Unit> completion);

	boolean tryResume(Object obj);

	boolean isClosed();

	void resume(Object obj);
}
