/*
 * Releasable whose release does nothing and which holds no state.
 */
package app.pages;

import lifecycle.Releasable;

public final class NoOpReleasable implements Releasable {
    @Override
    public final void release() {
        // no-op
    }
}
