/*
 * One suspending action with no input that completes with Unit.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface SuspendAction {
    Object invoke(Continuation<? super Unit> completion);
}
