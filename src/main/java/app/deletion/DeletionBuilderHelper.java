package app.deletion;

import android.adservices.measurement.DeletionRequest;

/**
 * Stateless. prepareDeletion keeps no reference to anything it creates.
 */
public final class DeletionBuilderHelper {

    public static void prepareDeletion() {
        // Only constructs a builder; the result is not used
        new DeletionRequest.Builder();
    }
}
