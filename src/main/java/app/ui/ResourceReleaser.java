/*
 * A disposal result for a composition effect. When disposed, it releases the held resource and
 * does no other cleanup.
 */
package app.ui;

import app.task.Releasable;

import androidx.compose.runtime.DisposableEffectResult;

public final class ResourceReleaser implements DisposableEffectResult {
    public final Releasable resource;

    public ResourceReleaser(Releasable resource) {
        this.resource = resource;
    }

    @Override
    public final void dispose() {
        this.resource.release();
    }
}
