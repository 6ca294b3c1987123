/*
 * Hands a numbered action and an optional location to whatever carries it out.
 */
package app.permissions

import app.repair.location.LatLng

interface ActionDispatcher {

    /**
     * Callers need a coroutine, since this suspends; location may be null.
     */
    suspend fun dispatch(action: Int, location: LatLng?)

}
