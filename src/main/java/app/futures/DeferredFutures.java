/*
 * Adapts a deferred task into a listenable future by wrapping it in a labelled callback and
 * handing that callback to the adapter.
 */
package app.futures;

import app.callbacks.SwitchCallback;
import app.concurrent.FutureAdapter;
import app.coroutines.DeferredTask;

public final class DeferredFutures {
    public static FutureAdapter.AdapterFuture toListenableFuture(DeferredTask deferred) {
        return FutureAdapter.toFuture(new SwitchCallback(deferred, 6, "Deferred.asListenableFuture"));
    }
}
