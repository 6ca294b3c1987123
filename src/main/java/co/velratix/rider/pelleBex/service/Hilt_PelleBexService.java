package co.velratix.rider.pelleBex.service;

import android.app.Service;

import ar.b_2;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.bridge.PelleBexServiceListener;

public abstract class Hilt_PelleBexService extends Service implements b_2 {
    /**
     * volatile is needed by the double-checked locking in a(), so other threads see a fully built
     * manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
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
        // The flag keeps the listener callback to one run even if onCreate repeats; it runs before
        // super.onCreate.
        if (!this.injected) {
            this.injected = true;
            ((PelleBexServiceListener) a()).onServiceReady((PelleBexService) this);
        }
        super.onCreate();
    }
}
