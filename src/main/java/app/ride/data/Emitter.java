package app.ride.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * emit suspends; tryEmit does not, so it can run outside a coroutine.
 */
public interface Emitter {
    void tryEmit(CanData canData);

    Object emit(CanData canData, Continuation<? super Unit> continuation);
}
