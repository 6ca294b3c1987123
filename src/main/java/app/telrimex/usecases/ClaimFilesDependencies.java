/*
 * Bundles an Android Context and a CoroutineDispatcher into one holder, with both set only at
 * construction.
 */
package app.telrimex.usecases;

import android.content.Context;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ClaimFilesDependencies {
    public final Context context;
    public final CoroutineDispatcher dispatcher;

    public ClaimFilesDependencies(Context context, CoroutineDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }
}
