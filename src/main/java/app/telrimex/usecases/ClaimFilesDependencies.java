package app.telrimex.usecases;

import android.content.Context;
import concurrency.PeripheralScanner;

/**
 * Immutable holder; both references are fixed at construction.
 */
public final class ClaimFilesDependencies {
    public final Context context;
    public final PeripheralScanner dispatcher;

    public ClaimFilesDependencies(Context context, PeripheralScanner dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }
}
