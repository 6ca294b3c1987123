package app.ride.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import zs.m_2;

/**
 * load suspends until finished; flow is returned without suspending.
 */
public interface Loader {
    m_2 flow();

    Object load(Continuation<? super Unit> continuation);
}
