/*
 * Pairs a Flow of Boolean values with a suspending load call that completes with Unit.
 */
package app.ride.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface Loader {
    Flow<Boolean> flow();

    Object load(Continuation<? super Unit> continuation);
}
