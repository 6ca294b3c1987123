/*
 * Holds discard, which takes a Braze value callback and ignores it.
 */
package app.braze;

import com.braze.events.IValueCallback;

public final class BrazeCallbackUtils {

    public static void discard(final IValueCallback callback) {
        // No-op
    }

}
