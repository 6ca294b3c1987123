package app.permissions;

import app.repair.location.LatLng;

import coroutines.Continuation;

import kotlin.Unit;

public interface ActionDispatcher {

    /**
     * Suspends until the action with this code and location completes.
     */
    Object dispatch(final int action, final LatLng location, final Continuation<? super Unit> continuation);

}
