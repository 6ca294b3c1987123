/*
 * Base service for push messages. It lazily builds one ServiceComponentManager. On the first
 * onCreate it asks that component to register the PushMessagingReceiver subclass before the
 * Firebase service's own onCreate runs. The injected flag makes registration happen at most once
 * per instance.
 */
package co.velratix.rider.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.push.PushMessagingListener;

public abstract class Hilt_PushMessagingReceiver extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so that the unlocked null check in generatedComponent sees a fully built
     * manager. Together with the lock, this gives double-checked creation of a single manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public final void onCreate() {
        // The flag stops a repeated onCreate from registering twice. The cast requires the
        // concrete instance to be a PushMessagingReceiver.
        if (!this.injected) {
            this.injected = true;
            ((PushMessagingListener) generatedComponent()).register((PushMessagingReceiver) this);
        }
        // Registration happens before super.onCreate, so the injected members are in place first.
        super.onCreate();
    }
}
