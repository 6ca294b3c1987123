/*
 * Suspending source of one Boolean answer; the result comes back through the given continuation.
 */
package app.analytics3;

import kotlin.coroutines.Continuation;

public interface SuspendingBooleanSource {
    Object isEnabled(Continuation<? super Boolean> continuation);
}
