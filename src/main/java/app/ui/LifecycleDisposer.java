/*
 * A disposal result for a composition effect that holds a lifecycle object, an observer and a
 * resource. dispose first passes the observer to the lifecycle's c method and then releases the
 * resource.
 */
package app.ui;

import androidx.lifecycle.m_2;
import androidx.lifecycle.u_2;

import app.task.Releasable;

import lifecycle.LifecycleWatcher;

import runtime.DisposableEffectResult;

public final class LifecycleDisposer implements DisposableEffectResult {
    public final m_2 lifecycle;
    public final u_2 observer;
    public final Releasable resource;

    public LifecycleDisposer(m_2 lifecycle, LifecycleWatcher observer, Releasable resource) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.resource = resource;
    }

    @Override
    public final void dispose() {
        this.lifecycle.c(this.observer);
        this.resource.release();
    }
}
