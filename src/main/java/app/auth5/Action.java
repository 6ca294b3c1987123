package app.auth5;

import kotlin.Unit;

/**
 * Starts the sign-out flow in the background; the caller doesn't wait for it.
 */
public interface Action {
    Unit launchAuthFlow();
}
