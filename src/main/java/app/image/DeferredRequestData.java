/*
 * Request handle whose deferred request result is fixed at construction.
 */
package app.image;

import app.coroutines.DeferredTask;
import app.coroutines.DeferredValue;

public final class DeferredRequestData implements RequestHandle {
    public final DeferredValue<RequestData> deferredData;

    public DeferredRequestData(DeferredTask deferredData) {
        this.deferredData = deferredData;
    }
}
