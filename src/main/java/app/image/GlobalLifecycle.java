/*
 * Process-wide lifecycle that is permanently RESUMED. Observers are driven straight to resumed on
 * registration, using a shared owner whose getLifecycle returns this singleton.
 */
package app.image;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final GlobalLifecycleOwner observer = new GlobalLifecycleOwner();

    @Override
    public final void addObserver(LifecycleObserver owner) {
        // Plain LifecycleObserver instances are rejected with IllegalArgumentException, because
        // only the default callbacks can be invoked here.
        if (!(owner instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException(owner + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
        }
        DefaultLifecycleObserver defaultObserver = (DefaultLifecycleObserver) owner;
        GlobalLifecycleOwner globalLifecycleOwner = observer;
        defaultObserver.onCreate(globalLifecycleOwner);
        defaultObserver.onStart(globalLifecycleOwner);
        defaultObserver.onResume(globalLifecycleOwner);
    }

    @Override
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    /**
     * addObserver keeps no reference, so there is nothing to remove, and onPause, onStop or
     * onDestroy are never sent from here.
     */
    @Override
    public final void removeObserver(LifecycleObserver owner) {
    }

    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
