/*
 * Contract for a component that exposes a flow through getJob and is started and stopped through
 * suspending calls that complete with Unit.
 */
package app.coroutines;

import continuation.Continuation;

import flow.SourceFlow;

import runtime.Unit;

public interface AsyncController {
    SourceFlow getJob();

    Object start(Continuation<? super Unit> completion);

    Object stop(Continuation<? super Unit> completion);
}
