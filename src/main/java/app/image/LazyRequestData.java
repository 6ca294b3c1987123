/*
 * Request handle with a volatile, reassignable deferred result, so a write on one thread is
 * visible to readers on others.
 */
package app.image;

import app.coroutines.DeferredTask;
import app.coroutines.DeferredValue;

public final class LazyRequestData implements RequestHandle {
    public volatile DeferredValue<? extends RequestData> deferredData;

    public LazyRequestData(DeferredTask deferredData) {
        this.deferredData = deferredData;
    }
}
