/*
 * A base Service that builds its ServiceComponentManager lazily on the first generatedComponent
 * call. In onCreate it injects once, by casting the component to PelleBexServiceListener and
 * passing this, cast to PelleBexService, to onServiceReady. That cast throws unless the concrete
 * service is a PelleBexService.
 */
package co.velratix.rider.pelleBex.service;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.bridge.PelleBexServiceListener;

public abstract class Hilt_PelleBexService extends Service implements GeneratedComponentManager<Object> {
    /**
     * Must stay volatile for the double-checked lock, so a thread outside the lock sees a fully
     * built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a second onCreate on the same object from injecting again.
        if (!this.injected) {
            this.injected = true;
            ((PelleBexServiceListener) generatedComponent()).onServiceReady((PelleBexService) this);
        }
        // Injection runs before super.onCreate, so injected members are ready before base-class
        // setup.
        super.onCreate();
    }
}
